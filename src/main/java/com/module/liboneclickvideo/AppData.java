package com.module.liboneclickvideo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.mobile.networklib.network.AppLib;
import cn.com.mobile.networklib.network.SharedPreferencesUtils;

import com.module.liboneclickvideo.bean.BannersBean;
import com.module.liboneclickvideo.event.JumpEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * App-wide constants, flags and the stored sign-in state.
 */
public class AppData {
    /**
     * Backend address, ending in "/"; App.BaseUrl starts from the same value. The system property
     * backend.url overrides the default; it is read once, when this class loads.
     */
    public static String BaseUrl = System.getProperty("backend.url", "http://127.0.0.1:10302/");

    /** Ad positions, the {type} of api/ad/{type}. */
    public static final int AdvertSplash = 1;
    public static final int AdvertHome = 2;
    public static final int AdvertHomeBanner = 3;
    public static final int AdvertFloat = 4;
    public static final int AdvertMy = 5;

    /** Milliseconds passed to finishRefresh/finishLoadMore. */
    public static final int RefreshTime = 1000;

    /** Pay methods the backend offers (set from api/mb/member/payType). */
    public static boolean isAliPay;
    public static boolean isWeiXin;

    /** Works screen: manage (select) mode, and "select all" in it. */
    public static boolean isWorkManage;
    public static boolean isAllSelect;

    /** Access token, sent by RetrofitUtil.getRetrofitToken. */
    public static void setIsToken(String token) {
        SharedPreferencesUtils.setParam(AppLib.getInstance(), "isToken", token);
    }

    /** Refresh token, sent by RetrofitUtil.getRrefreshToken. */
    public static void setIsRefreshToken(String token) {
        SharedPreferencesUtils.setParam(AppLib.getInstance(), "isRefreshToken", token);
    }

    /** The signed-in user as JSON. */
    public static void setIsUser(String user) {
        SharedPreferencesUtils.setParam(AppLib.getInstance(), "isUser", user);
    }

    /** 1 = signed in, 0 = signed out. */
    public static void setifLogin(Context context, int login) {
        SharedPreferencesUtils.setParam(context, "iflogin", login);
    }

    public static int getifLogin(Context context) {
        return (int) SharedPreferencesUtils.getParam(context, "iflogin", 0);
    }

    /**
     * Opens the in-app screen an ad or banner names: its linkTarget is a main tab ("0" home,
     * "1" creation, "2" works, "3" my; MainActivity switches on the JumpEvent) or the activity
     * class, in full or relative to the app package (".activity.my.MemberCenterActivity"). Names
     * that match no activity are ignored.
     */
    public static void jumpActivity(Context context, BannersBean bean) {
        if (TextUtils.isEmpty(bean.linkTarget)) {
            return;
        }
        if (bean.linkTarget.matches("[0-3]")) {
            EventBus.getDefault().post(new JumpEvent(Integer.parseInt(bean.linkTarget)));
            return;
        }
        String name = bean.linkTarget.startsWith(".") ? context.getPackageName() + bean.linkTarget : bean.linkTarget;
        Intent intent = new Intent().setClassName(context, name);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
