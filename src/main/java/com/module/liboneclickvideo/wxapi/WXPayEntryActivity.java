/*
 * Takes the pay-result intent from the WeChat SDK, lets the SDK dispatch it to onResp, and closes
 * right away. Only a successful payment becomes an event on the default EventBus.
 */
package com.module.liboneclickvideo.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.module.liboneclickvideo.event.WXPayOkEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat starts this screen with the pay result; a successful payment posts WXPayOkEvent.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER").handleIntent(getIntent(), this);
        // Finishing here keeps this screen from staying on top after the result is handed over.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types are ignored, and a failed or cancelled payment posts nothing,
        // so subscribers hear only of success.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WXPayOkEvent());
        }
    }
}
