/*
 * Holds the addresses of the order, user and privacy agreements as plain strings.
 */
package com.module.liboneclickvideo.bean;

public class AgreeBean {
    /**
     * 订单（协议）
     */
    public String certificateWebAddress;
    /**
     * 用户协议
     */
    public String aspAboutAddress;
    /**
     * 隐私协议
     */
    public String certificateWebContent;
}
