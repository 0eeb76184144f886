/*
 * Wraps two calls on the shared API interface, getCode and getRegister. Each is preceded by a
 * connectivity check and relays its asynchronous result unchanged to the caller's RequestCallback.
 * getCode hits the same endpoint as the getCode methods of LoginApi and ForgetPasswordApi. The two
 * methods differ only in whether a try surrounds the work.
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
 * @desc 注册Api
 */
public class RegisterCodeApi {

    /**
     * 注册发送验证码
     */
    public void getCode(ReqBaseBean data, RequestCallback<ResBaseBean> callback) {
        // Offline goes to onRequestError. An exception while enqueuing ends the call without
        // invoking the callback; the exception is only printed.
        try {
            // When offline, a ConnectException goes to onRequestError before the toast, and the
            // method returns before any call object exists.
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
                callback.onRequestError(new ConnectException("当前网络不可用"));
                ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
                return;
            }
            // This is the same getCode endpoint that LoginApi and ForgetPasswordApi use, so the
            // request data alone distinguishes them.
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
     * 注册
     */
    public void getRegister(ReqBaseBean data, RequestCallback<ResBaseBean> callback) {
        // Posts to getRegister, while ForgetPasswordApi.setPassword posts to getPassword. There is
        // no try, so exceptions propagate to the caller.
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            // The callback is told before the toast. Both happen synchronously, so a caller that
            // opened a dialog can close it before this method returns.
            callback.onRequestError(new ConnectException("当前网络不可用"));
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
            return;
        }
        // CallbackImple routes each outcome to one of the two overrides below, and both relay
        // their argument unchanged.
        HttpUtil.getInstance().getApiInterface().getRegister(data)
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
