package com.module.liboneclickvideo.mvp.view;

import com.module.liboneclickvideo.bean.ConversationBean;
import com.module.liboneclickvideo.bean.Msg;

import java.util.List;

/**
 * Callbacks for conversation and message lists. update2 carries the update type and an id.
 */
public interface MsgView {
    void conversationList(List<ConversationBean> beans);

    void msgList(List<Msg> beans);

    void msgDetailList(List<Msg> beans);

    void update();

    void stop();

    void update2(int type, String id);
}
