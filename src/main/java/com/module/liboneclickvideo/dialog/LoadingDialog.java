package com.module.liboneclickvideo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.module.liboneclickvideo.R;

/**
 * Spinner shown while a request runs; callers show() and dismiss() it around the request.
 */
public class LoadingDialog extends Dialog {

    private final TextView loadingTv;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.transparent_dialog);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        loadingTv = findViewById(R.id.loadingTv);
    }

    public void setContent(String content) {
        loadingTv.setText(content);
    }
}
