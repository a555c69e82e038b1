/*
 * Shows a full-width, centered dialog with a percentage bar and label for a long-valued progress
 * count. Callers push values through setProgress at any time. Values given before onCreate are
 * held in progress and total and applied when initView runs; later calls update the views
 * directly. The bar swallows touches, so it moves only through setProgress.
 */
package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.module.liboneclickvideo.R;

public class ProgressDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private String title;
    public OnClickListening onClickListening;
    private SeekBar sbSize;
    private TextView sbSizeTv;
    /**
     * These are the last values passed to setProgress, kept so they last until the views exist.
     */
    private long progress;
    private long total;

    /**
     * Before onCreate the bar does not exist yet, so the values are only stored; initView shows
     * them once the views exist.
     */
    public void setProgress(long progress, long total) {
        this.progress = progress;
        this.total = total;
        // sbSize and sbSizeTv are assigned together in initView, so checking one of them shows
        // that both views are ready.
        if (sbSize != null){
            // The percentage is truncated, not rounded: 333 of 1000 gives 33.3 and shows 33%. An
            // unknown total (0 or less) shows 0%.
            int percent = total > 0 ? (int) (((float) progress / total) * 100) : 0;
            // Both values are cast to float before dividing, so a progress below total gives a
            // fraction instead of the zero that long division would give. For example, 750 of 1000
            // gives 0.75, shown as 75%.
            sbSize.setProgress(percent);
            sbSizeTv.setText(percent+"%");
        }
    }

    public ProgressDialog(Activity activity) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        Window window = getWindow();
        // Zeroing the decor padding lets the MATCH_PARENT width reach the screen edges.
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
        setContentView(R.layout.progress_dialog_layout);
        initView();
    }

    private void initView() {
        sbSize = findViewById(R.id.sbSize);
        sbSizeTv = findViewById(R.id.sbSizeTv);
        sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }

        });
        // consume touches so the user cannot drag the progress bar
        sbSize.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                return true;
            }
        });
        // This runs after both views are found, so values stored by earlier setProgress calls now
        // reach the bar.
        setProgress(progress, total);
    }

    @Override
    public void onClick(View view) {
        // Either button id only dismisses the dialog; no listener is notified here.
        int id = view.getId();
        if (id == R.id.okTv) {
            dismiss();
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
