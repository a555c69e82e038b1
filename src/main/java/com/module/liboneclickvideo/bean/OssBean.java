/*
 * Holds a token and an address, both as strings.
 */
package com.module.liboneclickvideo.bean;

public class OssBean {
    /**
     * 令牌
     */
    public String token;
    /**
     * 地址
     */
    public String url;
}
