// Stand-in for FlycoBanner (com.flyco.banner, not served by any registry): a ViewPager banner that builds its
// pages from a data list, scrolls on its own, and reports taps on a page.
package com.flyco.banner.widget.Banner.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends RelativeLayout {
    /**
     * The wait before each automatic page change is fixed at five seconds here, where FlycoBanner
     * lets the delay and period be set.
     */
    private static final long SCROLL_DELAY = 5000;
    protected Context mContext;
    protected List<E> mDatas = new ArrayList<>();
    private final ViewPager mViewPager;
    private final LinearLayout mBottom;
    private final TextView mTitle;
    private OnItemClickL mOnItemClickL;
    private boolean mScrolling;
    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (mDatas.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size());
            }
            postDelayed(this, SCROLL_DELAY);
        }
    };

    public BaseBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBottom = new LinearLayout(context);
        mBottom.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        mBottom.setPadding(pad, pad, pad, pad);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setSingleLine();
        mBottom.addView(mTitle, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(mBottom, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    /** The view of page position, built from mDatas.get(position). */
    public abstract View onCreateItemView(int position);

    /** Sets the bottom bar's title for page position. */
    public abstract void onTitleSlect(TextView tv, int position);

    /** The indicator placed at the end of the bottom bar, or null. */
    protected abstract View onCreateIndicator();

    protected abstract void setCurrentIndicator(int position);

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public T setSource(List<E> list) {
        mDatas = list;
        return self();
    }

    public T setTransformerClass(Class<? extends ViewPager.PageTransformer> transformerClass) {
        try {
            mViewPager.setPageTransformer(true, transformerClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return self();
    }

    public void setOnItemClickL(OnItemClickL onItemClickL) {
        mOnItemClickL = onItemClickL;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    /** Builds the pages from the current data, then scrolls to the next page every few seconds. */
    public void startScroll() {
        mViewPager.setAdapter(new BannerAdapter());
        View indicator = onCreateIndicator();
        if (indicator != null && indicator.getParent() == null) {
            mBottom.addView(indicator);
        }
        if (!mDatas.isEmpty()) {
            showPage(mViewPager.getCurrentItem());
        }
        mScrolling = true;
        removeCallbacks(mScrollTask);
        postDelayed(mScrollTask, SCROLL_DELAY);
    }

    private void showPage(int position) {
        onTitleSlect(mTitle, position);
        setCurrentIndicator(position);
        if (mScrolling) {
            removeCallbacks(mScrollTask);
            postDelayed(mScrollTask, SCROLL_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mScrolling) {
            removeCallbacks(mScrollTask);
            postDelayed(mScrollTask, SCROLL_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View view = onCreateItemView(position);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickL != null) {
                        mOnItemClickL.onItemClick(position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnItemClickL {
        void onItemClick(int position);
    }
}
