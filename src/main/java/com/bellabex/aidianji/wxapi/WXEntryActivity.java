/*
 * Receives WeChat's responses through its launching intent, hands them to BaseApplication's WeChat
 * API object, and closes once the callbacks have run. Only a successful authorisation response
 * carries anything further: its code is posted on the LiveDataBus channel.
 */
package com.bellabex.aidianji.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bellabex.aidianji.base.BaseApplication;
import com.bellabex.aidianji.utils.LiveDataBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat hands its answers to this screen. An authorised login's code goes on under "LoginCode",
 * which LoginActivity exchanges with the server.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() on the latest intent when the activity is reused.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        IWXAPI api = BaseApplication.Companion.getWxApi();
        // With no API object, or an intent it doesn't handle, no callback will run, so the screen
        // closes here.
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // postValue delivers the code to observers on the main thread; failed or cancelled
            // logins post nothing.
            LiveDataBus.INSTANCE.with("LoginCode").postValue(((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
