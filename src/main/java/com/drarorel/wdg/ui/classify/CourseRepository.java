/*
 * Fetches the course search list asynchronously through the shared API client and hands the result
 * to a RequestCallback. requestCourseList first checks connectivity. Only when a network is
 * available does it enqueue the call, whose callback forwards an error to onRequestError and a
 * response to onRequestSuccess.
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
import com.drarorel.wdg.ui.home.bean.SearchListRes;

import retrofit2.Call;

public class CourseRepository {

    void requestCourseList(ReqBaseBean req, final RequestCallback<ResBaseBean<SearchListRes>> callback) {
        // With no network a short toast is shown and the method returns without ever calling the
        // callback, so a caller waiting on it to clear loading state gets no signal.
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
            return;
        }
        HttpUtil.getInstance().getApiInterface().getCourseList(req)
                .enqueue(new CallbackImple<ResBaseBean<SearchListRes>>() {
                    @Override
                    public void onError(Call<ResBaseBean<SearchListRes>> call, Throwable t) {
                        callback.onRequestError(t);

                    }

                    @Override
                    public void onSuccess(Call<ResBaseBean<SearchListRes>> call, ResBaseBean<SearchListRes> response) {
                        callback.onRequestSuccess(response);
                    }
                });
    }
}
