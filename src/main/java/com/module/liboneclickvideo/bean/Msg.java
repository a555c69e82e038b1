package com.module.liboneclickvideo.bean;

/**
 * A chat message. type picks the row layout (MsgAdapter: 0 reply, 1 own text); status 0 is a reply
 * still loading, 1 a finished one, 3 a fixed notice without the tool row.
 */
public class Msg {
    public String id;
    public String conversationId;
    public String conversationDetailId;
    /**
     * user:用户，assistant:大模型回复
     */
    public String role;
    public String content;
    public String reasoningContent;
    public int status;
    /**
     * The chat type the reply was asked with (3 and 4 are deep thinking).
     */
    public int typeTwo;
    /**
     * Which screen asked for the text, echoed back on the "deepseek" bus.
     */
    public int deepseek;
    public long alltime;
    public boolean fold;
    private int type;

    public Msg() {
    }

    public Msg(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public Msg(int status, int type) {
        this.status = status;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReasoningContent() {
        return reasoningContent;
    }

    public void setReasoningContent(String reasoningContent) {
        this.reasoningContent = reasoningContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
