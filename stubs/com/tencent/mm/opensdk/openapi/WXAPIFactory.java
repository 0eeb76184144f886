package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Stand-in for the WeChat OpenSDK (a billing service served nowhere). sendReq takes a signed
 * payment request and answers the way WeChat does: it opens the app's
 * {@code <package>.wxapi.WXPayEntryActivity}, whose handleIntent hands the answer to the app. With
 * no cashier the payment cannot happen, so the answer is unpaid (errCode -2, cancelled). Only a
 * test may set a cashier.
 */
public class WXAPIFactory {

    /** Takes a payment request and answers with its errCode. */
    public interface Cashier {
        int pay(PayReq req);
    }

    private static final String EXTRA_TYPE = "wdg.pay.type";
    private static final String EXTRA_ERR_CODE = "wdg.pay.errCode";
    private static final String EXTRA_PREPAY_ID = "wdg.pay.prepayId";

    private static Cashier cashier;

    public static void setCashier(Cashier c) {
        cashier = c;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context, appId);
    }

    private static class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String id) {
            appId = id;
            return !TextUtils.isEmpty(id);
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq) || TextUtils.isEmpty(appId)) {
                return false;
            }
            PayReq pay = (PayReq) req;
            if (TextUtils.isEmpty(pay.partnerId) || TextUtils.isEmpty(pay.prepayId) || TextUtils.isEmpty(pay.sign)) {
                return false;
            }
            int errCode = cashier != null ? cashier.pay(pay) : -2;
            Intent answer = new Intent().setClassName(context.getPackageName(),
                    context.getPackageName() + ".wxapi.WXPayEntryActivity");
            answer.putExtra(EXTRA_TYPE, pay.getType());
            answer.putExtra(EXTRA_ERR_CODE, errCode);
            answer.putExtra(EXTRA_PREPAY_ID, pay.prepayId);
            if (!(context instanceof Activity)) {
                answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
            resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
            handler.onResp(resp);
            return true;
        }
    }
}
