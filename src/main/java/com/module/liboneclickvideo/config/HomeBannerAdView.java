/*
 * Shows a banner express ad fetched through the bytedance open ad SDK as soon as the view is
 * built. Each constructor inflates the layout into this view and then calls init, which builds the
 * AdSlot and starts the load. The load callback reports the outcome to the optional listener,
 * keeps the first ad, wires its interaction and dislike callbacks and calls render.
 * onRenderSuccess then adds the rendered view to adContainer. Because the request starts inside
 * the constructor, a listener set later through setOnSplashAdViewListener only gets callbacks that
 * arrive after it is set. Call destroy to release the kept ad.
 */
package com.module.liboneclickvideo.config;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.dialog.DislikeDialog;

import java.util.List;

public class HomeBannerAdView extends FrameLayout {

    private FrameLayout adContainer;
    /**
     * Only the two-argument constructor sets this. While it is null, bindDislike attaches no
     * dislike callback, so choosing a dislike reason won't clear the banner.
     */
    private Activity  activity;


    /**
     * Ad slot id passed to setCodeId in init.
     */
    private String codeId = "971228813";
    private TTAdNative mTTAdNative;
    private AdSlot adSlot;
    /**
     * The first ad from the last successful load. It is null until then, and destroy only acts on
     * it once it is set.
     */
    private TTNativeExpressAd ad;
    /**
     * Leaves activity null, so no dislike callback gets bound.
     */
    public HomeBannerAdView(Context context) {
        super(context);
        // With this view as root, inflate attaches the layout and returns this view itself. So
        // adContainer is this FrameLayout, and removeAllViews clears everything it holds.
        adContainer = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.widget_ad_banner, this);
        init();
    }

    /**
     * The only constructor that stores an Activity, which setDislikeCallback needs for the default
     * dislike menu.
     */
    public HomeBannerAdView(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        adContainer = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.widget_ad_banner, this);
        init();
    }


    /**
     * Used when the view is declared in XML; activity stays null here as well.
     */
    public HomeBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adContainer = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.widget_ad_banner, this);
        init();
    }

    /**
     * Runs once per construction, so each new instance issues its own request. The accepted size
     * is 345 by 194 for both the express view and the image.
     */
    private void init() {
        //创建TTAdNative对象，用于请求广告
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(getContext());
        // Up to three ads are requested, but only the first one returned is rendered; the others are
        // destroyed.
        adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                //一次拉取广告的个数
                .setAdCount(3)
                //请求的模板广告的大小
                .setExpressViewAcceptedSize(345, 194)
                .setImageAcceptedSize(345, 194)
                //设置广告请求的类型
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // After an error the container is emptied, so the view holds no children
                // afterwards.
                Log.e("22json", "首页banner广告请求失败" + i + s);
                adContainer.removeAllViews();
                if (onSplashAdViewListener != null)
                    onSplashAdViewListener.onFail();

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list renders nothing, so it is reported as onFail.
                if (onSplashAdViewListener != null) {
                    // onSuccess fires here, before rendering, so a later render failure does not
                    // turn it into onFail.
                    if (list != null && list.size() > 0) onSplashAdViewListener.onSuccess();
                    else onSplashAdViewListener.onFail();
                }
                Log.e("22json", "请求成功回调 " + (list == null ? 0 : list.size()));
                if (list != null && list.size() > 0) {
                    // Kept in a field so destroy() can release it later. The others are not
                    // rendered, so they are released now.
                    ad = list.get(0);
                    for (int i = 1; i < list.size(); i++) list.get(i).destroy();
                    //设置轮播间隔时间为5000
                    ad.setSlideIntervalTime(5000);
                    //设置广告交互监听回调
                    ad.setExpressInteractionListener(mExpressAdInteractionListener);
                    //使用默认模板中默认dislike弹出样式
                    bindDislike(ad, false);
                    //开始渲染广告
                    ad.render();
                }
            }
        });
    }

    //广告交互监听回调
    private TTNativeExpressAd.ExpressAdInteractionListener mExpressAdInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
        @Override
        public void onAdClicked(View view, int type) {
            Log.e("22json", "广告点击");
        }

        @Override
        public void onAdShow(View view, int type) {
            Log.e("22json", "广告点击");
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
            // A render failure is only logged. The listener has already been told onSuccess and
            // hears nothing more.
            Log.e("22json", "广告渲染失败");
        }

        //广告渲染成功之后调用
        @Override
        public void onRenderSuccess(View view, float width, float height) {
            Log.e("22json", "广告渲染成功");
            // The ad becomes visible only at this point, and the view is appended without clearing
            // the existing children first.
            adContainer.addView(view);
        }
    };

    /**
     * Releases only the kept ad, and any rendered view stays attached to adContainer. Does nothing
     * when no ad has loaded yet.
     */
    public void destroy() {
        if(ad!=null)
            ad.destroy();
    }


    //对dialog形式的广告关闭的监听
    private void bindDislike(final TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(getContext(), dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterword) {
                    adContainer.removeAllViews();
                }
            });
        } else {
            //使用默认模板中默认样式
            if (activity != null) {
                ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Choosing any dislike reason removes every child of adContainer, which
                        // hides the banner.
                        adContainer.removeAllViews();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {

                    }
                });
            }
        }
    }

    private OnSplashAdViewListener onSplashAdViewListener;

    /**
     * onSuccess means at least one ad came back; onFail means a request error or an empty or null
     * list.
     */
    public interface OnSplashAdViewListener {
        void onSuccess();

        void onFail();
    }

    public void setOnSplashAdViewListener(OnSplashAdViewListener onSplashAdViewListener) {
        this.onSplashAdViewListener = onSplashAdViewListener;
    }
}
