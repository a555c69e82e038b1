/*
 * Boolean flags choose, per platform, between the repaired and original interface addresses, with
 * true standing for the documented 1.
 */
package com.module.liboneclickvideo.bean;

public class PayParamBean {
    /**
     * 接口地址安卓1修复0原有
     */
    public boolean repairPayType;
    /**
     * 接口地址ios1修复0原有
     */
    public boolean repairPayStatus;
    /**
     * 接口地址安卓1/0区别
     */
    public boolean aspPayType;
    /**
     * ios1 0
     */
    public boolean aspPayStatus;
    /**
     * 1修复、0原有
     */
    public String aspPayUId;
}
