/*
 * Static helpers for Android screen setup. Three methods make the layout draw under the status bar
 * with chosen bar colours. Four convert between dp, sp and pixels using the display density, and
 * one reads the status bar height. The bar helpers act only from KitKat on, and below Lollipop
 * they can only make the status bar translucent. The converters round positive values to the
 * nearest whole unit by adding 0.5 before truncating.
 */
package com.module.liboneclickvideo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * 单位转换工具类
 */
public class DensityUtil {

    /**
     * 沉浸式系统栏：
     * 透明状态栏 + 黑色导航栏
     * 布局延伸到状态栏
     */
    public static void statusBarHide(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setSystemUiVisibility replaces the whole flag set, so any flags set earlier on this
            // decor view are cleared here.
            activity.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//布局延伸到状态栏
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);//状态栏透明
            activity.getWindow().setNavigationBarColor(Color.BLACK);//导航栏黑色
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 沉浸式系统栏：
     * 透明状态栏 + 黑色导航栏
     * 系统栏黑色字体
     */
    public static void statusBarHideBlack(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//布局延伸到状态栏
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);//状态栏透明
            activity.getWindow().setNavigationBarColor(Color.BLACK);//导航栏黑色
            // Reads back the flags just set and ORs in the light-status-bar bit, which keeps
            // LAYOUT_FULLSCREEN. This must run after the call above, or that call would clear the
            // bit.
            activity.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//黑色字体,API 23 以上才有
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * 沉浸式系统栏：
     * 白色状态栏 + 深色导航栏
     * 系统栏黑色字体
     */
    public static void statusBarHideBlack_K(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//布局延伸到状态栏
            activity.getWindow().setStatusBarColor(Color.WHITE);//状态栏白色
            activity.getWindow().setNavigationBarColor(Color.parseColor("#2B2D42"));//导航栏深色
            activity.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//黑色字体,API 23 以上才有
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * dp转px
     */
    public static int dip2px(Context context, float dpVale) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Example: density 2.75 and 10 dp give 27.5 + 0.5 = 28 px. For negative input the cast
        // truncates toward zero, so -10 dp gives -27.
        return (int) (dpVale * scale + 0.5f);
    }


    /**
     * px转dp
     */
    public static int px2dip(Context context, float pxVale) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Example: 100 px at density 3 gives 33.3 + 0.5 = 33.8, which truncates to 33 dp.
        return (int) (pxVale / scale + 0.5f);
    }


    /**
     * sp转px
     */
    public static int sp2px(Context context, float spVale) {
        // scaledDensity includes the user's font size setting. Density 2 with a 1.15 font scale
        // gives 2.3, so 14 sp becomes 32.2 + 0.5, which casts to 32 px.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spVale * fontScale + 0.5f);
    }


    /**
     * px转sp
     */
    public static int px2sp(Context context, float pxVale) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxVale / fontScale + 0.5f);
    }


    /**
     * 获取状态栏高度
     *
     * @param context
     * @return 状态栏高度的像素值，失败时为 -1
     */
    public static int getStatusBarHeight(Context context) {
        int result = -1;
        // Looks up the framework's internal dimen class by reflection to get the resource id of
        // status_bar_height, then resolves that id to pixels. Any failure, such as the class or
        // field being unavailable, goes to the catch and leaves -1.
        try {
            //  根据资源ID获取响应的尺寸值
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return result;
    }

}
