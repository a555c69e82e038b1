/*
 * Models income and withdrawal records in several shapes at once: totals, a single income or
 * withdrawal entry, and a page of entries. The fields employeeDetails, withdrawDetails and data
 * hold further instances, and rows holds the list of entries, so one response can be walked down
 * several levels.
 */
package com.module.liboneclickvideo.bean;

import java.util.List;

/**
 * Money values such as totalWithdrawMoney, money and payAmount are strings and must be parsed, for
 * example with BigDecimal, before any sum or comparison.
 */
public class RecordOrderBean {
    /**
     * 提现总金额
     */
    public String totalWithdrawMoney;
    /**
     * 未提现金额
     */
    public String cashOutMoney;
    /**
     * 收益
     */
    public String income;
    /**
     * 收益金额
     */
    public String employeeMoney;
    /**
     * 总收益
     */
    public String totalEmployeeMoney;
    /**
     * 员工等级
     */
    public int employeeLevel;
    /**
     * 员工ID
     */
    public String id;
    /**
     * 会员姓名
     */
    public String memberName;
    /**
     * 增加类型
     */
    public int employeeType;
    /**
     * 获取的金额
     */
    public String money;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 订单编号
     */
    public String orderNo;
    public String orderNum;
    /**
     * 支付时间
     */
    public String payDate;
    /**
     * 支付金额
     */
    public String payAmount;
    /**
     * 收益明细
     */
    public RecordOrderBean employeeDetails;
    /**
     * 提现流水
     */
    public RecordOrderBean withdrawDetails;
    /**
     * 详细列表
     */
    public List<RecordOrderBean> rows;
    /**
     * 数据
     */
    public RecordOrderBean data;
    /**
     * 支付方式
     */
    public String payType;
    /**
     * 描述
     */
    public String remark;
    /**
     * 提现状态
     */
    public String cashOutStatus;
    /**
     * 提现方式
     */
    public int cashOutWay;
    /**
     * 审核状态
     */
    public int checkStatus;
    /**
     * 下级用户ID
     */
    public String subordinateUid;
    /**
     * 下级等级
     */
    public String subordinateLevel;
    /**
     * 下级名称
     */
    public String subordinateName;
    /**
     * 错误信息
     */
    public String errorMsg;
    public String providerDesc;
    /**
     * 提现类型
     */
    public int withdrawType;
    /**
     * Like the other int status fields, an unset auditStatus or payStatus reads as 0, which cannot
     * be told apart from a real code of 0.
     */
    public int auditStatus;
    public int payStatus;
    /**
     * 数量
     */
    public String number;
    /**
     * 会员类型名称
     */
    public String memberTypeName;
}
