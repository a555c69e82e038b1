// Stand-in for Alibaba Cloud's one-click (carrier number) login SDK, com.mobile.auth.gatewayauth.
// There is no carrier network here: the environment check says one-click login is unavailable and
// every token request fails through the listener, so the app falls back to SMS-code login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    /** Code of a TokenRet when no carrier network can authenticate the number. */
    public static final String CODE_UNAVAILABLE = "600008";

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener preListener) {
        handler.post(() -> preListener.onTokenFailed("", unavailable()));
    }

    public void getLoginToken(Context context, int timeout) {
        TokenResultListener l = listener;
        if (l != null) {
            handler.post(() -> l.onTokenFailed(unavailable()));
        }
    }

    /** No authorisation page is ever shown, so there is nothing to close. */
    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    private static String unavailable() {
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_UNAVAILABLE);
        ret.setMsg("one-click login unavailable: no carrier network");
        return JSON.toJSONString(ret);
    }
}
