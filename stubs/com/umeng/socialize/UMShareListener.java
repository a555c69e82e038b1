// Stand-in for Umeng Share (com.umeng.socialize), which no registry serves: sharing goes through
// Android's own ACTION_SEND chooser and the result is reported to the UMShareListener.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
