/*
 * Debounces clicks by comparing the wall-clock time with one timestamp that both checks share.
 * Each call records the current time, so a call to one method changes the result of the other.
 */
package com.module.liboneclickvideo.utls;

public class OnClickUtil {
    private static long lastClickTime;

    private static final int MIN_CLICK_DELAY_TIME = 200;

    private static final int MIN_LONG_CLICK_DELAY_TIME = 2000;

    /**
     * True means the click is allowed: at least 200 ms have passed since the previous call. The
     * first call always passes because lastClickTime starts at 0.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        } else {
            flag = false;
        }
        // The time is recorded even when the click is rejected, so taps 150 ms apart keep
        // returning false.
        lastClickTime = currentClickTime;
        return flag;
    }

    public static boolean isFastClick2000() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_LONG_CLICK_DELAY_TIME) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }
}
