/*
 * Counts down from five seconds and then closes itself. initView queues message 0 one second
 * ahead. Each handled message lowers times, shows the new value while it is above zero, and queues
 * the next one until times reaches 0 and finish is called. Either button also closes the page
 * early. onDestroy then drops pending messages and posts 1 on "functionFinish" and
 * "functionCreate".
 */
package com.module.liboneclickvideo.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.base.ActivityBase;

public class WorkOkActivity extends ActivityBase implements View.OnClickListener {
    private ImageView backIv;
    private TextView title, fankui, time;
    /**
     * Seconds left; the first tick shows 4, and the fifth tick, five seconds in, finishes while
     * "1" is still displayed.
     */
    private int times = 5;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WorkOkActivity.class));
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_work_ok_lib);
        title = findViewById(R.id.title);
        backIv = findViewById(R.id.backIv);
        fankui = findViewById(R.id.fankui);
        time = findViewById(R.id.time);
        backIv.setOnClickListener(this);
        fankui.setOnClickListener(this);
        title.setText("反馈问题");

        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages stops a tick from firing after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        LiveEventBus.get("functionFinish", Integer.class).post(1);
        LiveEventBus.get("functionCreate", Integer.class).post(1);
    }

    @Override
    public void onClick(View view) {
        // The back and feedback buttons both just close the page.
        if (view.getId() == R.id.backIv) {
            finish();
        } else if (view.getId() == R.id.fankui) {
            finish();
        }
    }

    /**
     * Built during field initialisation with the no-argument constructor, so it runs on the looper
     * of the thread creating the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    times--;
                    if (times == 0) {
                        finish();
                    } else {
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                    if (times > 0) {
                        time.setText("" + times);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
