/*
 * Holds two switches that decide whether third-party SDK ads and platform ads are shown.
 */
package com.module.liboneclickvideo.bean;

public class AdvertSettingBean {
    /**
     * 是否开启第三方SDK广告（true:显示，false:不显示）
     */
    public boolean openThree;
    /**
     * 是否开启平台广告（true:显示，false:不显示）
     */
    public boolean openPlatform;
}
