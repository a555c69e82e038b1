/*
 * Receives the callback intent from the WeChat SDK, lets the SDK dispatch it to onResp, and closes
 * at once. Only a successful authorization response is passed on, as a WXEvent carrying its code
 * on the default EventBus.
 */
package com.module.liboneclickvideo.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.module.liboneclickvideo.event.WXEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/** WeChat's answer to LoginActivity's sign-in request: a granted code goes to it as a WXEvent. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false).handleIntent(getIntent(), this);
        // Closes as soon as the intent has been handed to the SDK, so the screen does not stay
        // open.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Denied, cancelled or non-authorization responses post nothing, so subscribers get no
        // event for them.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WXEvent(((SendAuth.Resp) resp).code));
        }
    }
}
