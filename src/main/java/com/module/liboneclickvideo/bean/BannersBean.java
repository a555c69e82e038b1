/*
 * Carries one banner, ad or promoted-software record, and through its own list fields it also
 * carries nested groups of such records, so one class serves as both item and container. Most
 * codes here are strings, so values such as showPage, isJump or linkType are compared as text, not
 * as numbers.
 */
package com.module.liboneclickvideo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The class implements Serializable, so the nested BannersBean lists must hold serializable
 * implementations such as ArrayList for Java serialization of a whole instance to succeed.
 */
public class BannersBean implements Serializable {
    /**
     * 信息id
     */
    public String id;
    /**
     * 显示位置（0:启动页，1:首页，2:发现页）
     */
    public String showPage;
    /**
     * 显示时长（秒）
     */
    public String staySecond;
    /**
     * 图片
     */
    public String pic;
    /**
     * 是否跳转（1是 0否）
     */
    public String isJump;
    /**
     * 跳转类型（0小程序 1公众号 2h5 3软件）
     */
    public String linkType;
    /**
     * 链接url
     */
    public String link;
    /**
     * banner信息
     */
    public List<BannersBean> bannerList;
    /**
     * 模块id
     */
    public String appModuleId;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 广告位ID
     */
    public int adTypeId;
    /**
     * 广告信息
     */
    public List<BannersBean> adList;
    /**
     * 广告类别
     */
    public String adType;
    /**
     * 是否显示
     */
    public String isShow;
    /**
     * 广告详细图
     */
    public String detailPic;

    /**
     * 利润软件
     */
    public String softwareName;
    /**
     * 软件图标
     */
    public String icon;
    /**
     * 软件介绍
     */
    public String introduce;
    /**
     * 软件广告
     */
    public String banner;
    /**
     * URL
     */
    public String url;
    /**
     * 跳转样式(1:新页面打开,2:悬浮窗打开)
     */
    public String linkTarget;
    /**
     * 腾讯中部广告
     */
    public List<BannersBean> midList;
    /**
     * 腾讯底部广告
     */
    public List<BannersBean> bottomList;
}
