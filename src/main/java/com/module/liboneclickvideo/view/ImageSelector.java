package com.module.liboneclickvideo.view;

import android.app.Activity;
import android.content.Context;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * Sets up GalleryFinal for one pick: each initConfig* names the activity the picker starts from
 * (a fragment's getContext() is its activity) and makes that the default GalleryFinal config.
 */
public class ImageSelector {
    private FunctionConfig functionConfig;

    public void initConfigCamera(Activity activity) {
        init(activity);
    }

    public void initConfigSelcetHead1(Context context) {
        init(context);
    }

    /**
     * The pick limit is given again to GalleryFinal.openGalleryMuti, which applies it.
     */
    public void initConfigSelcetPic(Activity activity, int maxSize) {
        init(activity);
    }

    public FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    private void init(Context context) {
        functionConfig = new FunctionConfig((Activity) context);
        GalleryFinal.init(functionConfig);
    }
}
