// Stand-in for Alibaba Cloud's one-click (carrier number) login SDK, com.mobile.auth.gatewayauth.
package com.mobile.auth.gatewayauth.model;

/** Result of a token request, passed to the listeners as JSON. */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
