/*
 * Holds four booleans: where an icon is shown, and which payment method icons are enabled.
 */
package com.module.liboneclickvideo.bean;

public class GlobalSettingBean {
    /**
     * 是否显示在首页
     */
    public boolean indexIcon;
    /**
     * 是否显示在个人中心
     */
    public boolean myPageIcon;
    /**
     * 是否开启支付宝支付ICON
     */
    public boolean aliPayIcon;
    /**
     * 是否开启微信支付ICON
     */
    public boolean wxPayIcon;
}
