/*
 * Extends ActivityBase to give the status bar a white background with dark icons through
 * ImmersionBar, and releases that bar in onDestroy.
 */
package com.module.liboneclickvideo.base;

import android.os.Bundle;

import com.gyf.barlibrary.ImmersionBar;
import com.module.liboneclickvideo.R;

public abstract class ActivityWhiteBase extends ActivityBase {

    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after ActivityBase.onCreate, so initView has already executed before the
        // status bar style is applied.
        mImmersionBar = ImmersionBar.with(this);
        // 白色状态栏，深色字体
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) mImmersionBar.destroy();
    }
}
