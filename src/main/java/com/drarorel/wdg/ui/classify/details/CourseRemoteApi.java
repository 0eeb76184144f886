/*
 * Sends the getCollect, getCourseDetail and getBuyCourse requests. Each method checks
 * connectivity, then enqueues a Retrofit call from HttpUtil's shared api interface and forwards
 * the CallbackImple outcome unchanged to the caller's RequestCallback. When offline,
 * requestCollect and requestBuyCourse report a ConnectException through onRequestError and show a
 * toast, while requestCourseDetail only shows the toast and never calls back.
 */
package com.drarorel.wdg.ui.classify.details;

import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.http.CallbackImple;
import com.drarorel.wdg.base.http.HttpUtil;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.classify.bean.OrderRes;
import com.drarorel.wdg.ui.home.bean.CourseBean;

import retrofit2.Call;

import java.net.ConnectException;

class CourseRemoteApi {
    void requestCollect(ReqBaseBean req, RequestCallback<ResBaseBean> callback) {
        // When offline, the error callback runs at once (so the caller's loading state ends) and a
        // toast says why.
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            callback.onRequestError(new ConnectException("当前网络不可用"));
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
            return;
        }
        // enqueue returns at once and the callback runs later, so callers must not expect a result
        // when this method returns.
        Call<ResBaseBean> call = HttpUtil.getInstance().getApiInterface().getCollect(req);
        // There is no retry or wrapping: the Throwable reaches the caller as given, and so does
        // the response on success, with no check of its contents here.
        call.enqueue(new CallbackImple<ResBaseBean>() {
            @Override
            public void onError(Call<ResBaseBean> call, Throwable t) {
                callback.onRequestError(t);
            }

            @Override
            public void onSuccess(Call<ResBaseBean> call, ResBaseBean response) {
                callback.onRequestSuccess(response);
            }
        });
    }

    /**
     * When offline, a toast only: its caller checks the network first. The response carries the
     * CourseBean for the page.
     */
    void requestCourseDetail(ReqBaseBean req, RequestCallback<ResBaseBean<CourseBean>> callback) {
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
            return;
        }
        Call<ResBaseBean<CourseBean>> call = HttpUtil.getInstance().getApiInterface().getCourseDetail(req);
        call.enqueue(new CallbackImple<ResBaseBean<CourseBean>>() {
            @Override
            public void onError(Call<ResBaseBean<CourseBean>> call, Throwable t) {
                callback.onRequestError(t);
            }

            @Override
            public void onSuccess(Call<ResBaseBean<CourseBean>> call, ResBaseBean<CourseBean> response) {
                callback.onRequestSuccess(response);
            }
        });
    }

    /**
     * Places an order for the course. The OrderRes comes back through onRequestSuccess. Same
     * offline rule as requestCollect.
     */
    void requestBuyCourse(ReqBaseBean req, RequestCallback<ResBaseBean<OrderRes>> callback) {
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            callback.onRequestError(new ConnectException("当前网络不可用"));
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
            return;
        }
        // As in the other methods, only success or error reaches the caller; the order result is
        // not inspected here.
        Call<ResBaseBean<OrderRes>> call = HttpUtil.getInstance().getApiInterface().getBuyCourse(req);
        call.enqueue(new CallbackImple<ResBaseBean<OrderRes>>() {
            @Override
            public void onError(Call<ResBaseBean<OrderRes>> call, Throwable t) {
                callback.onRequestError(t);
            }

            @Override
            public void onSuccess(Call<ResBaseBean<OrderRes>> call, ResBaseBean<OrderRes> response) {
                callback.onRequestSuccess(response);
            }
        });
    }
}
