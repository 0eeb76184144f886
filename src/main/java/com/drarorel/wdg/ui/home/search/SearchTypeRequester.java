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

public class SearchTypeRequester {

    /**
     * Without network this only shows a toast and returns, so the callback gets neither call. A
     * caller that waits on it to clear a loading state gets no reply in that case.
     */
    public void getList(ReqBaseBean reqBaseBean, RequestCallback<ResBaseBean<SearchListRes>> callback) {
        try {
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
                ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
                return;
            }
            // The catch covers only building and enqueueing the call. The callback runs later,
            // outside this try, so exceptions thrown there are not caught here.
            HttpUtil.getInstance().getApiInterface().getCourseSearchTypeList(reqBaseBean)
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as getList but hits getCourseTypeList. The reply type is shared, so the same
     * callback handling works for both.
     */
    public void getTypeList(ReqBaseBean reqBaseBean, RequestCallback<ResBaseBean<SearchListRes>> callback) {
        try {
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
                ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
                return;
            }
            HttpUtil.getInstance().getApiInterface().getCourseTypeList(reqBaseBean)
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
