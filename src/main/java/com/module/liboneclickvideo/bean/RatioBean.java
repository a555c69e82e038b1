/*
 * Pairs an aspect-ratio option with its size label and int icon; the three constructors fill icon
 * alone, icon with size, or all three, and leave any remaining strings null.
 */
package com.module.liboneclickvideo.bean;

/**
 * @Describe 比例
 */

public class RatioBean {
    /**
     * 尺寸名称
     */
    public String size;
    /**
     * 比例
     */
    public String ratio;
    /**
     * 图标
     */
    public int icon;

    public RatioBean(int icon) {
        this.icon = icon;
    }

    public RatioBean(String size, int icon) {
        this.size = size;
        this.icon = icon;
    }

    public RatioBean(String size, String ratio, int icon) {
        this.size = size;
        this.ratio = ratio;
        this.icon = icon;
    }
}
