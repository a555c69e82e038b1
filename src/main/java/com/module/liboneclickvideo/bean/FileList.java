/*
 * Describes one template material file, tying its function, template and task ids to its url and
 * result status.
 */
package com.module.liboneclickvideo.bean;

public class FileList {
    /**
     * 功能ID
     */
    public String functionId;
    /**
     * 模版ID
     */
    public String templatesId;
    /**
     * 渲染单链ID
     */
    public String taskId;
    /**
     * ID
     */
    public String id;
    /**
     * 链接
     */
    public String url;
    /**
     * 1成功 2失败
     */
    public String status;
}
