/*
 * Base activity that stores itself in context during onCreate and then calls the subclass's
 * initView, after the superclass setup has run.
 */
package com.module.liboneclickvideo.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ActivityBase extends AppCompatActivity {

    protected Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initView();
    }

    public abstract void initView();
}
