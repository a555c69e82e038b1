package cn.com.mobile.networklib.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Default handling of a backend call; subclasses override onNext/onError and call super first.
 * An expired or unknown sign-in (envelope code 401, or HTTP 401) posts LiveEventBus "loginout";
 * any other failure code shows the envelope's msg.
 */
public class MyObserver<T> implements Observer<T> {
    public static final int CODE_LOGIN_EXPIRED = 401;

    private final Context context;

    public MyObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (!(t instanceof XResponse)) {
            return;
        }
        XResponse<?> response = (XResponse<?>) t;
        if (response.code == CODE_LOGIN_EXPIRED) {
            loginOut();
        } else if (response.code != 200 && !TextUtils.isEmpty(response.msg) && context != null) {
            Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("MyObserver", "request failed", e);
        if (e instanceof HttpException && ((HttpException) e).code() == CODE_LOGIN_EXPIRED) {
            loginOut();
        }
    }

    @Override
    public void onComplete() {
    }

    private void loginOut() {
        LiveEventBus.get("loginout").post(CODE_LOGIN_EXPIRED);
    }
}
