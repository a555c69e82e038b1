/*
 * Describes the settings of one distribution channel: on/off switches for app features and
 * home-page entries, display names for those features, and cost and count limits for digital-human
 * video, digital-human image and writing tasks. It has no logic of its own, and every field is
 * public and read directly.
 */
package com.module.liboneclickvideo.bean;

/**
 * Most switches use 0 for on and 1 for off, which is the reverse of a boolean reading, while
 * variableVoiceSoftwareStatus uses 1 for show. The feature switches are strings and must be
 * compared as text, for example "0".equals(status), whereas liveVideoStatus, liveImageStatus and
 * writingStatus are ints. An unset string is null, but an unset int reads as 0, which under the
 * 0-means-on rule looks like enabled.
 */
public class ChannelBean {
    /**
     * ID
     */
    public String id;
    /**
     * 渠道编号
     */
    public String channelCode;
    /**
     * 渠道名称
     */
    public String channel;
    /**
     * 状态（0:开启,1:关闭）
     */
    public String status;
    /**
     * 更新时间
     */
    public String createTime;
    /**
     * 字体转数字人(0:开启,1:关闭)
     */
    public String navigationVoiceChangeStatus;
    /**
     * 语音转数字人(0:开启,1:关闭)
     */
    public String navigationMyVoiceChangeStatus;
    /**
     * 真人视频转绘(0:开启,1:关闭)
     */
    public String navigationSoundCloningStatus;
    /**
     * 首页字清晰(0:开启,1:关闭)
     */
    public String homepageVoiceChangeStatus;
    /**
     * 首页变清晰(0:开启,1:关闭)
     */
    public String homeaudioVoiceChangeStatus;
    /**
     * 首页真声转数字人(0:开启,1:关闭)
     */
    public String homepageTextVoiceChangeStatus;
    /**
     * 首页声转数字人(0:开启,1:关闭)
     */
    public String homepageRealVoiceChangeStatus;
    /**
     * 首页视频替换(0:开启,1:关闭)
     */
    public String homepageSoundCloneStatus;
    /**
     * 免费会员(0:开启,1:关闭)
     */
    public String freeMemberStatus;
    /**
     * 签名（0:开启,1:关闭）
     */
    public String verificationState;
    /**
     * AIGC（0:开启,1:关闭）
     */
    public String aigcStatus;
    /**
     * 举报（0:开启,1:关闭）
     */
    public String reportStatus;
    /**
     * 积分（0:开启,1:关闭）
     */
    public String pointsStatus;
    /**
     * 推广（0:开启,1:关闭）
     */
    public String promotionMoneyStatus;
    /**
     * 是否首页显示变声软件(0隐藏 1显示)
     */
    public String variableVoiceSoftwareStatus;
    /**
     * 变声软件名称
     */
    public String audioVoiceChangeName;
    /**
     * 字改声名称
     */
    public String textToneChangeName;
    /**
     * 声音克隆名称
     */
    public String soundCloningName;
    /**
     * 声音复刻名称
     */
    public String voiceVariationName;
    /**
     * 首页声音复刻浮窗
     */
    public String floatingWindowName;
    /**
     * 文案改写名称
     */
    public String writingName;
    /**
     * 变声软件名
     */
    public String navigationVoiceVariationName;
    /**
     * 声音克隆名
     */
    public String navigationSoundCloningName;
    /**
     * 声音复刻名
     */
    public String navigationMyVoiceChangeName;
    /**
     * 首页浮窗
     */
    public String homepageFloatingWindowStatus;
    /**
     * 数字人视频名称
     */
    public String liveVideoName;
    /**
     * 数字人图片名称
     */
    public String liveImageName;
    /**
     * 数字人视频(0:开启,1:关闭)
     */
    public int liveVideoStatus;
    /**
     * 数字人图片(0:开启,1:关闭)
     */
    public int liveImageStatus;
    /**
     * 数字人视频算力
     */
    public int liveVideoPower;
    /**
     * 数字人视频数量限制
     */
    public int liveVideoNumb;
    /**
     * 数字人图片算力
     */
    public int liveImagePower;
    /**
     * 数字人图片数量限制
     */
    public int liveImageNumb;
    /**
     * 文案改写
     */
    public int writingStatus;
    /**
     * 文案改写算力
     */
    public int writingPower;
    /**
     * 文案改写数量限制
     */
    public int writingNumb;
}
