/*
 * Shows a full-width, centered recommendation dialog. Tapping okTv closes it and then calls an
 * optional OnClickListening, while tapping the view with id Rl just closes it. The two
 * constructors differ only in taking an Activity, or a Context plus a title; both apply the same
 * window setup and animation.
 */
package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.module.liboneclickvideo.R;

public class RecommendDialog extends Dialog implements View.OnClickListener {
    private Context activity;
    private String title;
    public OnClickListening onClickListening;

    public RecommendDialog(Activity activity) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        Window window = getWindow();
        // Decor padding is zeroed so the MATCH_PARENT width spans the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }

    public RecommendDialog(Context activity, String title) {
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
        setContentView(R.layout.recommend_dialog_layout);
        initView();
    }

    private void initView() {
        // okTv and Rl must both exist in recommend_dialog_layout, or these calls fail with a
        // NullPointerException.
        findViewById(R.id.okTv).setOnClickListener(this);
        findViewById(R.id.Rl).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.okTv) {
            // Dismissal comes before onOk here, so the callback runs after dismiss has been
            // called. The dialog closes even without a listener.
            dismiss();
            if (onClickListening != null) {
                onClickListening.onOk();
            }
        } else if (id == R.id.Rl) {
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
