/*
 * Receives a BannersBean for the main advert and one for the floating advert.
 */
package com.module.liboneclickvideo.mvp.view;

import com.module.liboneclickvideo.bean.BannersBean;

public interface AdvertView {
    void advertView(BannersBean bean);

    void advertFloat(BannersBean bean);
}
