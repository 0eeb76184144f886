/*
 * Wraps two calls on the shared API interface, getCode and getPassword, and forwards each
 * asynchronous result unchanged to the caller's RequestCallback. Each method checks connectivity
 * before building a request. The two methods differ in how they treat exceptions: getCode catches
 * and prints them, while setPassword lets them reach its caller.
 */
package com.drarorel.wdg.ui.mine;

import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.http.CallbackImple;
import com.drarorel.wdg.base.http.HttpUtil;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.utils.ToastUtils;

import retrofit2.Call;

import java.net.ConnectException;

/**
 * When offline, both methods call onRequestError and toast.
 */
public class ForgetPasswordApi {

    /**
     * 发送验证码
     */
    public void getCode(ReqBaseBean data, RequestCallback<ResBaseBean> callback) {
        // The try covers the offline branch and the enqueue. An exception thrown there is printed
        // and is not reported to the callback, so neither onRequestError nor onRequestSuccess
        // runs.
        try {
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
                callback.onRequestError(new ConnectException("当前网络不可用"));
                ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
                return;
            }
            // This is the same getCode endpoint that LoginApi.getCode and RegisterCodeApi.getCode
            // use. Only the ReqBaseBean passed in distinguishes the requests.
            HttpUtil.getInstance().getApiInterface().getCode(data)
                    .enqueue(new CallbackImple<ResBaseBean>() {
                        @Override
                        public void onError(Call<ResBaseBean> call, Throwable t) {
                            callback.onRequestError(t);
                        }

                        @Override
                        public void onSuccess(Call<ResBaseBean> call, ResBaseBean data) {
                            callback.onRequestSuccess(data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 设置密码
     */
    public void setPassword(ReqBaseBean data, RequestCallback<ResBaseBean> callback) {
        // The callback is told first and the toast comes second. Both run synchronously on the
        // calling thread, before any request exists.
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            callback.onRequestError(new ConnectException("当前网络不可用"));
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
            return;
        }
        // Unlike getCode, there is no try here, so construction or enqueue exceptions propagate to
        // the caller.
        HttpUtil.getInstance().getApiInterface().getPassword(data)
                .enqueue(new CallbackImple<ResBaseBean>() {
                    @Override
                    public void onError(Call<ResBaseBean> call, Throwable t) {
                        callback.onRequestError(t);
                    }

                    @Override
                    public void onSuccess(Call<ResBaseBean> call, ResBaseBean data) {
                        callback.onRequestSuccess(data);
                    }
                });
    }
}
