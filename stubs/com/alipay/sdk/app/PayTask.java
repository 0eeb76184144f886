package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay app-pay SDK (a billing service served nowhere). payV2 takes the signed
 * order string and answers with a result map; with no cashier the payment cannot happen, so it
 * answers unpaid (resultStatus "6001", cancelled). Only a test may set a cashier.
 */
public class PayTask {

    /** Takes an order string and answers with the result map. */
    public interface Cashier {
        Map<String, String> pay(String orderInfo);
    }

    private static Cashier cashier;

    public static void setCashier(Cashier c) {
        cashier = c;
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        if (cashier != null) {
            return cashier.pay(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
