package com.module.liboneclickvideo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One shape is reused for several responses, as the section banners mark: energy packs, member
 * info, task lists and rankings. The nested lists reuse this class, so fields outside the current
 * response stay null, 0 or false. Serializable, so new fields must be serializable too.
 */
public class MemberCenterBean implements Serializable {

    /***********************1、管理后台 —— 能量包 —— 查看 接口 ******************************/
    /**
     * ID
     */
    public String id;
    /**
     * 能量包名称
     */
    public String name;
    /**
     * 能量包说明
     */
    public String memberExplain;
    /**
     * 能量包算力
     */
    public String power;
    /**
     * 能量包时长（0：无期限)
     */
    public String memberTime;
    /**
     * 能量包状态 1 启用 0 禁用
     */
    public String status;
    /**
     * 价格
     */
    public String price;
    /**
     * 是否默认 1是，0否
     */
    public String isDefault;
    /**
     * 类型 0非会员 1普通会员 2次卡
     */
    public String type;
    /**
     * 有效期
     */
    public String validNum;
    /**
     * Paired with validNum: validNum "3" with validUnit "2" reads as three months. Kept as a
     * string, unlike memberTimeUnit.
     */
    public String validUnit;	// 单位类型：1天， 2月，3年或者自定义
    /**
     * 是否无限期
     */
    public String isInfinite;
    /**
     * 是否永久 0否 1是
     */
    public String isForever;
    /**
     * 是否有资格获得。1:有资格
     */
    public boolean boolComplete;
    /**
     * 已完成次数
     */
    public int numb;
    /**
     * 是否显示
     */
    public String isShow;
    /**
     * 是否单次
     */
    public String isSingle;
    /**
     * 投放渠道
     */
    public String productId;
    /**
     * 第三方ID
     */
    public String memberId;
    /**
     * 客户端类型
     */
    public String platformType;
    public String selectedChannel;
    /**
     * 是否支付成功 0否 1是
     */
    public boolean obtain;
    /**
     * 任务完成后获得算力数量
     */
    public int inviteUserNum;
    /**
     * Int unit for memberTime; it defaults to 0 when absent, which is outside the listed 1 to 3.
     */
    public int memberTimeUnit;	// 时长单位 1天 2月 3年
    /**
     * 任务id
     */
    public String taskId;
    /**
     * 名称
     */
    public String taskName;
    /**
     * 任务描述
     */
    public String taskProfile;
    /**
     * 会员名称
     */
    public String memberName;
    /**
     * 排序
     */
    public int order;
    /**
     * A string kept apart from the int order field; nothing here syncs the two.
     */
    public String sort;
    /**
     * 已邀请人数
     */
    public int haveInviteUserNum;
    /**
     * 当前邀请人数
     */
    public String curInvitedPeopleNum;
    /**
     * 邀请人数
     */
    public String invitedPeopleNum;
    /**
     * 定制数字人
     */
    public String customizeDigitalPeople;
    /**
     * 数字人换脸
     */
    public String digitalPeopleChangeFace;

    /***********************2、我的 —— 会员中心 —— 获取用户会员信息 接口 ******************************/

    /**
     * 单次支付
     */
    public List<MemberCenterBean> singlePay;
    /**
     * 会员列表
     */
    public List<MemberCenterBean> memberPay;

    /***********************3、 任务中心算力广场 —— 获取任务列表 接口 ******************************/

    /**
     * 完成任务数量
     */
    public int completeCount;
    /**
     * 应该完成数量
     */
    public int haveCompleteCount;
    /**
     * 任务中心列表
     */
    public List<MemberCenterBean> memberTaskList;
    /**
     * 能使用时长
     */
    public String useTime;
    /**
     * 原价
     */
    public String originalPrice;
    /**
     * 旧价格
     */
    public String oldPrice;
    /**
     * 是否显示只有显示 多余算力自然才能显示
     */
    public boolean showStatus;
    /**
     * 算力能量包
     */
    public String middlePrice;

    /***********************4、 排行榜 —— 平台排行接口 ******************************/
    /**
     * 师傅数量+师徒数量
     */
    public int completedNumb;
    /**
     * 平均数
     */
    public String average;
    /**
     * 名称，如 2次倍增收益
     */
    public String averageName;

}
