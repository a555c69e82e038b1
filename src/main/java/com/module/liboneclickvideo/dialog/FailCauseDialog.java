/*
 * Reuses the shared message layout for a one-button notice. The title is fixed, and the body is
 * the cause passed to the constructor. The cancel button is hidden, so only the relabelled ok
 * button remains.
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
 * Shows why a work failed, with one button that closes it.
 */
public class FailCauseDialog extends Dialog {
    private final String cause;

    public FailCauseDialog(Activity activity, String cause) {
        super(activity, R.style.dialog_bottom_full);
        this.cause = cause;
        DialogWindows.setUp(this, Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_dialog_layout);
        ((TextView) findViewById(R.id.titleTv)).setText("失败原因");
        ((TextView) findViewById(R.id.contentTv)).setText(cause);
        // GONE also gives up the cancel button's space in the layout, unlike INVISIBLE.
        findViewById(R.id.cancelTv).setVisibility(View.GONE);
        TextView okTv = findViewById(R.id.okTv);
        okTv.setText("知道了");
        okTv.setOnClickListener(v -> dismiss());
    }
}
