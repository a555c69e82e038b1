/*
 * Holds the title, text, icon address and link of one picture share entry, keyed by
 * pictureShareUId.
 */
package com.module.liboneclickvideo.bean;

public class ShareBean {
    /**
     * 分享表ID
     */
    public String pictureShareUId;
    /**
     * 分享标题
     */
    public String pictureShareTitle;
    /**
     * 分享内容
     */
    public String pictureShareContent;
    /**
     * 分享图标地址
     */
    public String pictureShareIconAddress;
    /**
     * 分享链接
     */
    public String pictureShareLink;
}
