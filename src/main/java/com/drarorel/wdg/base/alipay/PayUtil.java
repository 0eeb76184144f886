package com.drarorel.wdg.base.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.home.bean.PayWxBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Hands a server-signed order to the Alipay or WeChat pay SDK. Alipay answers here, WeChat answers
 * through the app's wxapi.WXPayEntryActivity.
 */
public class PayUtil {
    /** Alipay's resultStatus for a paid order. */
    private static final String ALIPAY_PAID = "9000";

    private static PayUtil instance;

    public static synchronized PayUtil getInstance() {
        if (instance == null) {
            instance = new PayUtil();
        }
        return instance;
    }

    /**
     * The SDK call blocks, so it runs off the main thread; its answer comes back on the main thread
     * and reaches the listener only when the order is paid.
     */
    public void doAlipay(Activity activity, String orderStr, PayListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderStr, true);
            String status = result == null ? null : result.get("resultStatus");
            main.post(() -> {
                if (TextUtils.equals(ALIPAY_PAID, status)) {
                    listener.onPaySuccess(status);
                } else {
                    ToastUtils.shortToast(activity, "支付未完成");
                }
            });
        }).start();
    }

    public void doWXPay(Activity activity, PayWxBean bean) {
        String appId = activity.getString(R.string.wx_app_id);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = bean.partnerId;
        req.prepayId = bean.prepayId;
        req.nonceStr = bean.nonceStr;
        req.timeStamp = bean.timeStamp;
        req.packageValue = bean.packageX;
        req.sign = bean.sign;
        if (!api.sendReq(req)) {
            ToastUtils.shortToast(activity, "支付失败");
        }
    }
}
