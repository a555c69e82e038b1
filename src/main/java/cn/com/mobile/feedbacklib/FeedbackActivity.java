/*
 * Shows the feedback form and posts what the user typed. initView, run from ActivityBase.onCreate,
 * wires the back and send buttons. Send trims the text, refuses an empty one with a toast, and
 * posts {"content": text} as JSON through a token-bearing Retrofit built from the baseUrl
 * supplier. The request runs on the io scheduler, and its answer is handled on the main thread by
 * a MyObserver. That observer deals with sign-in expiry and error messages before this screen's
 * own success check.
 */
package cn.com.mobile.feedbacklib;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.mobile.feedbacklib.base.ActivityBase;
import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Feedback screen: the library's title bar, a text box and a send button. The text is posted with
 * the signed-in token to the host's backend (api/feedback); the screen closes once it is kept.
 */
public class FeedbackActivity extends ActivityBase {
    /** The host's backend address, read at each send; the application sets it. */
    public static Supplier<String> baseUrl;

    /**
     * Retrofit service; the relative path is resolved against baseUrl, which Retrofit requires to
     * end in "/".
     */
    interface Api {
        @POST("api/feedback")
        Observable<XResponse> send(@Body RequestBody body);
    }

    /**
     * Starts the screen; the intent carries no extras.
     */
    public static void startFeedbackActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_feedback_lib);
        ((TextView) findViewById(R.id.title)).setText("意见反馈");
        EditText feedbackEt = findViewById(R.id.feedbackEt);
        findViewById(R.id.backIv).setOnClickListener(v -> finish());
        findViewById(R.id.submitTv).setOnClickListener(v -> {
            // Because of trim(), text made only of spaces counts as empty.
            String text = feedbackEt.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(context, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("content", text);
            // baseUrl must be set before the first send, or get() is called on null. A new
            // Retrofit and service are built on every send.
            RetrofitUtil.getRetrofitUtil().getRetrofitToken(baseUrl.get()).create(Api.class)
                    .send(RetrofitUtil.getRetrofitUtil().getTypeToBody(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyObserver<XResponse>(context) {
                        @Override
                        public void onNext(XResponse response) {
                            // super.onNext runs first, so MyObserver handles code 401 and shows
                            // the server's msg for other failures; this override only adds the
                            // success path.
                            super.onNext(response);
                            if (response.code == 200) {
                                Toast.makeText(context, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                                // Only code 200 closes the screen; on any other code the typed
                                // text stays for another try.
                                finish();
                            }
                        }
                    });
        });
    }
}
