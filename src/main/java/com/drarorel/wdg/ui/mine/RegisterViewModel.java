/*
 * Holds the registration form state and runs the SMS code and sign-up requests. getCodeCommand
 * goes through getLoginCode, which checks the phone and agreement before getCode starts a
 * 60-second countdown and asks for a code. registerCommand passes the five field values to
 * getRegister, which checks each one before sending a signed request. The countdown is driven by
 * what=0 messages on countdownHandler, and stop() is the only path that resets it, so every way
 * out of the countdown must call stop().
 */
package com.drarorel.wdg.ui.mine;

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
import com.drarorel.wdg.base.binding.adapter.spinner.GradeItem;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.bean.SpinnerItemData;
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
import com.drarorel.wdg.ui.mine.bean.RegisterReq;

import java.util.ArrayList;
import java.util.List;

public class RegisterViewModel extends BaseViewModel {


    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> username = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> grade = new ObservableField<>("");
    public ObservableField<String> smsCode = new ObservableField<>("");
    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
    public ObservableInt codeVisible = new ObservableInt(View.GONE);
    public ObservableBoolean confirmHidden = new ObservableBoolean(true);
    public ObservableBoolean passwordHidden = new ObservableBoolean(true);
    public ObservableBoolean agreed = new ObservableBoolean(false);
    public ObservableBoolean counting = new ObservableBoolean(false);
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableInt gradeVisible = new ObservableInt(View.VISIBLE);

    public ObservableBoolean spinnerOpen = new ObservableBoolean(false);
    /**
     * Stores the chosen item's value rather than its label, one of "1" to "13" from the list built
     * in onCreate.
     */
    public RelayCommand<GradeItem> gradeSelectCommand = new RelayCommand<>(gradeItem -> {
        grade.set(gradeItem.getValue());
    });
    public List<GradeItem> gradeList;

    /**
     * A value of 60 means no countdown is running, and getLoginCode relies on that to ignore
     * repeat taps.
     */
    private int countdown = 60;

    public StatusPageViewModel titleViewModel;

    public RelayCommand closeCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            AppManagerHolder.getAppManager().currentActivity().finish();
        }
    });

    /**
     * Each message takes one from countdown and posts the next one a second later. The first tick
     * turns 60 into 59 and shows "59s". The 60th tick brings countdown to 0, and stop() resets it,
     * so the button counts down from 59s to 1s.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            countdown--;
            if (countdown > 0) {
                counting.set(true);
                codeButtonText.set(countdown + "s");
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                stop();
            }
        }
    };

    public RelayCommand toggleAgreeCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            agreed.set(!agreed.get());
        }
    });

    public RelayCommand toggleConfirmCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            confirmHidden.set(!confirmHidden.get());
        }
    });

    public RelayCommand togglePasswordCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            passwordHidden.set(!passwordHidden.get());
        }
    });

    public RelayCommand getCodeCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            getLoginCode();
        }
    });

    public RelayCommand registerCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            getRegister(phone.get(), username.get(), password.get(), grade.get(), smsCode.get());
        }
    });

    public RelayCommand agreementCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString(WebViewActivity.TITLE_TEXT, "用户协议");
            bundle.putString(WebViewActivity.WEB_URL, "http://www.portal.example/article/8");
            startActivity(WebViewActivity.class, bundle);
        }
    });


    private void getLoginCode() {
        // Blocks a second request while a countdown is active. Between getCode posting the first
        // message and the first tick, countdown is still 60, so the hasMessages check is what
        // catches a quick double tap.
        if (countdown != 60 || countdownHandler.hasMessages(0)) {
            return;
        }

        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.shortToast(App.getInstance(), "请输入手机号");
            return;
        }

        // The agreement must be ticked before a code can be requested.
        if (!agreed.get()) {
            ToastUtils.shortToast(App.getInstance(), "我已阅读并同意《服务协议》和隐私政策");
            return;
        }
        getCode(phone.get());
    }


    //获取验证码
    public void getCode(String phone) {
        showDialog();
        // The countdown starts before the server answers. An error calls stop() to cancel it,
        // while a successful reply leaves it running whatever info the server returns.
        countdownHandler.sendEmptyMessageDelayed(0, 1000);
        registerRepository.getCode(new ReqBaseBean().setBodyAndSgn(new CodeReq().setMobile(phone).setType(1)), new RequestCallback<ResBaseBean>() {
            @Override
            public void onRequestError(Throwable throwable) {
                dismissDialog();
                stop();
                ToastUtils.shortToast(App.getInstance(), "服务器异常");
            }

            @Override
            public void onRequestSuccess(ResBaseBean resBaseBean) {
                dismissDialog();
                ToastUtils.shortToast(App.getInstance(), resBaseBean.getInfo());
            }
        });
    }


    /**
     * Checks run in order and stop at the first empty field. With phone and username filled but
     * password empty, only the password prompt appears and nothing is sent.
     */
    public void getRegister(String phone, String username, String password, String grade, String smsCode) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.shortToast(App.getInstance(), "请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(username)) {
            ToastUtils.shortToast(App.getInstance(), "请输入用户名");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.shortToast(App.getInstance(), "请输入密码");
            return;
        }

        if (TextUtils.isEmpty(grade)) {
            ToastUtils.shortToast(App.getInstance(), "请选择年级");
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.shortToast(App.getInstance(), "请输入验证码");
            return;
        }

        showDialog();
        registerRepository.getRegister(new ReqBaseBean().setBodyAndSgn(new RegisterReq().setMobile(phone).setGrade(grade).setName(username).setPassword(password).setSmscode(smsCode)), new RequestCallback<ResBaseBean>() {
            @Override
            public void onRequestError(Throwable throwable) {
                dismissDialog();
                ToastUtils.shortToast(App.getInstance(), "服务器异常");
            }

            @Override
            public void onRequestSuccess(ResBaseBean resBaseBean) {
                dismissDialog();
                ToastUtils.shortToast(App.getInstance(), resBaseBean.getInfo());
                // Only code "0" closes the screen; any other code leaves the form open with the
                // server's message shown.
                if (resBaseBean != null && TextUtils.equals(resBaseBean.getCode(), "0")) {
                    finish();
                }
            }
        });
    }

    /**
     * Created in the constructor and used by both getCode and getRegister.
     */
    RegisterCodeApi registerRepository;

    public RegisterViewModel(@NonNull Application application) {
        super(application);
        registerRepository = new RegisterCodeApi();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The list is rebuilt on each onCreate, with 13 entries in school order whose values run
        // from "1" to "13".
        gradeList = new ArrayList<>();
        //添加成员
        gradeList.add(new SpinnerItemData("小学一年级", "1"));
        gradeList.add(new SpinnerItemData("小学二年级", "2"));
        gradeList.add(new SpinnerItemData("小学三年级", "3"));
        gradeList.add(new SpinnerItemData("小学四年级", "4"));
        gradeList.add(new SpinnerItemData("小学五年级", "5"));
        gradeList.add(new SpinnerItemData("小学六年级", "6"));
        gradeList.add(new SpinnerItemData("初中一年级", "7"));
        gradeList.add(new SpinnerItemData("初中二年级", "8"));
        gradeList.add(new SpinnerItemData("初中三年级", "9"));
        gradeList.add(new SpinnerItemData("初中四年级", "10"));
        gradeList.add(new SpinnerItemData("高中一年级", "11"));
        gradeList.add(new SpinnerItemData("高中二年级", "12"));
        gradeList.add(new SpinnerItemData("高中三年级", "13"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the handler stops posting after the view model is destroyed.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the code row when a user is logged in; nothing in this class hides it again.
        if (UserSessionManager.getInstance().isUserLogged()) {
            codeVisible.set(View.VISIBLE);
        }
    }

    /**
     * Resets countdown to 60 so getLoginCode accepts a new request, drops pending ticks, and sets
     * the button to resend text. The same text is set when stop() runs from onDestroy or after an
     * error.
     */
    public void stop() {
        countdown = 60;
        counting.set(false);
        countdownHandler.removeMessages(0);
        codeButtonText.set("重新发送");
    }
}
