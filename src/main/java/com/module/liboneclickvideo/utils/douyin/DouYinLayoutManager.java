/*
 * Joins a LinearLayoutManager to a PagerSnapHelper and to the RecyclerView's child attach
 * callbacks. The scroll methods record the latest move in drift, and the detach callback reads it
 * later to tell the direction. When scrolling goes idle, the snap helper is asked which view is
 * centred. The helper and the callback are hooked up in onAttachedToWindow, so this manager must
 * be set on a RecyclerView before any paging events arrive.
 */
package com.module.liboneclickvideo.utils.douyin;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Full-screen paging list: a PagerSnapHelper settles every fling on one page. The listener hears
 * onPageSelected when a page settles (isNext: it is the last one) or the first page is laid out,
 * and onPageRelease when a page leaves (isNext: the list moved forward).
 */
public class DouYinLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener onViewPagerListener;
    /**
     * The last dx or dy passed to a scroll call: positive means a move toward later items and
     * negative toward earlier ones, for example -40 after a backward drag.
     */
    private int drift;

    public DouYinLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener onViewPagerListener) {
        this.onViewPagerListener = onViewPagerListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        // Registered here and removed in onDetachedFromWindow, so the callbacks stop once the list
        // leaves the window.
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeOnChildAttachStateChangeListener(this);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A page is reported only once the list has settled; nothing is sent during a drag or
        // while settling.
        if (state != RecyclerView.SCROLL_STATE_IDLE || onViewPagerListener == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(this);
        if (snapView != null) {
            // isNext is true only at the final adapter position: with 5 items, a snap to position
            // 4 gives true.
            onViewPagerListener.onPageSelected(getPosition(snapView) == getItemCount() - 1, snapView);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // A child count of 1 is taken to mean the first item was just laid out in an empty list,
        // which gives the first page its onPageSelected before any scroll.
        if (onViewPagerListener != null && getChildCount() == 1) {
            onViewPagerListener.onPageSelected(false, view);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (onViewPagerListener != null) {
            // A drift of zero counts as a forward move.
            onViewPagerListener.onPageRelease(drift >= 0, view);
        }
    }
}
