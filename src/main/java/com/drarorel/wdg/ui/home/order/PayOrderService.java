/*
 * Wraps the two payment-order HTTP calls, one for Alipay parameters and one for WeChat parameters,
 * in the same pattern: check the network, enqueue the Retrofit call asynchronously and forward its
 * outcome to the caller's RequestCallback.
 */
package com.drarorel.wdg.ui.home.order;

import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.http.CallbackImple;
import com.drarorel.wdg.base.http.HttpUtil;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.home.bean.PayRes;
import com.drarorel.wdg.ui.home.bean.PayWxRes;

import retrofit2.Call;

public class PayOrderService {

    public void getPayOrder(ReqBaseBean body, RequestCallback<ResBaseBean<PayRes>> callback) {
        try {
            // When offline it only shows a toast and returns, so the callback gets neither success
            // nor error.
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {//网络不可用
                ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
                return;
            }

            Call<ResBaseBean<PayRes>> call = HttpUtil.getInstance().getApiInterface().getPayOrder(body);
            // CallbackImple's error and success hooks map one to one onto the caller's callback.
            call.enqueue(new CallbackImple<ResBaseBean<PayRes>>() {
                @Override
                public void onError(Call<ResBaseBean<PayRes>> call, Throwable t) {
                    callback.onRequestError(t);
                }

                @Override
                public void onSuccess(Call<ResBaseBean<PayRes>> call, ResBaseBean<PayRes>  body) {
                    callback.onRequestSuccess(body);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the call are printed and swallowed,
            // again without invoking the callback.
            e.printStackTrace();
        }
    }

    /**
     * Mirrors getPayOrder for the WeChat endpoint with a PayWxRes response type, including the
     * silent offline return and the swallowed exceptions.
     */
    public void getPayWxOrder(ReqBaseBean body, RequestCallback<ResBaseBean<PayWxRes>> callback) {
        try {
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {//网络不可用
                ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
                return;
            }

            // Takes the same wrapper request as the Alipay call; only the endpoint and the
            // response type differ.
            Call<ResBaseBean<PayWxRes>> call = HttpUtil.getInstance().getApiInterface().getPayWxOrder(body);
            call.enqueue(new CallbackImple<ResBaseBean<PayWxRes>>() {
                @Override
                public void onError(Call<ResBaseBean<PayWxRes>> call, Throwable t) {
                    callback.onRequestError(t);
                }

                @Override
                public void onSuccess(Call<ResBaseBean<PayWxRes>>  call, ResBaseBean<PayWxRes>  body) {
                    callback.onRequestSuccess(body);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
