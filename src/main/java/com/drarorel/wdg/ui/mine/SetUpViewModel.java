/*
 * Backs a screen through data-binding observables and RelayCommands. It reflects the session's
 * login state in a button label and avatar URL, opens web pages and other activities, and performs
 * logout. Login state is read from UserSessionManager at construction and again whenever a
 * LoginSuccessful event arrives on RxBus, so later changes show only while registerRxBus's
 * subscription is active. Logout goes through LogoutApi behind a progress dialog. On a response
 * code of "0" it clears the session, posts LoginSuccessful and finishes the screen.
 */
package com.drarorel.wdg.ui.mine;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.LoginSuccessful;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.bus.DisposableManager;
import com.drarorel.wdg.base.bus.RxBus;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.WebViewActivity;
import com.drarorel.wdg.ui.mine.bean.TokenReq;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * @desc 设置
 */
public class SetUpViewModel extends BaseViewModel {

    /**
     * Null until setTitleViewModel is called, which also sets its title.
     */
    public StatusPageViewModel titleViewModel;

    //缓存大小
    public ObservableField<String> cacheSize = new ObservableField<>("0M");

    /**
     * Starts empty and is filled by setBtnText in the constructor. getLogout also sets it directly
     * after a code "0" response.
     */
    public ObservableField<String> loginButtonText = new ObservableField<>("");

    //退出登录按钮可见性
    public ObservableInt logoutVisibility = new ObservableInt(View.GONE);

    //头像Url
    public ObservableField<String> avatarUrl = new ObservableField<String>("");

    //清除缓存弹窗
    public ObservableBoolean clearCacheDialogOpen = new ObservableBoolean(false);
    public  ObservableBoolean enabled = new ObservableBoolean(false);

    /**
     * Kept so that removeRxBus can pass the same subscription to DisposableManager.remove. It
     * stays null until registerRxBus runs.
     */
    private Disposable loginSubscription;
    public SetUpViewModel(@NonNull Application application) {
        super(application);
        // setBtnText runs before logoutApi is assigned; it touches only the session and two
        // observables, not logoutApi.
        setBtnText();
        logoutApi = new LogoutApi();

    }

    /**
     * 退出登录
     */
    private LogoutApi logoutApi;

    private void getLogout() {
        // The dialog opens before the request so that both callback branches can dismiss it. That
        // includes the offline onRequestError, which LogoutApi calls before returning.
        showDialog();
        ReqBaseBean<TokenReq> reqBaseBean = new ReqBaseBean<>();
        // The body is a fresh TokenReq wrapped by setBodyAndSgn, and no field of this view model
        // goes into it.
        logoutApi.getLogout(reqBaseBean.setBodyAndSgn(new TokenReq()), new RequestCallback<ResBaseBean>() {
            @Override
            public void onRequestError(Throwable e) {
                // Every error, including the offline ConnectException, shows this same fixed
                // toast. When offline, LogoutApi then shows its own toast as well.
                dismissDialog();                ToastUtils.shortToast(App.getInstance(), "服务器异常");
            }

            @Override
            public void onRequestSuccess(ResBaseBean data) {
                dismissDialog();
                // The server's info message is shown whatever the code.
                ToastUtils.shortToast(App.getInstance(), data.getInfo());
                // Only a code of "0" ends the session. Any other code leaves login state, the
                // label and the screen unchanged.
                if (TextUtils.equals(data.getCode(), "0")) {
                    UserSessionManager.getInstance().clearLogin();
                    loginButtonText.set("登录");
                    // While this view model is subscribed, this post also reaches its own
                    // subscriber, so setBtnText reruns against the cleared session and copies the
                    // avatar URL again.
                    RxBus.getDefault().post(new LoginSuccessful());
                    finish();
                }
            }
        });
    }

    /**
     * 清除缓存
     */
    public RelayCommand clearCacheCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            // Only flips the flag; SetUpActivity asks before clearing on every change.
            clearCacheDialogOpen.set(!clearCacheDialogOpen.get());
        }
    });

    /**
     * 关于我们
     */
    public RelayCommand aboutUsCommand = new RelayCommand<>(() -> {
        // The page address is read from the session on each click, unlike serviceAgreementCommand,
        // whose address is fixed.
        Bundle bundle = new Bundle();
        bundle.putString(WebViewActivity.TITLE_TEXT, "关于我们");
        bundle.putString(WebViewActivity.WEB_URL, UserSessionManager.getInstance().getAboutUsUrl());
        startActivity(WebViewActivity.class, bundle);
    });

    /**
     * 服务协议和隐私政策
     */
    public RelayCommand serviceAgreementCommand = new RelayCommand<>(() -> {

        Bundle bundle = new Bundle();
        bundle.putString(WebViewActivity.TITLE_TEXT, "《服务协议》和《隐私政策》");
        bundle.putString(WebViewActivity.WEB_URL, "http://www.site.example/article/8");
        startActivity(WebViewActivity.class, bundle);

    });

    /**
     * 登录或退出登录
     */
    public RelayCommand loginLogoutCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            // If logged in, the user is logged out in place; otherwise LoginActivity opens with an
            // empty Bundle.
            if (UserSessionManager.getInstance().isUserLogged()) {
                getLogout();

            } else {
                Bundle bundle = new Bundle();
                startActivity(LoginActivity.class, bundle);

            }
        }
    });

    /**
     * 编辑个人信息
     */
    public RelayCommand editProfileCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            if (UserSessionManager.getInstance().isUserLogged()) {
                Bundle bundle = new Bundle();
                startActivity(EditPersonalDataActivity.class, bundle);

            } else {

                startActivity(LoginActivity.class);
            }

        }
    });


    /**
     * Logged in gives "退出登录", otherwise "登录". The avatar URL is copied from the session in both
     * cases.
     */
    private void setBtnText() {
        if (UserSessionManager.getInstance().isUserLogged()) {
            loginButtonText.set("退出登录");
        } else {
            loginButtonText.set("登录");
        }
        avatarUrl.set(UserSessionManager.getInstance().getAvatarUrl());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // This only ever sets VISIBLE. The field starts as GONE and nothing in this class sets it
        // back.
        if (UserSessionManager.getInstance().isUserLogged()) {
            logoutVisibility.set(View.VISIBLE);
        }

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each LoginSuccessful event refreshes the label and avatar. The subscription is handed to
        // DisposableManager so that removeRxBus can drop it.
        loginSubscription = RxBus.getDefault().toObservable(LoginSuccessful.class)
                .subscribe(new Consumer<LoginSuccessful>() {
                    @Override
                    public void accept(LoginSuccessful event) {
                        setBtnText();
                    }

                });
        DisposableManager.add(loginSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Relies on registerRxBus having stored loginSubscription first.
        DisposableManager.remove(loginSubscription);
    }

    public void setTitleViewModel(StatusPageViewModel titleViewModel) {
        this.titleViewModel = titleViewModel;
        // The title is written as soon as the view model is supplied, so the argument must be
        // non-null.
        this.titleViewModel.title.set("设置");
    }


}
