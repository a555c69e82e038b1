/*
 * Sets up the Umeng analytics SDK and its Weixin, QQ Zone and Bytedance login keys in one call,
 * UMinit, using the Context it is given.
 */
package com.module.liboneclickvideo;

import android.content.Context;

import com.module.liboneclickvideo.utls.BuildTools;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class UmInitConfig {

    public void UMinit(Context context) {
        // Passes the app key, the channel from BuildTools.getChannelStr() and the push secret,
        // with phone as the device type.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", BuildTools.getChannelStr(),UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        //微信
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        //QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setBytedance("YOUR_BYTEDANCE_CLIENT_KEY", "YOUR_BYTEDANCE_CLIENT_ID", "YOUR_BYTEDANCE_APP_SECRET","cn.mobile.oneclickvideoyl.fileprovider");
        // Turns off Umeng's own capture of uncaught exceptions, turns on event reporting from
        // sub-processes, and collects Activity pages automatically.
        MobclickAgent.setCatchUncaughtExceptions(false);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);


    }
}
