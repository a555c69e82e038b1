package com.module.liboneclickvideo.bean;

/**
 * @Describe 视频风格
 */

public class StyleBean {
    /**
     * ID
     */
    public String id;
    /**
     * 类目名称
     */
    public String name;
    /**
     * 使用人数
     */
    public int useCount;
    /**
     * 视频说明
     */
    public String descText;
    /**
     * 展示图
     */
    public String initPic;
    /**
     * 视频参考图
     */
    public String pic;
    /**
     * 视频时长
     */
    public String time;
    /**
     * 是否显示
     */
    public boolean show;
}
