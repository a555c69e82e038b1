/*
 * Pairs a label with an int icon; the only constructor requires both values.
 */
package com.module.liboneclickvideo.bean;

public class VipBottomBean {
    /**
     * 内容
     */
    public String name;
    /**
     * 图标
     */
    public int icon;

    public VipBottomBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
