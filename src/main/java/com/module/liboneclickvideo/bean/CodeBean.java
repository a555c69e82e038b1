/*
 * Holds a response's code, status and message; getters expose only code and message.
 */
package com.module.liboneclickvideo.bean;

public class CodeBean {
    /**
     * 状态
     */
    public String code;
    public String status;
    /**
     * 描述
     */
    public String msg;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }
}
