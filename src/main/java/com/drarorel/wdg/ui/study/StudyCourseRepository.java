/*
 * Fetches the purchased course list. It first checks the network, then sends the request
 * asynchronously through HttpUtil's API interface and hands the outcome to the caller's
 * RequestCallback.
 */
package com.drarorel.wdg.ui.study;

import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.http.CallbackImple;
import com.drarorel.wdg.base.http.HttpUtil;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.study.bean.StudyItemRes;

import retrofit2.Call;

/**
 * 处理学习相关请求的数据仓库
 */
class StudyCourseRepository {
    void requestCourseList(ReqBaseBean req, final RequestCallback<ResBaseBean<StudyItemRes>> callback) {
        // When offline it only shows a toast and returns without calling either callback method,
        // so the caller gets neither a success nor an error signal for this request.
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
            return;
        }
        // onSuccess and onError map one to one onto onRequestSuccess and onRequestError, with no
        // filtering of the response here.
        HttpUtil.getInstance().getApiInterface().getBuyCourseList(req)
                .enqueue(new CallbackImple<ResBaseBean<StudyItemRes>>() {
                    @Override
                    public void onSuccess(Call<ResBaseBean<StudyItemRes>> call, ResBaseBean<StudyItemRes> response) {
                        callback.onRequestSuccess(response);
                    }

                    @Override
                    public void onError(Call<ResBaseBean<StudyItemRes>> call, Throwable t) {
                        callback.onRequestError(t);
                    }
                });
    }
}
