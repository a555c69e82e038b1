/*
 * Loads a full-screen splash ad through the bytedance open ad SDK when the view is built, and
 * places the SDK's splash view inside this view. init requests the ad with the screen size and
 * AD_TIME_OUT. On load success the splash view replaces the children of adContainer, and
 * adInteractionListener is attached to the ad. The host learns the outcome only through
 * OnSplashAdViewListener: a click gives onAdClick, while a load failure, a render failure or the
 * ad closing all give onJump. The listener is optional and every call checks it for null; since
 * loading starts in the constructor, set it as early as possible.
 */
package com.module.liboneclickvideo.config;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.utls.ScreenUtils;

/**
 * 开屏广告：SDK包装
 */
public class SplashAdView extends FrameLayout {
    private FrameLayout adContainer;

    //开屏广告加载超时时间
    private static final int AD_TIME_OUT = 3000;


    private String codeId = "892910492";
    private TTAdNative mTTAdNative;
    /**
     * Holds the loaded splash ad; it is null until onSplashLoadSuccess gets a non-null ad.
     */
    private CSJSplashAd mSplashAd;

    /**
     * Both constructors inflate the layout into this view and then start the request in init.
     */
    public SplashAdView(Context context) {
        super(context);
        adContainer = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.widget_ad_splash, this);
        init();
    }


    public SplashAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adContainer = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.widget_ad_splash, this);
        init();
    }


    private void init() {
        // The ad manager comes from TTAdManagerHolder.get(), unlike the banner view, which calls
        // TTAdSdk.getAdManager() directly.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getContext());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(getContext()), ScreenUtils.getScreenHeight(getContext()))
                //设置广告请求的类型
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setSupportDeepLink(true)
                .build();
        // AD_TIME_OUT is passed as the last argument, after the listener.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                Log.e("11json", "请求广告成功");
                // A null ad returns without notifying the listener, so the host gets no onJump in
                // this case.
                if (csjSplashAd == null) {
                    return;
                }
                mSplashAd = csjSplashAd;
                View view = csjSplashAd.getSplashView();
                // If getSplashView returns null nothing is added, yet the interaction listener
                // below is still attached.
                if (view != null && adContainer != null) {
                    // Since adContainer is this view, removing its children drops the inflated
                    // layout before the splash view goes in.
                    adContainer.removeAllViews();
                    adContainer.addView(view);
                }
                if (mSplashAd != null)
                    mSplashAd.setSplashAdListener(adInteractionListener);
                // A download listener is attached only when the interaction type equals 4.
                if (csjSplashAd.getInteractionType() == 4) {
                    csjSplashAd.setDownloadListener(new TTAppDownloadListener() {

                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // A load failure, like a render failure, is reported as onJump, the same call used
                // when the ad closes, so the host moves on either way.
                if (onSplashAdViewListener != null)
                    onSplashAdViewListener.onJump();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                if (onSplashAdViewListener != null)
                    onSplashAdViewListener.onJump();
            }

            // Nothing to do here, because the splash view was already added on load success.
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {

            }
        }, AD_TIME_OUT);
    }

    /**
     * Shared by every ad this view loads. Show does nothing, a click maps to onAdClick and close
     * maps to onJump.
     */
    private CSJSplashAd.SplashAdListener adInteractionListener = new CSJSplashAd.SplashAdListener() {

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {

        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            if (onSplashAdViewListener != null)
                onSplashAdViewListener.onAdClick();
        }

        @Override
        public void onSplashAdClose(CSJSplashAd ad, int type) {
            if (onSplashAdViewListener != null)
                onSplashAdViewListener.onJump();
        }
    };

    private OnSplashAdViewListener onSplashAdViewListener;

    /**
     * onJump covers both the close event and the two failure callbacks; onAdClick covers clicks.
     */
    public interface OnSplashAdViewListener {
        void onAdClick();

        void onJump();

        void onTimeOut();
    }

    public void setOnSplashAdViewListener(OnSplashAdViewListener onSplashAdViewListener) {
        this.onSplashAdViewListener = onSplashAdViewListener;
    }
}
