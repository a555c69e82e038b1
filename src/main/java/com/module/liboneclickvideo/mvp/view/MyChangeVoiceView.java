/*
 * Fed by MyChangeVoicePresenter: the filtered list from selectByType, and a bare signal after a
 * delete returns 200.
 */
package com.module.liboneclickvideo.mvp.view;

import com.module.liboneclickvideo.bean.MyChangeVoiceBean;

import java.util.List;

public interface MyChangeVoiceView {
    void onMyChangeVoice(List<MyChangeVoiceBean> beans);

    void userWorkDel();
}
