/*
 * Describes a promoted app: its name, images, short introduction, third-party link and install
 * package url.
 */
package com.module.liboneclickvideo.bean;

import java.io.Serializable;

public class SoftwareBean implements Serializable {
    /**
     * 软件名称
     */
    public String appName;
    /**
     * 软件图标
     */
    public String appIcon;
    /**
     * 软件主图
     */
    public String appMainPic;
    /**
     * 软件详情页
     */
    public String appDetailPic;
    /**
     * 软件简洁介绍
     */
    public String appIntroduction;
    /**
     * 内链第三方链接
     */
    public String threeUrl;
    /**
     * app更新地址
     */
    public String apkUrl;

    /**
     * Only appIcon is set here; every other field stays null until it is assigned directly.
     */
    public SoftwareBean(String appIcon) {
        this.appIcon = appIcon;
    }
}
