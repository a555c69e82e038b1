/*
 * Shows a full-screen privacy consent dialog whose agree and exit choices are each reported to an
 * optional OnYListening. createDialogNew builds the content at once through setDialogTypenew
 * rather than in onCreate, and it turns off cancelling by outside touch and by back. onBackPressed
 * then maps the back key to the exit callback. The click handlers read onYListening when tapped,
 * so the listener may be set after createDialogNew returns.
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

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.module.liboneclickvideo.R;

public class PrivacyFirstDialog extends Dialog {

    public OnYListening onYListening;


    public PrivacyFirstDialog(@NonNull Context context) {
        super(context, R.style.transparent_dialog);
        Window window = this.getWindow();
        // Zeroing the decor padding lets the MATCH_PARENT width and height cover the whole screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }


    //创建dialog
    public static PrivacyFirstDialog createDialogNew(Activity context) {
        PrivacyFirstDialog customerDialog = new PrivacyFirstDialog(context);
        customerDialog.setDialogTypenew(context);
        // Both cancel flags are off, so the dialog closes through the two buttons or through the
        // back handling below.
        customerDialog.setCanceledOnTouchOutside(false);
        customerDialog.setCancelable(false);
        return customerDialog;
    }

    //自定义bialog的内容
    public PrivacyFirstDialog setDialogTypenew(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.privacy_first_layout, null);
        // Setting the content directly on the window makes the findViewById calls below resolve
        // against this layout. cancelTv and okTv must be SuperTextView instances in it.
        this.getWindow().setContentView(view);
        SuperTextView cancelTv = findViewById(R.id.cancelTv);
        SuperTextView okTv = findViewById(R.id.okTv);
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
        // Without a listener the back key does nothing and the dialog stays up. With a listener,
        // back counts as choosing exit.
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
