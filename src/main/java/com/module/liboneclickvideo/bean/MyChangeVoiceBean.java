package com.module.liboneclickvideo.bean;

/**
 * Same fields as HomeBean plus remark, but not Serializable and without mCurrState. Its int status
 * and flags default to 0, which matches no listed status.
 */
public class MyChangeVoiceBean {
    /**
     * ID
     */
    public String id;
    /**
     * 用户id
     */
    public String uid;
    /**
     * 用户名
     */
    public String uname;
    /**
     * 用户头像
     */
    public String userIcon;
    /**
     * 参考图片
     */
    public String referenceImage;
    /**
     * 结果
     */
    public String outcome;
    /**
     * 关键词
     */
    public String cueWord;
    /**
     * 功能ID
     */
    public String functionId;
    /**
     * 功能类型
     */
    public int functionType;
    /**
     * 状态：1.待处理 2 已生成 3 已下线
     */
    public int status;
    /**
     * 点赞量
     */
    public int likes;
    /**
     * 是否收藏 1是 0否
     */
    public int record;
    /**
     * 0未点赞1已点赞
     */
    public int isLiked;
    /**
     * 类型 1字 2图 3音
     */
    public int type;
    /**
     * 消耗的算力数值
     */
    public String power;
    /**
     * 项目单号
     */
    public String taskId;
    /**
     * 是否推荐 1是 0否
     */
    public int recommend;
    /**
     * 首尾帧
     */
    public String firstAndLastFrames;
    /**
     * 图片比例
     */
    public String proportion;
    /**
     * 平台(0安卓,1苹果)
     */
    public int platform;
    /**
     * 备注
     */
    public String remark;

    /**
     * 是否选中
     */
    public boolean isSelect;
}
