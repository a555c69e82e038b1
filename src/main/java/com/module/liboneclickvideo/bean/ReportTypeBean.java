/*
 * Holds one report category, whose text isState flag uses "0" for enabled.
 */
package com.module.liboneclickvideo.bean;

public class ReportTypeBean {
    /**
     * ID
     */
    public long id;
    /**
     * 名称
     */
    public String name;
    /**
     * 是否启用（0是 1否）
     */
    public String isState;
}
