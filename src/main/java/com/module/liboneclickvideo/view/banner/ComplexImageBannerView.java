/*
 * Banner that builds one center-cropped rounded image slide for each BannersBean and decides
 * whether its parent may take over a drag. The base banner calls onCreateItemView per position,
 * with mDatas holding the source list. dispatchTouchEvent sets the parent's interception flag and
 * then passes every event on.
 */
package com.module.liboneclickvideo.view.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.banner.widget.Banner.BaseIndicatorBanner;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.bean.BannersBean;
import com.module.liboneclickvideo.utls.ImageLoad;
import com.module.liboneclickvideo.view.RoundImageView6;

/**
 * Description:图文轮播
 */

public class ComplexImageBannerView extends BaseIndicatorBanner<BannersBean, ComplexImageBannerView> {
    public ComplexImageBannerView(Context context) {
        this(context, null);
    }

    public ComplexImageBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComplexImageBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onTitleSlect(TextView tv, int position) {
        final BannersBean bean = mDatas.get(position);
    }

    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(mContext, R.layout.item_adapter_banner_image, null);
        RoundImageView6 iv = inflate.findViewById(R.id.iv);
        BannersBean bean = mDatas.get(position);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The first non-empty of banner, pic and url is loaded. For example, an empty banner with
        // pic set shows pic. url is used even when it is empty too.
        if (!TextUtils.isEmpty(bean.banner)) {
            ImageLoad.loadImage(mContext, bean.banner, iv);
        } else if (!TextUtils.isEmpty(bean.pic)) {
            ImageLoad.loadImage(mContext, bean.pic, iv);
        } else {
            ImageLoad.loadImage(mContext, bean.url, iv);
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
     * x1 and y1 keep the down point across events, and each move is measured against it. A down at
     * (100,100) then a move to (130,110) is 30 across and 10 down, so the banner keeps the swipe.
     * Equal distances count as horizontal.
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
                    // A mostly vertical drag lets the parent intercept, so a scrolling container
                    // around the banner can scroll.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {//左右滑动
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Every action, including UP and CANCEL, still reaches the base class, which keeps paging
        // and clicks working.
        return super.dispatchTouchEvent(ev);
    }
}
