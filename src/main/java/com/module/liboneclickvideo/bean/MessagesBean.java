/*
 * Holds one chat message as a role and its content; the only constructor requires both values.
 */
package com.module.liboneclickvideo.bean;

public class MessagesBean {
    /**
     * user:用户，assistant:助理
     */
    public String role;
    /**
     * 内容
     */
    public String content;

    public MessagesBean(String role, String content) {
        this.role = role;
        this.content = content;
    }
}
