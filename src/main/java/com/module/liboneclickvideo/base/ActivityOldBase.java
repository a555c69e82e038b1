/*
 * Works like ActivityBase: onCreate stores the activity in context and then calls initView, so
 * initView runs before a subclass's own onCreate body continues.
 */
package com.module.liboneclickvideo.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ActivityOldBase extends AppCompatActivity {
    // 上下文
    protected Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initView();
    }

    public abstract void initView();
}
