/*
 * Network layer for the collection screen: one call toggles a course's collected state and the
 * other fetches the collected list. Each first checks connectivity, then enqueues a Retrofit call
 * on the shared API interface. The asynchronous result or error is passed to the caller's
 * RequestCallback unchanged.
 */
package com.drarorel.wdg.ui.mine.collect;

import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.http.CallbackImple;
import com.drarorel.wdg.base.http.HttpUtil;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.mine.bean.CollectListRes;

import retrofit2.Call;

import java.net.ConnectException;

class CollectRepository {
    /**
     * Without a network it calls onRequestError, so the caller's dialog closes, and shows a toast.
     */
    void requestCollect(ReqBaseBean reqBaseBean, RequestCallback<ResBaseBean> callBack) {
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            // The error callback runs on the calling thread before this method returns, ahead of
            // the toast. The caller's handler therefore shows its own message as well as this one.
            callBack.onRequestError(new ConnectException("当前网络不可用"));
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
            return;
        }

        // The body is sent exactly as given; the caller prepares it with setBodyAndSgn.
        Call<ResBaseBean> getCall = HttpUtil.getInstance().getApiInterface().getCollect(reqBaseBean);
        // No response-code check happens here. A reply with a non-zero code still arrives through
        // onSuccess, and the caller must inspect getCode.
        getCall.enqueue(new CallbackImple<ResBaseBean>() {
            @Override
            public void onError(Call<ResBaseBean> call, Throwable error) {
                callBack.onRequestError(error);
            }

            @Override
            public void onSuccess(Call<ResBaseBean> call, ResBaseBean result) {
                callBack.onRequestSuccess(result);
            }
        });
    }

    /**
     * Without a network it shows a toast only (its caller checks the network first); the list is
     * fetched through getOrderSavedList.
     */
    void requestSavedList(ReqBaseBean reqBaseBean, RequestCallback<ResBaseBean<CollectListRes>> callBack) {
        // On this path no callback fires at all. A caller that has already shown a dialog or is
        // waiting for a loading change would get no signal, so the connectivity check must come
        // before such state is set.
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
            return;
        }

        // The list comes back wrapped in ResBaseBean with a CollectListRes payload, whose
        // courseList the caller turns into rows.
        Call<ResBaseBean<CollectListRes>> getCall = HttpUtil.getInstance().getApiInterface().getOrderSavedList(reqBaseBean);
        getCall.enqueue(new CallbackImple<ResBaseBean<CollectListRes>>() {
            @Override
            public void onError(Call<ResBaseBean<CollectListRes>> call, Throwable error) {
                callBack.onRequestError(error);
            }

            @Override
            public void onSuccess(Call<ResBaseBean<CollectListRes>> call, ResBaseBean<CollectListRes> result) {
                callBack.onRequestSuccess(result);
            }
        });
    }
}
