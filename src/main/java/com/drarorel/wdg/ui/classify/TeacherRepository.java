/*
 * Issues the two teacher list requests, the plain list and the search list, through the shared API
 * client. Both methods follow the same steps: check connectivity, then enqueue the call and
 * forward an error to onRequestError or a response to onRequestSuccess of the given callback. The
 * class and its methods are package-private, so only code in this package can call them.
 */
package com.drarorel.wdg.ui.classify;

import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.http.CallbackImple;
import com.drarorel.wdg.base.http.HttpUtil;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.classify.bean.TeacherListRes;

import retrofit2.Call;

class TeacherRepository {

    void requestTeacherList(ReqBaseBean req, final RequestCallback<ResBaseBean<TeacherListRes>> callback) {
        // Without a network only a toast appears and the callback is never called.
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
            return;
        }
        HttpUtil.getInstance().getApiInterface().getTeacherList(req)
                .enqueue(new CallbackImple<ResBaseBean<TeacherListRes>>() {
                    @Override
                    public void onError(Call<ResBaseBean<TeacherListRes>> call, Throwable t) {
                        callback.onRequestError(t);

                    }

                    @Override
                    public void onSuccess(Call<ResBaseBean<TeacherListRes>> call, ResBaseBean<TeacherListRes> response) {
                        callback.onRequestSuccess(response);
                    }
                });
    }

    /**
     * Same flow as requestTeacherList with only the endpoint changed to getTeacherSearchList, so a
     * change to the flow in one method is not picked up by the other.
     */
    void requestTeacherSearchList(ReqBaseBean req, final RequestCallback<ResBaseBean<TeacherListRes>> callback) {
        // As above, no network means a toast and no callback.
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
            return;
        }
        HttpUtil.getInstance().getApiInterface().getTeacherSearchList(req)
                .enqueue(new CallbackImple<ResBaseBean<TeacherListRes>>() {
                    @Override
                    public void onError(Call<ResBaseBean<TeacherListRes>> call, Throwable t) {
                        callback.onRequestError(t);

                    }

                    @Override
                    public void onSuccess(Call<ResBaseBean<TeacherListRes>> call, ResBaseBean<TeacherListRes> response) {
                        callback.onRequestSuccess(response);
                    }
                });
    }
}
