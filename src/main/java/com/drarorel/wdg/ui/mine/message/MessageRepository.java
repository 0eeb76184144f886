/*
 * Sends the message-list request asynchronously through the shared HTTP client and passes the
 * outcome to the caller's RequestCallback. Whatever CallbackImple reports as an error goes to
 * onRequestError, and a response goes to onRequestSuccess without the Retrofit call. When the
 * device reports no network, it only shows a toast and never invokes the callback, so callers that
 * must always get a result check connectivity themselves first.
 */
package com.drarorel.wdg.ui.mine.message;

import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.http.CallbackImple;
import com.drarorel.wdg.base.http.HttpUtil;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.mine.bean.MessageListRes;

import retrofit2.Call;

class MessageRepository {
    void requestMessageList(ReqBaseBean reqBaseBean, final RequestCallback<ResBaseBean<MessageListRes>> callback) {
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
        } else {
            // The request runs through enqueue, so the method returns at once and the callback
            // fires later from Retrofit's callback path.
            HttpUtil.getInstance()
                    .getApiInterface()
                    .getMessageList(reqBaseBean)
                    .enqueue(new CallbackImple<ResBaseBean<MessageListRes>>() {
                        @Override
                        public void onError(Call<ResBaseBean<MessageListRes>> call, Throwable t) {
                            callback.onRequestError(t);
                        }

                        @Override
                        public void onSuccess(Call<ResBaseBean<MessageListRes>> call, ResBaseBean<MessageListRes> response) {
                            callback.onRequestSuccess(response);
                        }
                    });

        }
    }

}
