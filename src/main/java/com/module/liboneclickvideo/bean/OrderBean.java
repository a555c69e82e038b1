/*
 * Holds two order-related string identifiers, repairOrderUId and aspOrderUId.
 */
package com.module.liboneclickvideo.bean;

public class OrderBean {
    /**
     * 修复订单协议地址
     */
    public String repairOrderUId;
    public String aspOrderUId;
}
