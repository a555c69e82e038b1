package com.module.liboneclickvideo.utls;

import android.content.res.Resources;

import com.module.liboneclickvideo.MyApplication;

public class UIUtils {
    /**
     * The application's resources (MyApplication must have been initialised).
     */
    public static Resources getResources() {
        return MyApplication.getInstance().getResources();
    }
}
