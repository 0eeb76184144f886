/*
 * Issues two requests on the shared API interface, getCode and login. Each runs after a
 * connectivity check and hands its asynchronous outcome to the caller's RequestCallback. When
 * offline, onRequestError receives a ConnectException before the toast appears, and no request is
 * made. The login response is typed as ResBaseBean<LoginRes>, while getCode uses the raw
 * ResBaseBean. So only login's callback gets a typed payload, and neither method stores anything
 * from it.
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
import com.drarorel.wdg.ui.mine.bean.LoginRes;

import retrofit2.Call;

import java.net.ConnectException;

/**
 * @desc 登录Api
 */
public class LoginApi {

    /**
     * 获取验证码
     */
    public void getCode(ReqBaseBean data, RequestCallback<ResBaseBean> callback) {
        // Exceptions while building or enqueuing are printed and swallowed, and the callback is
        // not invoked. Offline goes to onRequestError.
        try {
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
                callback.onRequestError(new ConnectException("当前网络不可用"));
                ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
                return;
            }
            // This is the same endpoint that ForgetPasswordApi.getCode and RegisterCodeApi.getCode
            // call. The three differ only in the data their callers pass.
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
     * 登录
     */
    public void login(ReqBaseBean data, RequestCallback<ResBaseBean<LoginRes>> callback) {
        // As in getCode, the try spans both the connectivity check and the enqueue. A thrown
        // exception is printed only, so the callback gets neither onRequestError nor
        // onRequestSuccess.
        try {
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
                callback.onRequestError(new ConnectException("当前网络不可用"));
                ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
                return;
            }
            HttpUtil.getInstance().getApiInterface().login(data)
                    .enqueue(new CallbackImple<ResBaseBean<LoginRes>>() {
                        @Override
                        public void onError(Call<ResBaseBean<LoginRes>> call, Throwable t) {
                            callback.onRequestError(t);
                        }

                        @Override
                        public void onSuccess(Call<ResBaseBean<LoginRes>> call, ResBaseBean<LoginRes> data) {
                            // The whole ResBaseBean is passed on whatever its code. Reading the
                            // LoginRes payload or updating any session is left to whoever
                            // implements the callback.
                            callback.onRequestSuccess(data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
