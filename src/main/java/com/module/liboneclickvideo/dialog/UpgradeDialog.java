/*
 * Shows the update notes in the shared message layout. The constructor fixes the forced flag from
 * its string argument, and that flag drives two things. It sets setCancelable, which covers back
 * presses and taps outside, and it sets whether the put-off button is visible in onCreate. The ok
 * button's listener is read at tap time, and the dialog closes after it.
 */
package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.module.liboneclickvideo.R;

/**
 * Offers an app update with its notes. "立即升级" calls onOk and closes. With isForceUpdate "1"
 * there is no way to put it off: no "以后再说", and back or a tap outside does not close it.
 */
public class UpgradeDialog extends Dialog {
    private final String updateContent;
    private final boolean force;
    private OnClickListening onClickListening;

    public UpgradeDialog(Activity activity, String updateContent, String isForceUpdate) {
        super(activity, R.style.dialog_bottom_full);
        this.updateContent = updateContent;
        // Only the exact string "1" forces the update; null, "0" or any other value leaves it
        // optional.
        this.force = "1".equals(isForceUpdate);
        setCancelable(!force);
        DialogWindows.setUp(this, Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_dialog_layout);
        ((TextView) findViewById(R.id.titleTv)).setText("发现新版本");
        ((TextView) findViewById(R.id.contentTv)).setText(updateContent);
        TextView cancelTv = findViewById(R.id.cancelTv);
        cancelTv.setText("以后再说");
        cancelTv.setVisibility(force ? View.GONE : View.VISIBLE);
        cancelTv.setOnClickListener(v -> dismiss());
        TextView okTv = findViewById(R.id.okTv);
        okTv.setText("立即升级");
        okTv.setOnClickListener(v -> {
            if (onClickListening != null) {
                onClickListening.onOk();
            }
            // Even a forced update closes here, so after onOk the caller decides what happens
            // next.
            dismiss();
        });
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onOk();
    }
}
