package com.module.liboneclickvideo.event;

/**
 * 微信支付刷新
 */
public class WXPayOkEvent {
}
