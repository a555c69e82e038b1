/*
 * Banner for SoftwareBean items in which each slide can hold one or two rounded images. The images
 * are taken from the item's appIcon text. The base banner asks onCreateItemView for each position,
 * reading mDatas. dispatchTouchEvent lets the parent intercept vertical drags and keeps horizontal
 * ones, then forwards every event.
 */
package com.module.liboneclickvideo.view.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.banner.widget.Banner.BaseIndicatorBanner;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.bean.SoftwareBean;
import com.module.liboneclickvideo.utls.ImageLoad;
import com.module.liboneclickvideo.view.RoundImageView6;

/**
 * Description:图文轮播
 */

public class SoftWareComplexImageBannerView extends BaseIndicatorBanner<SoftwareBean, SoftWareComplexImageBannerView> {
    public SoftWareComplexImageBannerView(Context context) {
        this(context, null);
    }

    public SoftWareComplexImageBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoftWareComplexImageBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onTitleSlect(TextView tv, int position) {
        final SoftwareBean bean = mDatas.get(position);
    }

    @Override
    public View onCreateItemView(int position) {
        // The double layout supplies two image slots, iv and iv1, and only the comma case below
        // fills iv1.
        View inflate = View.inflate(mContext, R.layout.item_adapter_banner_image_double, null);
        RoundImageView6 iv = inflate.findViewById(R.id.iv);
        RoundImageView6 iv1 = inflate.findViewById(R.id.iv1);
        SoftwareBean bean = mDatas.get(position);
        try {
            if (!TextUtils.isEmpty(bean.appIcon)) {
                // A comma-separated appIcon fills both slots: "a,b" loads a into iv and b into
                // iv1, and any part after the second is ignored. Without a comma the whole text
                // goes to iv through ImageLoad, and an empty appIcon loads nothing.
                if (bean.appIcon.contains(",")) {
                    iv1.setVisibility(VISIBLE);
                    // Glide decodes a Bitmap in the background and the target sets it on the view
                    // when it is ready, so the slide is returned before its images appear.
                    Glide.with(mContext).asBitmap().load(bean.appIcon.split(",")[0]).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            iv.setImageBitmap(resource);
                        }
                    });
                    // A trailing comma, as in "a,", leaves split with one element, so index 1
                    // throws after the first load has already started.
                    Glide.with(mContext).asBitmap().load(bean.appIcon.split(",")[1]).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            iv1.setImageBitmap(resource);
                        }
                    });
                } else {
                    ImageLoad.loadImage(mContext, bean.appIcon, iv);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inflate;
    }

    /**
     * 拦截事件
     */

    float x1;
    float x2;
    float y1;
    float y2;

    /**
     * x1/y1 store the down point, and each move compares horizontal against vertical distance from
     * it. From (50,50) to (60,90), 10 across is less than 40 down, so the parent may intercept.
     * Ties count as horizontal and keep the swipe in the banner.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {//获取触摸动作，如果ACTION_UP返回等，不拦截该触摸方法执行
            case MotionEvent.ACTION_DOWN:
                x1 = ev.getX();
                y1 = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                x2 = ev.getX();
                y2 = ev.getY();
                if (Math.abs(x2 - x1) < Math.abs(y2 - y1)) {//上下滑动
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {//左右滑动
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Events of every action still reach the base banner, so paging and item clicks keep
        // working.
        return super.dispatchTouchEvent(ev);
    }
}
