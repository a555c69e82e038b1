package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.module.liboneclickvideo.R;

/**
 * A spinner with "提交中..." while a creation request runs; back does not close it.
 */
public class LoadProgressDialog extends Dialog {

    public LoadProgressDialog(Activity activity) {
        super(activity, R.style.transparent_dialog);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.load_progress_dialog_layout);
    }
}
