package com.module.liboneclickvideo.bean;

/**
 * @Describe 联系客服
 */
public class ContactBean {
    /**
     * 类型ID
     */
    public String id;
    /**
     * 类型
     */
    public String type;
    /**
     * 名称
     */
    public String name;
    /**
     * 图标
     */
    public String icon;
    /**
     * 联系内容
     */
    public String contact;
    /**
     * 是否展示（true:显示，false:不显示）
     */
    public boolean isShow;
}
