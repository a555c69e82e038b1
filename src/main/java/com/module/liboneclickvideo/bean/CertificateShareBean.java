/*
 * Groups the text, links and images used when sharing, with a parallel set of fields for VIP
 * users.
 */
package com.module.liboneclickvideo.bean;

/**
 * Several fields overlap in meaning, such as title and shareTitle, or content and shareContent, so
 * callers must read whichever one was actually set.
 */
public class CertificateShareBean {
    /**
     * 分享内容
     */
    public String shareContent;
    /**
     * 分享链接
     */
    public String shareLink;
    /**
     * 链接
     */
    public String link;
    /**
     * 分享标题
     */
    public String title;
    /**
     * 分享内容
     */
    public String content;
    /**
     * 分享封面
     */
    public String linkPic;
    /**
     * 分享标题
     */
    public String shareTitle;
    /**
     * VIP分享标题
     */
    public String shareTitleVip;
    /**
     * VIP分享内容
     */
    public String shareContentVip;
    /**
     * VIP分享链接
     */
    public String shareLinkVip;
    /**
     * VIP分享图
     */
    public String sharePicVip;
    /**
     * 分享海报
     */
    public String sharePic;
    /**
     * 分享图片
     */
    public String ImageShare;
}
