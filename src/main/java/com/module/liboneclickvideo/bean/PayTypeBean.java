/*
 * Pairs a payment method code with an enabled flag held as text.
 */
package com.module.liboneclickvideo.bean;

public class PayTypeBean {
    /**
     * 支付方式（alipay:支付宝，wxpay:微信）
     */
    public String type;
    /**
     * 是否启用（true:启用，false:不启用）
     */
    public String status;
}
