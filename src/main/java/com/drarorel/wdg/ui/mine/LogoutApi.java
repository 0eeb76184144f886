/*
 * Sends the logout request on the shared API interface after a connectivity check, and forwards
 * its asynchronous outcome to a RequestCallback without inspecting it.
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
 * When offline, it calls onRequestError and toasts. SetUpViewModel opens its progress dialog
 * before calling here, and its error callback closes it.
 */
public class LogoutApi {
    /**
     * 退出登录
     */
    public void getLogout(ReqBaseBean data, RequestCallback<ResBaseBean> callback) {
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            callback.onRequestError(new ConnectException("当前网络不可用"));
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
            return;
        }
        // There is no try here, so an exception while building or enqueuing propagates to the
        // caller, SetUpViewModel.getLogout, rather than reaching the callback.
        HttpUtil.getInstance().getApiInterface().logout(data)
                .enqueue(new CallbackImple<ResBaseBean>() {
                    @Override
                    public void onError(Call<ResBaseBean> call, Throwable t) {
                        callback.onRequestError(t);
                    }

                    @Override
                    public void onSuccess(Call<ResBaseBean> call, ResBaseBean data) {
                        // Passed on whatever its code; SetUpViewModel.getLogout inspects the code
                        // itself before clearing the session.
                        callback.onRequestSuccess(data);
                    }
                });
    }
}
