/*
 * Receives the url of an uploaded file from either OssPresenter upload method.
 */
package com.module.liboneclickvideo.mvp.view;

public interface OssView {
    void ossSucceed(String url);
}
