/*
 * Shows short or long toasts through one shared static Toast. Each call cancels the previous toast
 * before making the next, so a new message replaces the current one instead of queuing behind it.
 * show uses the MyApplication instance and does nothing if that is null. The other two use the
 * application context of the given context, so the toast does not hold on to an Activity.
 */
package com.module.liboneclickvideo.utils;

import android.content.Context;
import android.widget.Toast;

import com.module.liboneclickvideo.MyApplication;

public class ToastUtils {
    private static Toast toast;

    public static void show(String msg) {
        if (MyApplication.getInstance() == null) {
            return;
        }

        if (toast == null) {
            toast = Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.cancel();
            toast = Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showMsg(Context context, String msg) {
        // context itself must be non-null; only a null application context is skipped.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            return;
        }

        if (toast == null) {
            toast = Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT);
        } else {
            toast.cancel();
            toast = Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showLongMsg(Context context, String msg) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            return;
        }

        if (toast == null) {
            toast = Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG);
        } else {
            toast.cancel();
            toast = Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
