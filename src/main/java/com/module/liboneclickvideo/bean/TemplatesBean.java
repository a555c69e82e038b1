/*
 * Describes one template: its id, name, content, type code, display flags and list of material
 * files, plus fields used for items built locally. The flags use 0 for yes: manner 0 means a child
 * voice, and isShow "0" means shown.
 */
package com.module.liboneclickvideo.bean;

import java.util.List;

public class TemplatesBean {
    /**
     * 模版id
     */
    public String id;
    /**
     * 文件名称
     */
    public String name;
    /**
     * content
     */
    public String content;
    /**
     * 类型（1声音，2语音，3图片，4视频）
     */
    public String type;
    /**
     * 儿童音色标识（0是儿童 1不是儿童）
     */
    public int manner;
    /**
     * 是否显示（0是 1否）
     */
    public String isShow;
    /**
     * 图标
     */
    public int icon;
    /**
     * 特殊标识 0.普通视频 1.特殊视频 2.最低价 3.人气最高
     */
    public int specific;
    /**
     * 素材文件内容
     */
    public List<FileList> fileList;
    /**
     * 参考图
     */
    public String referenceImage;

    /**
     * Builds an item from a reference image only, leaving icon and specific at 0.
     */
    public TemplatesBean(String referenceImage) {
        this.referenceImage = referenceImage;
    }

    public TemplatesBean(int icon) {
        this.icon = icon;
    }

    /**
     * Fills the int icon, the label and a specific code, for example 2 for the lowest price.
     */
    public TemplatesBean(int icon, String name, int specific) {
        this.icon = icon;
        this.name = name;
        this.specific = specific;
    }

}
