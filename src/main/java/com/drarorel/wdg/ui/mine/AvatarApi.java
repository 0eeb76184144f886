/*
 * Uploads a file as a request body to a URL the caller supplies, after a connectivity check, and
 * passes the asynchronous outcome to a RequestCallback.
 */
package com.drarorel.wdg.ui.mine;

import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.http.CallbackImple;
import com.drarorel.wdg.base.http.HttpUtil;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.mine.bean.HeaderRes;

import java.io.File;
import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class AvatarApi {

    /**
     * 上传头像
     */
    public void getHeader(String url, File file, RequestCallback<ResBaseBean<HeaderRes>> callback) {
        // The check runs before any request is built. When offline, the callback receives a
        // ConnectException first, then the toast is shown, and nothing is sent.
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            callback.onRequestError(new ConnectException("当前网络不可用"));
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
            return;
        }
        // Always sent as image/png. The file is read only when OkHttp writes the body. When
        // offline, onRequestError has already been called.
        MediaType imgType = MediaType.parse("image/png");
        RequestBody fileBody = RequestBody.create(imgType, file);
        // There is no try here, so an exception while building or enqueuing the call propagates to
        // the caller instead of reaching the callback.
        HttpUtil.getInstance().getApiInterface().getHeader(url, fileBody)
                .enqueue(new CallbackImple<ResBaseBean<HeaderRes>>() {
                    @Override
                    public void onError(Call<ResBaseBean<HeaderRes>> call, Throwable t) {
                        callback.onRequestError(t);
                    }

                    @Override
                    public void onSuccess(Call<ResBaseBean<HeaderRes>> call, ResBaseBean<HeaderRes> data) {
                        // The parsed body is relayed unchanged, and this method makes no check on
                        // its code.
                        callback.onRequestSuccess(data);
                    }
                });
    }
}
