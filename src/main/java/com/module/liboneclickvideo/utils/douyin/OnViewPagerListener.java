/*
 * Declares two callbacks, each given a direction flag and the page's View.
 */
package com.module.liboneclickvideo.utils.douyin;

import android.view.View;

public interface OnViewPagerListener {
    void onPageRelease(boolean isNext, View view);

    void onPageSelected(boolean isNext, View view);
}
