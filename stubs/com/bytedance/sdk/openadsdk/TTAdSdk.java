// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
// There is no ad network here: every load reports, through its listener, that no ad was filled
// (or that the SDK was not started), so the app's own fallbacks run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    public static final int ERROR_NOT_STARTED = 4000;
    public static final int ERROR_NO_FILL = 20001;

    private static Context appContext;
    private static boolean started;

    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new NoFillAdNative();
        }

        @Override
        public void requestPermissionIfNecessary(Context context) {
            // this stand-in reads nothing from the device, so it needs no permission
        }
    };

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void start() {
        started = appContext != null;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    private static class NoFillAdNative implements TTAdNative {
        private final Handler handler = new Handler(Looper.getMainLooper());

        private static int errorCode() {
            return started ? ERROR_NO_FILL : ERROR_NOT_STARTED;
        }

        private static String errorMessage(AdSlot adSlot) {
            return (started ? "no ad filled for slot " : "SDK not started, slot ") + adSlot.getCodeId();
        }

        /** A splash request fails once its timeout has passed, as a real request with no fill would. */
        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
            handler.postDelayed(() -> listener.onSplashLoadFail(new CSJAdError(errorCode(), errorMessage(adSlot))), timeout);
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            handler.post(() -> listener.onError(errorCode(), errorMessage(adSlot)));
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            handler.post(() -> listener.onError(errorCode(), errorMessage(adSlot)));
        }
    }
}
