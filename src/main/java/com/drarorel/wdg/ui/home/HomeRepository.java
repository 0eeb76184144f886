/*
 * Sends the home request through the shared HTTP client and passes the outcome, an error or the
 * parsed answer, to the caller's callback.
 */
package com.drarorel.wdg.ui.home;

import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.http.CallbackImple;
import com.drarorel.wdg.base.http.HttpUtil;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.home.bean.HomeRes;

import retrofit2.Call;

/**
 * Loads the home page: banners, notices, course lists and teachers in one answer.
 */
public class HomeRepository {

    public void getHomeData(ReqBaseBean reqBaseBean, RequestCallback<ResBaseBean<HomeRes>> callback) {
        try {
            // Offline, only a toast is shown and the callback is never called, so a caller that
            // waits for a callback must check the network itself, as HomeViewModel does.
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
                ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
                return;
            }
            HttpUtil.getInstance().getApiInterface().getHome(reqBaseBean)
                    .enqueue(new CallbackImple<ResBaseBean<HomeRes>>() {
                        @Override
                        public void onError(Call<ResBaseBean<HomeRes>> call, Throwable t) {
                            callback.onRequestError(t);
                        }

                        @Override
                        public void onSuccess(Call<ResBaseBean<HomeRes>> call, ResBaseBean<HomeRes> homeResBaseBean) {
                            callback.onRequestSuccess(homeResBaseBean);
                        }
                    });
        } catch (Exception e) {
            // An exception while building or queuing the call is printed and swallowed, again
            // without any callback.
            e.printStackTrace();
        }
    }
}
