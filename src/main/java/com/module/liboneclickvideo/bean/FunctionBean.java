package com.module.liboneclickvideo.bean;

import java.io.Serializable;

/**
 * Serializable, so it can be passed as an Intent extra. Power, price and duration are strings,
 * while type and platform are ints that default to 0 when absent.
 */
public class FunctionBean implements Serializable {
    /**
     * 项目ID
     */
    public String id;
    /**
     * 项目名称
     */
    public String name;
    /**
     * 项目描述
     */
    public String synopsis;
    /**
     * 项目时长（调用这个算力：6：24小时）
     */
    public String duration;
    /**
     * 消费的算力/次
     */
    public String power;
    /**
     * 项目类全部内容ID
     */
    public String functionId;
    /**
     * AI类型
     */
    public String interfaceCategory;
    /**
     * 项目状态 1 启用项目 0禁用项目
     */
    public String isState;
    /**
     * 项目类目
     */
    public String typeName;
    /**
     * 产品ID
     */
    public String productId;
    /**
     * ios价格
     */
    public String iosprice;
    /**
     * 会员类型（0非会员 1普通会员 2次卡）
     */
    public int type;
    /**
     * 是否默认 （1是0否）
     */
    public String isDefault;
    /**
     * 是否展示（1是0否）
     */
    public String isShow;
    /**
     * 平台 1.网页（老视频）2.直播间 3.换声 4.网页(新视频)
     */
    public int platform;
    /**
     * 价格
     */
    public String price;

}
