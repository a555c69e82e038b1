/*
 * Shows a full-width, centered quit confirmation with ok and cancel buttons. Ok reports to an
 * optional OnClickListening and then closes; cancel only closes. Both constructors apply the same
 * window setup, and the second also stores a title. The buttons are wired in onCreate, after the
 * layout is set.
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

public class QuitDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private String title;
    public OnClickListening onClickListening;

    public QuitDialog(Activity activity) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        Window window = getWindow();
        // The zeroed decor padding lets the MATCH_PARENT width span the full screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }

    public QuitDialog(Activity activity, String title) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        this.title = title;
        Window window = getWindow();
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
        // The layout must be set before initView looks up okTv and cancelTv.
        setContentView(R.layout.quit_dialog_layout);
        initView();
    }

    private void initView() {
        findViewById(R.id.okTv).setOnClickListener(this);
        findViewById(R.id.cancelTv).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id, since one listener handles both buttons.
        int id = view.getId();
        if (id == R.id.okTv) {
            // If no listener is set, ok does nothing: the dialog neither notifies nor dismisses.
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
