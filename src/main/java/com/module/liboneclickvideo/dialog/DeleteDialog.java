package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.module.liboneclickvideo.R;

/**
 * Asks to confirm a deletion: OK calls onOk and closes, cancel only closes.
 */
public class DeleteDialog extends Dialog {
    private final String content;
    private OnClickListening onClickListening;

    public DeleteDialog(Activity activity, String content) {
        super(activity, R.style.dialog_bottom_full);
        this.content = content;
        DialogWindows.setUp(this, Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_dialog_layout);
        ((TextView) findViewById(R.id.contentTv)).setText(content);
        findViewById(R.id.cancelTv).setOnClickListener(v -> dismiss());
        findViewById(R.id.okTv).setOnClickListener(v -> {
            if (onClickListening != null) {
                onClickListening.onOk();
            }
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
