/*
 * Banner for HomeBean items: each slide shows the item's referenceImage. The view lets its parent
 * intercept only drags that are more vertical than horizontal. The base banner fills mDatas from
 * the source list and asks onCreateItemView for each position.
 */
package com.module.liboneclickvideo.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.banner.widget.Banner.BaseIndicatorBanner;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.bean.HomeBean;
import com.module.liboneclickvideo.utls.ImageLoad;

/**
 * Description:图文轮播
 */

public class HomeBannerView extends BaseIndicatorBanner<HomeBean, HomeBannerView> {
    public HomeBannerView(Context context) {
        this(context, null);
    }

    public HomeBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onTitleSlect(TextView tv, int position) {
        final HomeBean bean = mDatas.get(position);
    }

    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(mContext, R.layout.item_home_banner, null);
        ImageView iv = inflate.findViewById(R.id.iv);
        HomeBean bean = mDatas.get(position);

        // referenceImage goes to ImageLoad.loadImage2 with no empty check and no fallback field.
        ImageLoad.loadImage2(mContext, bean.referenceImage, iv);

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
     * The down position is stored in x1/y1, and each move compares its distance from there. A move
     * of 5 across and 40 down lets the parent take the gesture. A move of 40 across and 5 down
     * keeps it in the banner.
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
        // All events continue to the base banner whichever branch ran.
        return super.dispatchTouchEvent(ev);
    }
}
