// Stand-in for the QQ Open SDK (com.tencent.tauth / com.tencent.connect), which no registry serves.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/** The signed-in QQ user's profile; there is no QQ server here to fetch it from. */
public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (token == null || !token.isSessionValid()) {
            listener.onError(new UiError(-1, "not signed in to QQ", null));
        } else {
            listener.onError(new UiError(-2, "QQ server unavailable", null));
        }
    }
}
