/*
 * Sends a course search request and hands the reply to a RequestCallback. getList checks
 * connectivity and enqueues the Retrofit call from HttpUtil's API interface. It then forwards
 * CallbackImple's onError and onSuccess to the callback's onRequestError and onRequestSuccess.
 */
package com.drarorel.wdg.ui.home.search;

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

public class SearchCourseRequester {

    /**
     * Without network only a toast is shown and the callback is never called. The catch covers
     * only building and enqueueing the call, not exceptions thrown later inside the callback.
     */
    public void getList(ReqBaseBean reqBaseBean, RequestCallback<ResBaseBean<SearchListRes>> callback) {
        try {
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
                ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
                return;
            }
            // enqueue runs the request asynchronously, so getList returns before either callback
            // fires.
            HttpUtil.getInstance().getApiInterface().getSearchCourse(reqBaseBean)
                    .enqueue(new CallbackImple<ResBaseBean<SearchListRes>>() {
                        @Override
                        public void onError(Call<ResBaseBean<SearchListRes>> call, Throwable t) {
                            // Errors and replies are passed through unchanged, and checking the
                            // reply's code is left to the callback.
                            callback.onRequestError(t);
                        }

                        @Override
                        public void onSuccess(Call<ResBaseBean<SearchListRes>> call, ResBaseBean<SearchListRes> response) {
                            callback.onRequestSuccess(response);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
