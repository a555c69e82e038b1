// Stand-in for Umeng Share (com.umeng.socialize), which no registry serves: sharing goes through
// Android's own ACTION_SEND chooser and the result is reported to the UMShareListener.
package com.umeng.socialize.bean;

/** Share targets, each with the package of the app that receives it (MORE: the system chooser). */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"),
    BYTEDANCE("com.ss.android.ugc.aweme"),
    MORE(null);

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
