/*
 * Receives the WeChat SDK's callback intent, lets the SDK decode it into a response, and closes
 * itself once the response is handled.
 */
package com.drarorel.wdg.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.bean.WXPayEvent;
import com.drarorel.wdg.base.bus.RxBus;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Where the WeChat pay SDK answers a payment. A paid answer posts WXPayEvent; any other gives a
 * toast and leaves the order unpaid.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id));
        // An intent the SDK cannot handle closes the screen at once; otherwise closing is left to
        // onResp.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Kept as the current intent so getIntent matches the latest callback when the activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are acted on; any other type just closes the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                RxBus.getDefault().post(new WXPayEvent());
            } else {
                // errCode -2 is the SDK's user-cancel code; every other nonzero code counts as a
                // failure.
                ToastUtils.shortToast(this, resp.errCode == -2 ? "支付已取消" : "支付失败");
            }
        }
        finish();
    }
}
