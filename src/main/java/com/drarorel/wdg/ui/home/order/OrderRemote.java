/*
 * Wraps two order API calls, refund application and order detail, in the same steps: check
 * connectivity, enqueue the request on the shared HTTP client's API interface, then pass the
 * outcome to the caller's RequestCallback. Results arrive later through CallbackImple's onError
 * and onSuccess. Each is forwarded unchanged to onRequestError or onRequestSuccess. The two
 * methods differ only in how they handle a missing network.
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
import com.drarorel.wdg.ui.home.bean.OrderDetailsRes;
import com.drarorel.wdg.ui.home.bean.OrderPayBackRes;

import retrofit2.Call;

import java.net.ConnectException;

public class OrderRemote {

    /**
     * 申请退款
     */
    public void applyOrderPayback(final ReqBaseBean reqBaseBean, final RequestCallback<ResBaseBean<OrderPayBackRes>> callback) {
        try {
            // When offline, the error callback runs at once (so the caller's loading state ends)
            // and a toast says why.
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
                callback.onRequestError(new ConnectException("当前网络不可用"));
                ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
                return;
            }
            // enqueue returns at once and the callback runs later, so this method yields no result
            // of its own. The response goes to the caller without any check of its code or data.
            HttpUtil.getInstance().getApiInterface().applyOrderPayback(reqBaseBean).enqueue(new CallbackImple<ResBaseBean<OrderPayBackRes>>() {
                @Override
                public void onError(Call<ResBaseBean<OrderPayBackRes>> call, Throwable t) {
                    callback.onRequestError(t);
                }

                @Override
                public void onSuccess(Call<ResBaseBean<OrderPayBackRes>> call, ResBaseBean<OrderPayBackRes> response) {
                    callback.onRequestSuccess(response);
                }
            });
        } catch (Exception e) {
            // An exception thrown while checking the network or while building and enqueuing the
            // call is only printed. The caller's callback is never invoked for it, so nothing on
            // the caller's side learns of the failure.
            e.printStackTrace();
        }
    }


    /**
     * 订单详情
     */
    public void getOrderDetail(final ReqBaseBean reqBaseBean, final RequestCallback<ResBaseBean<OrderDetailsRes>> callback) {
        try {
            // When offline: toast only, no callback.
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
                ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
                return;
            }
            // Same relay as applyOrderPayback: the response object reaches onRequestSuccess
            // untouched, whatever its code.
            HttpUtil.getInstance().getApiInterface().getOrderDetail(reqBaseBean).enqueue(new CallbackImple<ResBaseBean<OrderDetailsRes>>() {
                @Override
                public void onError(Call<ResBaseBean<OrderDetailsRes>> call, Throwable t) {
                    callback.onRequestError(t);
                }

                @Override
                public void onSuccess(Call<ResBaseBean<OrderDetailsRes>> call, ResBaseBean<OrderDetailsRes> response) {
                    callback.onRequestSuccess(response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
