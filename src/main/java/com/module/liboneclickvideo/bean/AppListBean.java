package com.module.liboneclickvideo.bean;

import java.util.List;

/**
 * @Describe APP推荐
 */
public class AppListBean {
    /**
     * 推荐应用id
     */
    public String id;
    /**
     * 应用名称
     */
    public String name;
    /**
     * 应用图片
     */
    public String pic;
    /**
     * 应用链接
     */
    public String link;
    /**
     * 是否显示首页入口
     */
    public String isShowHomepageEntry;
    /**
     * 是否显示我的页面入口
     */
    public String isShowMyEntry;
    /**
     * 互推样式(1:文字列表,2:图标,3:图标+文字列表)
     */
    public String isShow;
    /**
     * 文字列表显示条数
     */
    public int numberOfRows;
    /**
     * 文字列表数据
     */
    public List<AppListBean> contentList;
}
