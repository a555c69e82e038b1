/*
 * Receives membership items, payment parameter lists, a WxBean or a wx parameter string, and a
 * success message, all from the presenter driving the member screen.
 */
package com.module.liboneclickvideo.mvp.view;

import com.module.liboneclickvideo.bean.MemberCenterBean;
import com.module.liboneclickvideo.bean.PayParamBean;
import com.module.liboneclickvideo.bean.WxBean;

import java.util.List;

public interface MemberCenterView {
    void pictureMemberView(List<MemberCenterBean> beans);

    void wxView(String param);

    void voidPayParam(List<PayParamBean> beans);

    void wx(WxBean beans);
    void succeed(String message);
}
