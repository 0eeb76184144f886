/*
 * Holds the editable profile and drives its loading and saving. setTitleViewModel wires the title
 * action as the edit-mode toggle and calls getEdit, which fetches the profile, fills the
 * observable fields and copies them into UserSessionManager. The submit command runs edit, which
 * validates the fields, sends them and then reloads through getEdit(true) so the screen closes
 * after a successful refresh. Several commands only flip a boolean, and the activity reacts to any
 * change of those flags. setHeader uploads a new avatar and updates the session copy.
 */
package com.drarorel.wdg.ui.mine;

import android.app.Application;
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
import com.drarorel.wdg.base.bus.RxBus;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.mine.bean.EditReq;
import com.drarorel.wdg.ui.mine.bean.EditRes;
import com.drarorel.wdg.ui.mine.bean.HeaderRes;
import com.drarorel.wdg.ui.mine.bean.TokenReq;

import java.io.File;

public class EditViewModel extends BaseViewModel {

    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> realName = new ObservableField<>("");
    public ObservableField<String> genderText = new ObservableField<>("");
    /**
     * 0 means unset; 1 and 2 are the only values the gender dialog writes.
     */
    public ObservableInt gender = new ObservableInt(0);
    public ObservableBoolean genderDialogVisible = new ObservableBoolean(false);
    public ObservableField<String> nameHint = new ObservableField<>("");
    public ObservableField<String> realNameHint = new ObservableField<>("");
    public ObservableField<String> desStr = new ObservableField<>("");
    /**
     * Starts hidden and becomes visible in onResume once a user is logged in; nothing here hides
     * it again.
     */
    public ObservableInt tipVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean editMode = new ObservableBoolean(false);
    public ObservableBoolean nameDialogOpen = new ObservableBoolean(false);

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserSessionManager.getInstance().isUserLogged()) {
            tipVisibility.set(View.VISIBLE);
        }
    }

    /**
     * Call once the activity has created its title view model. This reuses the title's action
     * command as the edit-mode toggle and starts the first profile load.
     */
    public void setTitleViewModel(StatusPageViewModel titleViewModel) {
        this.titleViewModel = titleViewModel;
        titleViewModel.title.set("编辑个人资料");
        titleViewModel.titleVisibility.set(View.VISIBLE);
        titleViewModel.subtitle.set("编辑");

        titleViewModel.actionCommand = new RelayCommand(new Action() {
            @Override
            public void call() {
                // Flips edit mode and keeps the subtitle in step, so the same title button reads
                // as edit or cancel.
                editMode.set(!editMode.get());
                titleViewModel.subtitle.set(editMode.get() ? "取消" : "编辑");
            }
        });
        // Passing false keeps the screen open after this initial load.
        getEdit(false);
    }

    public ObservableBoolean photoPickerOpen = new ObservableBoolean(false);
    public ObservableField<String> avatarUrl = new ObservableField<>("");

    public StatusPageViewModel titleViewModel;
    public RelayCommand showNameDialogCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            // Flipping rather than setting true guarantees a change notification on every tap,
            // because ObservableBoolean only notifies when its value changes.
            nameDialogOpen.set(!nameDialogOpen.get());
        }
    });

    public RelayCommand showGenderDialogCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            genderDialogVisible.set(!genderDialogVisible.get());
        }
    });

    public RelayCommand submitCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            edit();
        }
    });

    public RelayCommand pickAvatarCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            // The avatar can be picked only in edit mode; taps outside it are ignored.
            if (!editMode.get())
                return;
            photoPickerOpen.set(!photoPickerOpen.get());
        }
    });

    private UserProfileApi userRepository;

    public EditViewModel(@NonNull Application application) {
        super(application);
        userRepository = new UserProfileApi();
    }


    /**
     * Checks user name, real name and login in that order and stops with a toast at the first
     * failure; the request is sent only when all three pass.
     */
    private void edit() {

        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.shortToast(App.getInstance(), "请输入用户名");
            return;
        }

        if (TextUtils.isEmpty(realName.get())) {
            ToastUtils.shortToast(App.getInstance(), "请输入真实姓名");
            return;
        }

        if (!UserSessionManager.getInstance().isUserLogged()) {
            ToastUtils.shortToast(App.getInstance(), "请登录");
            return;
        }

        showDialog();
        // The gender sent is the raw int, so 0 is sent if no gender was chosen.
        userRepository.setUserInfo(new ReqBaseBean().setBodyAndSgn(new EditReq()
                        .setName(userName.get())
                        .setRealName(realName.get())
                        .setGender(gender.get())
                        .setDesStr(desStr.get())),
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
                        // The server's info message is toasted on every reply; only code "0"
                        // triggers the reload, and getEdit(true) then closes the screen.
                        if (TextUtils.equals(data.getCode(), "0")) {
                            getEdit(true);
                        }
                    }
                });
    }

    /**
     * isFinish takes effect only when the reload succeeds with code "0" and a member; on an error
     * or any other reply the screen stays open.
     */
    private void getEdit(boolean isFinish) {
        showDialog();
        userRepository.getUserInfo(new ReqBaseBean().setBodyAndSgn(new TokenReq()),
                new RequestCallback<ResBaseBean<EditRes>>() {

                    @Override
                    public void onRequestError(Throwable error) {
                        dismissDialog();
                        ToastUtils.shortToast(App.getInstance(), "服务器异常");
                    }

                    @Override
                    public void onRequestSuccess(ResBaseBean<EditRes> data) {
                        dismissDialog();
                        ToastUtils.shortToast(App.getInstance(), data.getInfo());

                        // All three conditions must hold before anything is written; otherwise the
                        // fields and the session keep their old values.
                        if (data.getData() != null && data.getData().member != null && TextUtils.equals(data.getCode(), "0")) {
                            userName.set(data.getData().member.getName());
                            avatarUrl.set(data.getData().member.getAvatarUrl());
                            desStr.set(data.getData().member.getDesStr());
                            gender.set(data.getData().member.getGender());
                            realName.set(data.getData().member.getRealName());
                            // Mirrors the member into the session so other screens read the new
                            // values, then posts LoginSuccessful on RxBus to notify its listeners.
                            UserSessionManager.getInstance().saveName(data.getData().member.getName());
                            UserSessionManager.getInstance().saveAvatarUrl(data.getData().member.getAvatarUrl());
                            UserSessionManager.getInstance().saveDesStr(data.getData().member.getDesStr());
                            UserSessionManager.getInstance().saveGender(data.getData().member.getGender());
                            UserSessionManager.getInstance().saveRealName(data.getData().member.getRealName());
                            RxBus.getDefault().post(new LoginSuccessful());

                            if (isFinish)
                                finish();
                        }
                    }
                });
    }

    /**
     * When no user is logged in this returns without showing the dialog or uploading.
     */
    public void setHeader(File imgFile) {
        if (!UserSessionManager.getInstance().isUserLogged()) {
            return;
        }

        showDialog();
        // The session token is appended to the upload address as a query parameter.
        String urlStr = "https://upload.example/data/updateSmallImage?token=" + UserSessionManager.getInstance().getToken();

        userRepository.getHeader(urlStr, imgFile,
                new RequestCallback<ResBaseBean<HeaderRes>>() {

                    @Override
                    public void onRequestError(Throwable error) {
                        dismissDialog();
                        ToastUtils.shortToast(App.getInstance(), "服务器异常");
                    }

                    @Override
                    public void onRequestSuccess(ResBaseBean<HeaderRes> data) {
                        dismissDialog();
                        ToastUtils.shortToast(App.getInstance(), data.getInfo());
                        // The upload counts as successful on code "1", unlike the "0" that the
                        // profile calls check.
                        if (data.getData() != null && TextUtils.equals(data.getCode(), "1")) {
                            UserSessionManager.getInstance().saveAvatarUrl(data.getData().getAvatarUrl());
                            // The shown avatar is read back from the session after saving,
                            // replacing the local path the activity set.
                            avatarUrl.set(UserSessionManager.getInstance().getAvatarUrl());
                            RxBus.getDefault().post(new LoginSuccessful());
                        }
                    }
                });
    }
}
