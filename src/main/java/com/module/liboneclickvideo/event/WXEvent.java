/*
 * Carries values set by one of three constructors: a token with an openid, an openid with a name
 * and icon, or a code alone. Fields that the chosen constructor does not set stay null.
 */
package com.module.liboneclickvideo.event;

/**
 * 微信回调flag
 */
public class WXEvent {
    public String access_token;
    public String openid;
    public String code;
    public String name;
    public String icon;

    public WXEvent(String access_token, String openid) {
        this.access_token = access_token;
        this.openid = openid;
    }

    /**
     * openid comes first here, while in the two-argument form it is second.
     */
    public WXEvent(String openid, String name, String icon) {
        this.openid = openid;
        this.name = name;
        this.icon = icon;
    }

    public WXEvent(String code) {
        this.code = code;
    }
}
