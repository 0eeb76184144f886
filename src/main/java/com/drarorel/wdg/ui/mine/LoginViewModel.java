/*
 * Drives the login screen, which signs in either with a password or with an SMS code.
 * switchLoginModeCommand flips between the two modes, getCodeCommand requests a code and runs a
 * one-second Handler countdown shared with stop(), and loginCommand validates the fields and calls
 * LoginApi. A successful login stores the token and two other session values, then getEdit fetches
 * the profile through UserProfileApi, stores its fields, posts LoginSuccessful on RxBus and closes
 * the screen whether or not that fetch worked. stop must run on destroy to end the countdown
 * ticks.
 */
package com.drarorel.wdg.ui.mine;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bus.RxBus;
import com.drarorel.wdg.base.bean.LoginStudySuccessful;
import com.drarorel.wdg.base.bean.LoginSuccessful;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.AppManagerHolder;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.mine.bean.CodeReq;
import com.drarorel.wdg.ui.mine.bean.EditRes;
import com.drarorel.wdg.ui.mine.bean.LoginReq;
import com.drarorel.wdg.ui.mine.bean.LoginRes;
import com.drarorel.wdg.ui.mine.bean.TokenReq;
import com.google.gson.Gson;

public class LoginViewModel extends BaseViewModel {
    public StatusPageViewModel uiEvents;

    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableInt loggedVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> smsCode = new ObservableField<>("");
    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
    /**
     * Holds the label of the other mode, and switchLoginModeCommand also reads it to decide which
     * mode is current.
     */
    public ObservableField<String> loginButtonText = new ObservableField<>("验证码登录");
    public ObservableBoolean codeCounting = new ObservableBoolean(false);
    /**
     * True in SMS-code mode; login picks both the required field and the request type from it.
     */
    public ObservableBoolean smsLoginMode = new ObservableBoolean(false);
    public ObservableInt loginType = new ObservableInt(0);
    public ObservableBoolean passwordHidden = new ObservableBoolean(true);
    public ObservableBoolean submitting = new ObservableBoolean(false);

    public RelayCommand closeCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            Activity currentActivity = AppManagerHolder.getAppManager().currentActivity();
            currentActivity.finish();
        }
    });

    public RelayCommand passwordToggleCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            passwordHidden.set(!passwordHidden.get());
        }
    });

    public RelayCommand loginCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            login();
        }
    });

    public RelayCommand switchLoginModeCommand = new RelayCommand<>(new Action() {
        // The mode is read from the button text rather than from smsLoginMode, so the two must
        // always change together. Starting from the default text, the first tap enters SMS mode
        // and relabels the button for password login; the next tap reverses both.
        @Override
        public void call() {
            // 切换登录模式：短信登录 / 密码登录
            if (!TextUtils.equals(loginButtonText.get(), "验证码登录")) {
                // 密码登录模式
                loginButtonText.set("验证码登录");
                smsLoginMode.set(false);
            } else {
                // 短信登录模式
                smsLoginMode.set(true);
                loginButtonText.set("密码登录");
            }
            // Both secrets are cleared on every switch because login sends password and SMS code
            // together, so the inactive mode's field must not carry an old value.
            password.set("");
            smsCode.set("");
        }
    });

    public RelayCommand registerCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            startActivity(RegisterActivity.class, bundle);
            // The phone and password are cleared right after registration is launched, so the form
            // is empty when the user returns.
            mobile.set("");
            password.set("");

        }
    });

    public RelayCommand forgetPasswordCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            startActivity(ForgetPasswordActivity.class, bundle);
        }
    });


    /**
     * Seconds left in the code countdown; 60 means idle, and getLoginCode refuses a request at any
     * other value.
     */
    private int countdown = 60;

    // 验证码倒计时，每秒刷新一次按钮文字
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick lowers the count and reposts itself: 59 shows "59s", and the tick that
            // reaches 0 calls stop() instead, about 60 seconds after the request.
            countdown--;
            if (countdown > 0) {
                codeCounting.set(true);
                codeButtonText.set(countdown + "s");
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                stop();
            }
        }
    };

    private LoginApi loginRepository;
    private UserProfileApi userRepository;

    public RelayCommand getCodeCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            getLoginCode();
        }
    });

    public LoginViewModel(@NonNull Application application) {
        super(application);
        loginRepository = new LoginApi();
        userRepository = new UserProfileApi();
    }


    /**
     * Runs only after a successful login, once the token has been stored. Both outcomes end the
     * same way, posting LoginSuccessful and finishing, so a failed profile fetch still completes
     * the login; profile fields are saved only when the response has code "0", data and a member
     * object.
     */
    private void getEdit() {
        showDialog();

        userRepository.getUserInfo(new ReqBaseBean<>().setBodyAndSgn(new TokenReq()), new RequestCallback<ResBaseBean<EditRes>>() {
            @Override
            public void onRequestError(Throwable error) {
                dismissDialog();
                ToastUtils.shortToast(App.getInstance(), "服务器异常");
                RxBus.getDefault().post(new LoginSuccessful());
                finish();
            }

            @Override
            public void onRequestSuccess(ResBaseBean<EditRes> data) {
                Log.e("用户数据", new Gson().toJson(data));
                dismissDialog();
                // The conditions are evaluated left to right, so member is read only when data is
                // present.
                if (data.getData() != null && data.getData().member != null && TextUtils.equals(data.getCode(), "0")) {
                    UserSessionManager.getInstance().saveName(data.getData().member.getName());
                    UserSessionManager.getInstance().saveAvatarUrl(data.getData().member.getAvatarUrl());
                    UserSessionManager.getInstance().saveDesStr(data.getData().member.getDesStr());
                    UserSessionManager.getInstance().saveGender(data.getData().member.getGender());
                    UserSessionManager.getInstance().saveRealName(data.getData().member.getRealName());

                }
                RxBus.getDefault().post(new LoginSuccessful());
                finish();
            }
        });
    }

    private void getLoginCode() {
        // Taps are ignored while a countdown runs, its first second included.
        if (countdown != 60 || countdownHandler.hasMessages(0)) {
            return;
        }
        if (TextUtils.isEmpty(mobile.get())) {
            ToastUtils.shortToast(App.getInstance(), "请输入手机号");
            return;
        }
        getCode(mobile.get());
    }

    /**
     * Requires the phone, then the password in password mode or the code in SMS mode; the first
     * missing one shows its toast and returns. The request type is 1 for SMS mode and 0 for
     * password mode, and password and code are both sent whatever the mode, which is why switching
     * modes clears them.
     */
    private void login() {
        if (TextUtils.isEmpty(mobile.get())) {
            ToastUtils.shortToast(App.getInstance(), "请输入手机号");
            return;
        }
        if (!smsLoginMode.get()) {
            if (TextUtils.isEmpty(password.get())) {
                ToastUtils.shortToast(App.getInstance(), "请输入密码");
                return;
            }
        } else {
            if (TextUtils.isEmpty(smsCode.get())) {
                ToastUtils.shortToast(App.getInstance(), "请输入验证码");
                return;
            }
        }
        int loginTypeValue = smsLoginMode.get() ? 1 : 0;
        showDialog();

        loginRepository.login(new ReqBaseBean<>().setBodyAndSgn(
                        new LoginReq().setMobile(mobile.get()).setPassword(password.get()).setSmscode(smsCode.get()).setType(loginTypeValue)),
                new RequestCallback<ResBaseBean<LoginRes>>() {
                    @Override
                    public void onRequestError(Throwable error) {
                        dismissDialog();
                        ToastUtils.shortToast(App.getInstance(), "服务器异常");
                    }

                    @Override
                    public void onRequestSuccess(ResBaseBean<LoginRes> data) {
                        dismissDialog();
                        ToastUtils.shortToast(App.getInstance(), data.getInfo());
                        // Session values are saved before getEdit runs, so the profile request
                        // goes out after the token is in place.
                        if (data != null && data.getData() != null && TextUtils.equals(data.getCode(), "0")) {
                            UserSessionManager.getInstance().saveToken(data.getData().token);
                            UserSessionManager.getInstance().saveAboutUsUrl(data.getData().aboutUsUrl);
                            UserSessionManager.getInstance().saveContactPhone(data.getData().contactPhone);
                            getEdit();
                            // Posted right away, before the profile arrives and before the screen
                            // closes.
                            RxBus.getDefault().post(new LoginStudySuccessful());

                        }
                    }
                });
    }


    public void getCode(String mobile) {
        showDialog();
        // The first tick is queued before the request, so repeat taps are caught by hasMessages in
        // getLoginCode.
        countdownHandler.sendEmptyMessageDelayed(0, 1000);
        // Requests a code of type 3; the forgot-password screen sends type 2 with the same
        // CodeReq.
        loginRepository.getCode(new ReqBaseBean<>().setBodyAndSgn(new CodeReq().setMobile(mobile).setType(3)), new RequestCallback<ResBaseBean>() {
            @Override
            public void onRequestError(Throwable error) {
                dismissDialog();
                // A failed request resets the countdown at once so the user can retry immediately.
                stop();
                ToastUtils.shortToast(App.getInstance(), "服务器异常");
            }

            @Override
            public void onRequestSuccess(ResBaseBean data) {
                dismissDialog();
                ToastUtils.shortToast(App.getInstance(), data.getInfo());
            }
        });
    }


    /**
     * Returns the countdown to idle and relabels the button for resending; it runs when the count
     * reaches 0, when a code request fails, and on destroy.
     */
    public void stop() {
        countdown = 60;
        codeCounting.set(false);
        countdownHandler.removeMessages(0);
        codeButtonText.set("重新发送");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending tick, so the handler stops reposting once the screen is gone.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shows the logged-in view once a session exists; nothing in this class hides it again.
        if (UserSessionManager.getInstance().isUserLogged()) {
            loggedVisibility.set(View.VISIBLE);
        }
    }
}
