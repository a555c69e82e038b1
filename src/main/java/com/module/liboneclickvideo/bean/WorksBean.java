/*
 * Holds an int id with a selection flag; the empty constructor leaves id at 0 and the item
 * unselected.
 */
package com.module.liboneclickvideo.bean;

public class WorksBean {
    /**
     * 图标
     */
    public int id;
    /**
     * 是否选中
     */
    public boolean isSelect;

    public WorksBean() {
    }

    public WorksBean(int id) {
        this.id = id;
    }
}
