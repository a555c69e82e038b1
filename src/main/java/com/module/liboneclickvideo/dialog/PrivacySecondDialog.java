/*
 * Shows a full-screen second privacy consent dialog with agree and exit buttons; each notifies an
 * optional OnYListening and then closes the dialog. The static factory inflates the content
 * immediately through setDialogTypenew and disables outside-touch and back cancellation, so the
 * buttons and the overridden onBackPressed are what close it. The listener field is read at tap
 * time, so it can be attached after the factory returns.
 */
package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.module.liboneclickvideo.R;

public class PrivacySecondDialog extends Dialog {


    public OnYListening onYListening;


    public PrivacySecondDialog(@NonNull Context context) {
        super(context, R.style.transparent_dialog);
        Window window = this.getWindow();
        // With the decor padding zeroed, MATCH_PARENT in both directions makes the window cover
        // the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }


    //创建dialog
    public static PrivacySecondDialog createDialogNew(Activity context) {
        PrivacySecondDialog customerDialog = new PrivacySecondDialog(context);
        customerDialog.setDialogTypenew(context);
        // Turning off both kinds of cancellation leaves closing to the buttons and to
        // onBackPressed.
        customerDialog.setCanceledOnTouchOutside(false);
        customerDialog.setCancelable(false);
        return customerDialog;
    }

    //自定义bialog的内容
    public PrivacySecondDialog setDialogTypenew(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.privacy_second_layout, null);
        // findViewById resolves against this window content, and both ids must be TextViews or
        // subclasses of TextView in privacy_second_layout.
        this.getWindow().setContentView(view);
        TextView cancelTv = findViewById(R.id.cancelTv);
        TextView okTv = findViewById(R.id.okTv);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onYListening != null) {
                    onYListening.onClick();
                }
                dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onYListening != null) {
                    onYListening.onClickExit();
                }
                dismiss();
            }
        });
        return this;
    }

    @Override
    public void onBackPressed() {
        // Back acts only when a listener is set: it reports exit and dismisses. Otherwise the
        // press is ignored.
        if (onYListening != null) {
            onYListening.onClickExit();
            dismiss();
        }
    }


    /**
     * 提示框提交数据监听
     */
    public interface OnYListening {
        void onClick();

        void onClickExit();
    }

    public OnYListening getOnYListening() {
        return onYListening;
    }

    public void setOnYListening(OnYListening onYListening) {
        this.onYListening = onYListening;
    }
}
