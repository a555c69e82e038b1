// Stand-in for FlycoBanner (com.flyco.banner, not served by any registry): a BaseBanner with a row of dots, one
// per page, that marks the current page and animates the dots that change state.
package com.flyco.banner.widget.Banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.banner.anim.BaseAnimator;
import com.flyco.banner.widget.Banner.base.BaseBanner;

public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends BaseBanner<E, T> {
    private final LinearLayout mIndicator;
    private Class<? extends BaseAnimator> mSelectAnimClass;
    private Class<? extends BaseAnimator> mUnselectAnimClass;
    private int mCurrent = -1;

    public BaseIndicatorBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIndicator = new LinearLayout(context);
    }

    public T setSelectAnimClass(Class<? extends BaseAnimator> selectAnimClass) {
        mSelectAnimClass = selectAnimClass;
        return self();
    }

    public T setUnselectAnimClass(Class<? extends BaseAnimator> unselectAnimClass) {
        mUnselectAnimClass = unselectAnimClass;
        return self();
    }

    @Override
    protected View onCreateIndicator() {
        mIndicator.removeAllViews();
        // Dot size, gap and colours are fixed here (6dp dots 6dp apart, white and translucent
        // white), where FlycoBanner takes them from attributes or setters.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDatas.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size;
            mIndicator.addView(new View(mContext), lp);
        }
        mIndicator.setVisibility(mDatas.size() > 1 ? VISIBLE : GONE);
        mCurrent = -1;
        return mIndicator;
    }

    @Override
    protected void setCurrentIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            View dot = mIndicator.getChildAt(i);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
            dot.setBackground(shape);
            if (i == position && i != mCurrent) {
                play(mSelectAnimClass, dot);
            } else if (i != position && i == mCurrent) {
                play(mUnselectAnimClass, dot);
            }
        }
        mCurrent = position;
    }

    private void play(Class<? extends BaseAnimator> animClass, View dot) {
        if (animClass == null) {
            return;
        }
        try {
            animClass.getDeclaredConstructor().newInstance().playOn(dot);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
