/*
 * Fed by MySelfPresenter with the fetched User and the AppListBean, each only on a 200 reply that
 * has data.
 */
package com.module.liboneclickvideo.mvp.view;

import com.module.liboneclickvideo.bean.AppListBean;
import com.module.liboneclickvideo.bean.User;

public interface MySelfView {
    void userInfo(User user);

    void voidAppList(AppListBean bean);
}
