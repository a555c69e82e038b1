/*
 * Callbacks reporting a download's progress, finish, pause and cancellation.
 */
package com.module.liboneclickvideo.download;

public interface DownloadListner {

    void onProgress(float progress);

    void onFinished();

    void onPause();

    void onCancel();
}
