/*
 * Drives the forgot-password screen: data-bound fields hold the phone number, new password, its
 * confirmation and the SMS code, and commands invoked from the layout request a code, toggle
 * password masking and the agreement box, open the user agreement page, or submit. Requesting a
 * code starts a one-second Handler countdown that rewrites the code button's label and ends
 * through stop(). Submitting validates the inputs locally, then calls ForgetPasswordApi and closes
 * the screen only when the server answers with code "0". countdown and countdownHandler are shared
 * by getLoginCode, the handler and stop, and stop must run on destroy to end the ticks.
 */
package com.drarorel.wdg.ui.mine;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.drarorel.wdg.base.App;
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
import com.drarorel.wdg.ui.WebViewActivity;
import com.drarorel.wdg.ui.mine.bean.CodeReq;
import com.drarorel.wdg.ui.mine.bean.ForgetPasswordReq;

public class ForgetPasswordViewModel extends BaseViewModel {
    public StatusPageViewModel uiEvents;
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public ObservableField<String> smsCode = new ObservableField<>("");
    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
    public ObservableInt footerVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean passwordHidden = new ObservableBoolean(true);
    public ObservableBoolean confirmPasswordHidden = new ObservableBoolean(true);
    public ObservableBoolean agreeChecked = new ObservableBoolean(false);
    /**
     * Seconds left in the code countdown; 60 means idle, and getLoginCode refuses a new request
     * while it holds any other value.
     */
    private int countdown = 60;
    public ObservableBoolean codeCounting = new ObservableBoolean(false);
    public ObservableBoolean sending = new ObservableBoolean(false);
    public ObservableInt selectedTab = new ObservableInt(0);
    public ObservableBoolean submitting = new ObservableBoolean(false);

    public RelayCommand finishCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            Activity currentActivity = AppManagerHolder.getAppManager().currentActivity();
            // Finishes the activity the app manager reports as current, not one held by this view
            // model.
            currentActivity.finish();
        }
    });

    public RelayCommand agreeToggleCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            agreeChecked.set(!agreeChecked.get());
        }
    });

    public RelayCommand userAgreementCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString(WebViewActivity.TITLE_TEXT, "用户协议");
            bundle.putString(WebViewActivity.WEB_URL, "http://www.app-portal.example/article/8");
            startActivity(WebViewActivity.class, bundle);
        }
    });

    public RelayCommand passwordToggleCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            passwordHidden.set(!passwordHidden.get());
        }
    });

    public RelayCommand confirmPasswordToggleCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            confirmPasswordHidden.set(!confirmPasswordHidden.get());
        }
    });

    public RelayCommand getCodeCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            getLoginCode();
        }
    });

    public RelayCommand resetCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {

            // Reads the bound fields at tap time; every check happens inside resetPassword.
            resetPassword(mobile.get(), password.get(), confirmPassword.get(), smsCode.get());
        }
    });

    /**
     * This one instance serves both the code request and the password reset.
     */
    ForgetPasswordApi repository = new ForgetPasswordApi();

    public ForgetPasswordViewModel(@NonNull Application application) {
        super(application);

    }

    private void getLoginCode() {
        // Taps are ignored while a countdown runs, its first second included, so the code can be
        // requested at most once in each 60 second window.
        if (countdown != 60 || countdownHandler.hasMessages(0)) {
            return;
        }
        if (TextUtils.isEmpty(mobile.get())) {
            ToastUtils.shortToast(App.getInstance(), "请输入手机号");
            return;
        }
        getCode(mobile.get());
    }

    public void getCode(String mobile) {
        showDialog();
        // The first tick is queued before the request is sent, so the countdown starts without
        // waiting for the server, and a second tap already finds a pending message in
        // getLoginCode's guard.
        countdownHandler.sendEmptyMessageDelayed(0, 1000);
        // Sends the phone number with type 2 in a body built by setBodyAndSgn; the login screen
        // sends type 3 for its own codes.
        repository.getCode(new ReqBaseBean<>().setBodyAndSgn(new CodeReq().setMobile(mobile).setType(2)), new RequestCallback<ResBaseBean>() {
            @Override
            public void onRequestError(Throwable error) {
                dismissDialog();
                // A failed request calls stop(), which puts the countdown back to 60 at once, so
                // the user can ask for another code without waiting out the minute.
                stop();
                ToastUtils.shortToast(App.getInstance(), "服务器异常");
            }

            @Override
            public void onRequestSuccess(ResBaseBean data) {
                dismissDialog();
                // On success the countdown keeps running and the server's message is shown as it
                // comes.
                ToastUtils.shortToast(App.getInstance(), data.getInfo());
            }
        });
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns, so only one
     * problem is reported per tap: phone, password, confirmation, match, code, then agreement. For
     * example, an empty phone with mismatched passwords reports only the missing phone.
     */
    public void resetPassword(String mobile, String password, String rePassword, String smsCode) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.shortToast(App.getInstance(), "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.shortToast(App.getInstance(), "请输入密码");
            return;
        }
        if (TextUtils.isEmpty(rePassword)) {
            ToastUtils.shortToast(App.getInstance(), "请输入确认密码");
            return;
        }
        // TextUtils.equals compares content and treats two nulls as equal; both values are
        // non-empty by this point anyway.
        if (!TextUtils.equals(password, rePassword)) {
            ToastUtils.shortToast(App.getInstance(), "密码输入不一致");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.shortToast(App.getInstance(), "请输入验证码");
            return;
        }
        // Submission stays blocked until agreeChecked is true, which in this class only
        // agreeToggleCommand changes.
        if (!agreeChecked.get()) {
            ToastUtils.shortToast(App.getInstance(), "我已阅读并同意《服务协议》和隐私政策");
            return;
        }
        showDialog();

        // The confirmation is not sent; only the phone, new password and SMS code go to the
        // server.
        repository.setPassword(new ReqBaseBean<>().setBodyAndSgn(
                        new ForgetPasswordReq().setMobile(mobile).setPassword(password).setSmscode(smsCode)),
                new RequestCallback<ResBaseBean>() {
                    @Override
                    public void onRequestError(Throwable error) {
                        dismissDialog();
                        ToastUtils.shortToast(App.getInstance(), "服务器异常");
                    }

                    @Override
                    public void onRequestSuccess(ResBaseBean data) {
                        dismissDialog();

                        ToastUtils.shortToast(App.getInstance(), data.getInfo());
                        // Any other code leaves the screen open after the server's message is
                        // shown, so the user can correct the input and submit again.
                        if (data != null && TextUtils.equals(data.getCode(), "0")) {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any pending tick so the handler stops reposting itself after the screen is gone.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the footer once a session exists; nothing in this class sets it back to GONE.
        if (UserSessionManager.getInstance().isUserLogged()) {
            footerVisibility.set(View.VISIBLE);
        }
    }

    // 验证码倒计时，每秒刷新一次按钮文字
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Trace: the first tick turns 60 into 59 and shows "59s"; each later tick subtracts
            // one and reposts itself, and the tick that reaches 0 calls stop() instead, about 60
            // seconds after the request.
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

    /**
     * Returns the countdown to idle: count back to 60, counting flag off, any queued tick removed,
     * and the button switched to its resend label. It runs on normal expiry, on a failed code
     * request and on destroy, and calling it while already idle changes nothing but the label.
     */
    public void stop() {
        countdown = 60;
        codeCounting.set(false);
        countdownHandler.removeMessages(0);
        codeButtonText.set("重新发送");
    }
}
