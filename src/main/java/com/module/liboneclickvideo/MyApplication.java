/*
 * Keeps the application Context in a static field so code without a Context can reach it; init
 * must run first, or getInstance returns null.
 */
package com.module.liboneclickvideo;

import android.app.Application;
import android.content.Context;

public class MyApplication {
    public static Context mApplicationContext;

    /**
     * application类中调用此方法初始化
     */
    public static void init(Application application){
        mApplicationContext = application.getApplicationContext();
    }

    /**
     * 任何地方都可以调用此方法获得Application context
     */
    public static Context getInstance(){
        return mApplicationContext;
    }
}
