/*
 * Shows a full-width, centered confirmation dialog with ok and cancel buttons. Ok hands control to
 * the caller through OnClickListening, and cancel just closes the dialog. The window is set up in
 * the constructor and the buttons are wired in onCreate, so setOnClickListening can be called any
 * time before ok is tapped.
 */
package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.module.liboneclickvideo.R;

public class LogoutDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private String title;
    public OnClickListening onClickListening;

    public LogoutDialog(Activity activity) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        Window window = getWindow();
        // The window attributes are set here, before show. Zeroing the decor padding lets the
        // MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logout_dialog_layout);
        initView();
    }

    private void initView() {
        findViewById(R.id.okTv).setOnClickListener(this);
        findViewById(R.id.cancelTv).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // With no listener set, tapping ok neither notifies anyone nor dismisses, so the dialog
        // stays open.
        if (id == R.id.okTv) {
            if (onClickListening != null) {
                onClickListening.onOk();
                dismiss();
            }
        } else if (id == R.id.cancelTv) {
            dismiss();
        }
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onOk();
    }
}
