/*
 * Sends the order-list request asynchronously through the shared HTTP client and passes the
 * outcome to the caller's RequestCallback. Whatever CallbackImple reports as an error goes to
 * onRequestError, and a response goes to onRequestSuccess without the Retrofit call. When no
 * network is reported, it only shows a toast and never invokes the callback, so callers that need
 * a result in every case check connectivity beforehand.
 */
package com.drarorel.wdg.ui.mine.order;

import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.http.CallbackImple;
import com.drarorel.wdg.base.http.HttpUtil;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.mine.bean.OrderListRes;

import retrofit2.Call;

class OrderRepository {
    void requestOrderList(ReqBaseBean reqBaseBean, final RequestCallback<ResBaseBean<OrderListRes>> callback) {
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
        } else {
            // enqueue returns at once; the callback methods run later, once Retrofit delivers the
            // response or error through CallbackImple.
            HttpUtil.getInstance()
                    .getApiInterface()
                    .getOrderList(reqBaseBean)
                    .enqueue(new CallbackImple<ResBaseBean<OrderListRes>>() {
                        @Override
                        public void onError(Call<ResBaseBean<OrderListRes>> call, Throwable t) {
                            callback.onRequestError(t);
                        }

                        @Override
                        public void onSuccess(Call<ResBaseBean<OrderListRes>> call, ResBaseBean<OrderListRes> response) {
                            callback.onRequestSuccess(response);
                        }
                    });

        }
    }

}
