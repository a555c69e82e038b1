/*
 * Describes a release: its version label, notes and package path, plus two flags held as the
 * strings "true" or "false", so they are compared as text.
 */
package com.module.liboneclickvideo.bean;

public class VersionBean {
    /**
     * 是否强制更新（true:是,false:否）
     */
    public String isForceUpdate;
    /**
     * 发布版本（例如：V1.0.0）
     */
    public String version;
    /**
     * 更新内容
     */
    public String updateContent;
    /**
     * 安装包路径
     */
    public String packageUrl;
    /**
     * 是否再次提醒（true:是,false:否）
     */
    public String isRemind;
    /**
     * 版本描述
     */
    public String versionDesc;
}
