// Stand-in for the QQ Open SDK (com.tencent.tauth / com.tencent.connect), which no registry serves.
package com.tencent.connect.auth;

/** Once signed in: the user's openid and access token. */
public class QQToken {
    private String openId;
    private String accessToken;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
    }

    public boolean isSessionValid() {
        return openId != null && accessToken != null;
    }
}
