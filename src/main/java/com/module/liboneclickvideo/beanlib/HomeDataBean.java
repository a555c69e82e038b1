/*
 * Holds one public int, mCurrState, which starts at zero.
 */
package com.module.liboneclickvideo.beanlib;

public class HomeDataBean {
    public int mCurrState = 0;
}
