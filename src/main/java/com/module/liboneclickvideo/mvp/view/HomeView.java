/*
 * Receives the home list of HomeBean and an isLiked signal that carries no data.
 */
package com.module.liboneclickvideo.mvp.view;

import com.module.liboneclickvideo.bean.HomeBean;

import java.util.List;

public interface HomeView {
    void onHomeList(List<HomeBean> beans);
    void isLiked();
}
