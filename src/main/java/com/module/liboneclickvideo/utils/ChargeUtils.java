package com.module.liboneclickvideo.utils;

/*
计费工具类
 */
public class ChargeUtils {
}
