package cn.com.mobile.feedbacklib;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import cn.com.mobile.feedbacklib.base.ActivityBase;

/**
 * Feedback screen: a text box and a submit button. The backend has no feedback endpoint, so a
 * submission is only acknowledged with a toast and the screen closes.
 */
public class FeedbackActivity extends ActivityBase {

    public static void startFeedbackActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_feedback_lib);
        EditText feedbackEt = findViewById(R.id.feedbackEt);
        findViewById(R.id.backIv).setOnClickListener(v -> finish());
        findViewById(R.id.submitTv).setOnClickListener(v -> {
            if (TextUtils.isEmpty(feedbackEt.getText().toString().trim())) {
                Toast.makeText(context, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
