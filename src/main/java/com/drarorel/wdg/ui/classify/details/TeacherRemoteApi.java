/*
 * Fetches a teacher's detail through the shared Retrofit api interface and passes the error or the
 * response straight to the caller's RequestCallback.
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
import com.drarorel.wdg.ui.classify.bean.TeacherRes;

import retrofit2.Call;

public class TeacherRemoteApi {
    void requestTeacherDetail(ReqBaseBean req, RequestCallback<ResBaseBean<TeacherRes>> callback) {
        // When offline, only a toast is shown and the callback is never called, so a caller
        // waiting on it gets no result.
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
            return;
        }
        // enqueue runs the call asynchronously, so this method returns before either callback
        // fires.
        Call<ResBaseBean<TeacherRes>> call = HttpUtil.getInstance().getApiInterface().getTeacherDetail(req);
        call.enqueue(new CallbackImple<ResBaseBean<TeacherRes>>() {
            @Override
            public void onError(Call<ResBaseBean<TeacherRes>> call, Throwable t) {
                callback.onRequestError(t);
            }

            @Override
            public void onSuccess(Call<ResBaseBean<TeacherRes>> call, ResBaseBean<TeacherRes> response) {
                callback.onRequestSuccess(response);
            }
        });
    }
}
