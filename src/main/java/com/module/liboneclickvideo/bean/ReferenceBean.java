/*
 * Describes one reference item by its type, path, progress and a special-marker code.
 */
package com.module.liboneclickvideo.bean;

public class ReferenceBean {


    /**
     * 图片链接
     */
    public String path;
    /**
     * 类型
     */
    public int type;
    /**
     * 变声进度
     */
    public int progress = 50;
    /**
     * 特殊标识 0.普通文字 1.特殊文字 2.VIP用户 3.会员用户
     */
    public int specific;

    public ReferenceBean(int type, String path, int progress) {
        this.type = type;
        this.path = path;
        this.progress = progress;
    }

    public ReferenceBean(int type, String path, int progress, int specific) {
        this.type = type;
        this.path = path;
        this.progress = progress;
        this.specific = specific;
    }

    /**
     * This constructor leaves type and specific at 0, and the three-argument one leaves specific
     * at 0, which means ordinary text.
     */
    public ReferenceBean(String path, int progress) {
        this.path = path;
        this.progress = progress;
    }
}
