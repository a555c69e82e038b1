/*
 * Toast helpers: plain short toasts for a context with a message or resource id, a centred toast
 * with a dark translucent background and white 13 sp text, and a string-only version that
 * delegates to ToastUtils. The styled toast keeps its own static Toast, reused through setText and
 * separate from the one in ToastUtils.
 */
package com.module.liboneclickvideo.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.module.liboneclickvideo.MyApplication;

public final class UITools {
    private static final int TIME_LONG = 1;
    /**
     * 0 and 1 are the values of Toast.LENGTH_SHORT and Toast.LENGTH_LONG, so they can be passed
     * straight to makeText.
     */
    private static final int TIME_SHORT = 0;

    private static Toast toast;

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, TIME_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        if (message == null)
            return;
        if (context == null)
            return;
        Toast.makeText(context, message, TIME_SHORT).show();
    }

    public static void showToastBlack(String message) {
        try {
            if (toast == null) {
                toast = Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT);
                // Gravity is set only when the toast is created; later calls just change the text.
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.setText(message);
            }
            // Styling assumes the view is a LinearLayout whose first child is a TextView. A null
            // view or any other layout throws and sends the call to the catch branch.
            LinearLayout toastView = (LinearLayout) toast.getView();
            TextView textView = (TextView) toastView.getChildAt(0);
            toastView.setBackgroundColor(Color.parseColor("#CC000000"));
            textView.setTextSize(13);
            textView.setTextColor(Color.parseColor("#ffffff"));
            toast.show();
        } catch (Exception e) {
            // Off the main thread Toast has no Looper, and a text toast may have no view to style:
            // the toast is shown from the main thread, styled only where its view allows.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (toast == null) {
                    toast = Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {
                    toast.setText(message);
                }
                if (toast.getView() instanceof LinearLayout) {
                    LinearLayout toastView = (LinearLayout) toast.getView();
                    toastView.setBackgroundColor(Color.parseColor("#CC000000"));
                    TextView textView = (TextView) toastView.getChildAt(0);
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    textView.setTextSize(13);
                }
                toast.show();
            });
        }
    }

    public static void showToast(String message) {
        // Shares the single toast in ToastUtils, so this cancels any toast shown from there.
        ToastUtils.showMsg(MyApplication.getInstance(), message);
    }
}
