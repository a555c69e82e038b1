/*
 * Confirms a submitted report and closes itself after a five-second countdown, or sooner when back
 * or the feedback text is tapped. A Handler message with what 0 is resent every second, lowering
 * times and showing what is left, until times reaches 0 and the screen finishes.
 */
package com.module.liboneclickvideo.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.base.ActivityBase;

/**
 * 提交举报成功
 */
public class ReportOkActivity extends ActivityBase implements View.OnClickListener {
    private TextView title, fankui,time;
    private ImageView backIv;
    /**
     * Seconds left; e.g. from 5 the ticks show 4, 3, 2, 1, and the fifth tick finishes the
     * activity without updating the text.
     */
    private int times = 5;
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ReportOkActivity.class));
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_report_ok_lib);
        title = findViewById(R.id.title);
        backIv = findViewById(R.id.backIv);
        fankui = findViewById(R.id.fankui);
        time = findViewById(R.id.time);
        backIv.setOnClickListener(this);
        fankui.setOnClickListener(this);
        title.setText("反馈问题");

        // First tick comes one second after the layout is set.
        handler.sendEmptyMessageDelayed(0, 1000);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backIv) {
            finish();
        } else if (v.getId() == R.id.fankui) {
            finish();
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                times--;
                if (times == 0) {
                    finish();
                } else {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }


                if (times > 0) {
                    time.setText(times + "");
                }

            }

            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks so none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }


}
