package com.module.liboneclickvideo.bean;

/**
 * power and restPower are longs defaulting to 0. isDisable is text, where "1" means disabled.
 * loginType defaults to 0, the account-password value, when absent.
 */
public class User {
    /**
     * 访问令牌access_token
     */
    public String access_token;
    /**
     * token刷新
     */
    public String refresh_token;
    /**
     * 用户id
     */
    public String id;
    /**
     * 手机号
     */
    public String phone;
    /**
     * 用户名
     */
    public String name;
    /**
     * 头像
     */
    public String icon;
    /**
     * 算力
     */
    public long power;
    public long restPower;	// 剩余算力
    /**
     * 描述
     */
    public String text;
    /**
     * 是否禁用 1是 0否
     */
    public String isDisable;
    /**
     * 禁用时间
     */
    public String disableTime;
    /**
     * 禁用天数
     */
    public String disableDay;
    /**
     * 会员名称
     */
    public String memberName;
    /**
     * 是否无限期
     */
    public String isInfinite;
    /**
     * 过期日期
     */
    public String expirationDate;
    /**
     * 用户类型
     */
    public int userType;
    /**
     * 登录类型（0 账户密码、1 微信、2 苹果登录、3验证码）
     */
    public int loginType;
    /**
     * 颁证
     */
    public String verification;
    /**
     * 分身剩余数量
     */
    public int cloneResidue;
}
