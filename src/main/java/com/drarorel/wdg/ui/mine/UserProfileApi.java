/*
 * Wraps three calls on the shared API interface: getUserInfo, getHeader (a file sent as the body
 * to a caller-given URL) and setUserInfo. Each first checks connectivity; when offline, the
 * callback gets a ConnectException before the toast and nothing is sent. Otherwise the
 * asynchronous result is relayed unchanged to the RequestCallback. getUserInfo and setUserInfo
 * catch and print exceptions from building or enqueuing, while getHeader lets them propagate.
 * getHeader matches AvatarApi.getHeader step for step.
 */
package com.drarorel.wdg.ui.mine;

import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.http.CallbackImple;
import com.drarorel.wdg.base.http.HttpUtil;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.mine.bean.EditRes;
import com.drarorel.wdg.ui.mine.bean.HeaderRes;

import java.io.File;
import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Thin wrappers over the shared API interface. When offline, each method calls onRequestError,
 * so callers' UI is dismissed, and shows a toast.
 */
public class UserProfileApi {
    /**
     * 用户信息
     */
    public void getUserInfo(ReqBaseBean data, RequestCallback<ResBaseBean<EditRes>> callback) {
        // The try covers both the check and the enqueue. A thrown exception is printed, and the
        // callback then receives nothing.
        try {
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
                callback.onRequestError(new ConnectException("当前网络不可用"));
                ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
                return;
            }
            // The response is typed ResBaseBean<EditRes>, so the parsed payload reaches the caller
            // through onRequestSuccess.
            HttpUtil.getInstance().getApiInterface().getUserInfo(data)
                    .enqueue(new CallbackImple<ResBaseBean<EditRes>>() {
                        @Override
                        public void onError(Call<ResBaseBean<EditRes>> call, Throwable t) {
                            callback.onRequestError(t);

                        }

                        @Override
                        public void onSuccess(Call<ResBaseBean<EditRes>> call, ResBaseBean<EditRes> data) {
                            callback.onRequestSuccess(data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 上传头像
     */
    public void getHeader(String url, File file, RequestCallback<ResBaseBean<HeaderRes>> callback) {
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            callback.onRequestError(new ConnectException("当前网络不可用"));
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
            return;
        }
        // The content type is fixed to image/png whatever the file holds. OkHttp opens the file
        // only when it writes the body, so a file problem shows up after enqueue, not during this
        // method.
        MediaType imgType = MediaType.parse("image/png");
        RequestBody fileBody = RequestBody.create(imgType, file);
        // There is no try here, so exceptions while building or enqueuing reach the caller
        // directly.
        HttpUtil.getInstance().getApiInterface().getHeader(url, fileBody)
                .enqueue(new CallbackImple<ResBaseBean<HeaderRes>>() {
                    @Override
                    public void onError(Call<ResBaseBean<HeaderRes>> call, Throwable t) {
                        callback.onRequestError(t);
                    }

                    @Override
                    public void onSuccess(Call<ResBaseBean<HeaderRes>> call, ResBaseBean<HeaderRes> data) {
                        callback.onRequestSuccess(data);
                    }
                });
    }

    /**
     * 设置用户信息
     */
    public void setUserInfo(ReqBaseBean data, RequestCallback<ResBaseBean> callback) {
        // Same pattern as getUserInfo: offline goes to onRequestError, an enqueue failure never
        // reaches the callback.
        try {
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
                callback.onRequestError(new ConnectException("当前网络不可用"));
                ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
                return;
            }
            // The response is the raw ResBaseBean with no payload type. The caller sees only what
            // the base bean itself carries.
            HttpUtil.getInstance().getApiInterface().setUserInfo(data)
                    .enqueue(new CallbackImple<ResBaseBean>() {
                        @Override
                        public void onError(Call<ResBaseBean> call, Throwable t) {
                            callback.onRequestError(t);

                        }

                        @Override
                        public void onSuccess(Call<ResBaseBean> call, ResBaseBean data) {
                            callback.onRequestSuccess(data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
