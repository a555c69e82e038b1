/*
 * Receives a list of FunctionBean titles, a list of TemplatesBean, and a success signal that
 * carries no data.
 */
package com.module.liboneclickvideo.mvp.view;

import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.bean.TemplatesBean;

import java.util.List;

public interface FunctionView {
    void onTitleList(List<FunctionBean> beans);

    void onTemplatesList(List<TemplatesBean> beans);

    void onSucceed();
}
