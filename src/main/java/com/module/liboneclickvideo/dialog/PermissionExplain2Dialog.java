/*
 * Shows a full-width, centered permission explanation dialog whose close and ok views both dismiss
 * it; ok first reports to an optional OnClickListening. The theme style comes from the feedback
 * library's R, while the layout and view ids come from this module's R, so both resource sets must
 * define the names used. No window animation is set here.
 */
package com.module.liboneclickvideo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.mobile.feedbacklib.R;

public class PermissionExplain2Dialog extends Dialog implements View.OnClickListener {
    private Context activity;
    private String path;
    public OnClickListening onClickListening;

    public PermissionExplain2Dialog(Context activity) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        this.path = path;
        Window window = getWindow();
        // Zeroing the decor padding lets the MATCH_PARENT width span the full screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, which looks up the two views by id.
        setContentView(com.module.liboneclickvideo.R.layout.permission_dialog_layout2);
        initView();
    }

    private void initView() {
        // closeIv and ok must be TextViews in permission_dialog_layout2, otherwise a
        // ClassCastException is thrown here.
        TextView closeIv = findViewById(com.module.liboneclickvideo.R.id.closeIv);
        closeIv.setOnClickListener(this);
        TextView okIv = findViewById(com.module.liboneclickvideo.R.id.ok);
        okIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.module.liboneclickvideo.R.id.closeIv) {
            this.dismiss();
        } else if (id == com.module.liboneclickvideo.R.id.ok) {
            // The listener runs before dismissal, and the dialog closes whether or not a listener
            // is set.
            if (onClickListening != null) {
                onClickListening.onOk();
            }
            this.dismiss();
        }
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onOk();
    }
}
