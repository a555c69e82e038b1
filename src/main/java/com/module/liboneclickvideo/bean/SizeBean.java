/*
 * Pairs a display name with a size string; the only constructor requires both values.
 */
package com.module.liboneclickvideo.bean;

/**
 * @Describe 尺寸
 */

public class SizeBean {
    /**
     * 尺寸名称
     */
    public String name;
    /**
     * 尺寸
     */
    public String size;

    public SizeBean(String name, String size) {
        this.name = name;
        this.size = size;
    }
}
