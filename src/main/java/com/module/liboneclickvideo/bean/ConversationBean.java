package com.module.liboneclickvideo.bean;

import java.io.Serializable;

/**
 * @Describe 文生视频
 */

public class ConversationBean implements Serializable {
    /**
     * ID
     */
    public String id;
    /**
     * 用户ID
     */
    public String userId;
    /**
     * 标题
     */
    public String title;
    /**
     * 创建时间
     */
    public String createTime;
}
