/*
 * Fades a page as it leaves the center and keeps it fully opaque at rest or a full page away.
 */
package com.module.liboneclickvideo.view.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nineoldandroids.view.ViewHelper;

public class MyBannersTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        ViewHelper.setTranslationX(page, 1.0f);
        if (position <= -1.0F || position >= 1.0F) {
            ViewHelper.setAlpha(page, 1.0f);
        } else if (position == 0.0F) {
            ViewHelper.setAlpha(page, 1.0f);
        } else {
            // For example, position -0.25 gives alpha 0.75.
            ViewHelper.setAlpha(page, 1.0f - Math.abs(position));
        }
    }
}
