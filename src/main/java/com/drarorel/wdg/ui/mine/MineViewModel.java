/*
 * Backs the profile screen, exposing name, avatar URL and description as observable fields that
 * bound views read. These fields are seeded from UserSessionManager in the constructor and
 * refreshed from it on each LoginSuccessful event after registerRxBus runs. Most commands open
 * another screen, but send the user to LoginActivity instead when no one is logged in. setHeader
 * uploads a picked image file and, on an accepted reply, stores the returned avatar URL in the
 * session before mirroring it into avatarUrl.
 */
package com.drarorel.wdg.ui.mine;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bus.DisposableManager;
import com.drarorel.wdg.base.bus.RxBus;
import com.drarorel.wdg.base.bean.LoginSuccessful;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.AppManagerHolder;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.SimpleDialog;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.mine.bean.HeaderRes;
import com.drarorel.wdg.ui.mine.collect.CollectListActivity;
import com.drarorel.wdg.ui.mine.message.MessageListActivity;
import com.drarorel.wdg.ui.mine.order.OrderListActivity;

import java.io.File;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MineViewModel extends BaseViewModel {

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> avatarUrl = new ObservableField<>("");
    public ObservableField<String> desc = new ObservableField<>("");
    public ObservableBoolean photoPickerOpen = new ObservableBoolean(false);
    public ObservableBoolean playbackOpen = new ObservableBoolean(false);
    public ToggleState toggleState = new ToggleState();
    public StatusPageViewModel titleViewModel;

    /**
     * Login gate used by most commands here: without a logged-in user it opens LoginActivity and
     * returns, so the target screen is never started.
     */
    public RelayCommand messageCommand = new RelayCommand(() -> {
        if (!UserSessionManager.getInstance().isUserLogged()) {

            startActivity(LoginActivity.class);
            return;
        }
        startActivity(MessageListActivity.class);
    });
    public RelayCommand orderCommand = new RelayCommand(() -> {
        if (!UserSessionManager.getInstance().isUserLogged()) {

            startActivity(LoginActivity.class);
            return;
        }
        startActivity(OrderListActivity.class);
    });

    public RelayCommand collectCommand = new RelayCommand(() -> {
        if (!UserSessionManager.getInstance().isUserLogged()) {

            startActivity(LoginActivity.class);
            return;
        }
        startActivity(CollectListActivity.class);
    });

    public RelayCommand setUpCommand = new RelayCommand(() -> {
        if (!UserSessionManager.getInstance().isUserLogged()) {

            startActivity(LoginActivity.class);
            return;
        }
        startActivity(SetUpActivity.class);
    });

    /**
     * Unlike the other navigation commands, this one opens the video player without checking
     * login.
     */
    public RelayCommand videoCommand = new RelayCommand(() -> {
        startActivity(VideoPlayActivity.class);
    });

    /**
     * Flips playbackOpen on each call, so two taps return it to false.
     */
    public RelayCommand playbackCommand = new RelayCommand(() -> {
        playbackOpen.set(!playbackOpen.get());
    });

    public RelayCommand serviceCommand = new RelayCommand(() -> {

        if (!UserSessionManager.getInstance().isUserLogged()) {
            startActivity(LoginActivity.class);
            return;
        }

        // The service dialog appears only when the session holds a non-empty contact phone;
        // otherwise the tap does nothing and shows no message.
        String phone = UserSessionManager.getInstance().getContactPhone();
        if (!TextUtils.isEmpty(phone)) {
            // The dialog needs an Activity context, so it is attached to whatever activity
            // AppManagerHolder reports as current.
            new SimpleDialog(AppManagerHolder.getAppManager().currentActivity())
                    .setCustomView(R.layout.layout_service_dialog)
                    .setService()
                    .show();
        }
    });

    public RelayCommand editCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            if (!UserSessionManager.getInstance().isUserLogged()) {

                startActivity(LoginActivity.class);
                return;
            }
            startActivity(EditPersonalDataActivity.class);
        }
    });

    /**
     * Performs the avatar upload in setHeader.
     */
    private AvatarApi mineRepository;
    /**
     * Kept so removeRxBus can detach the same subscription that registerRxBus created.
     */
    private Disposable loginSubscription;
    private CompositeDisposable disposables;

    public MineViewModel(@NonNull Application application) {
        super(application);
        mineRepository = new AvatarApi();
        disposables = new CompositeDisposable();
        // Seeding from the session lets the screen show the stored profile before any login event
        // arrives.
        desc.set(UserSessionManager.getInstance().getDesStr());
        name.set(UserSessionManager.getInstance().getName());
        avatarUrl.set(UserSessionManager.getInstance().getAvatarUrl());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make a second onDestroy call harmless.
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Reloads the same three fields as the constructor, so the header reflects the newly
        // logged-in user.
        loginSubscription = RxBus.getDefault().toObservable(LoginSuccessful.class)
                .subscribe(loginSuccessful -> {
                    desc.set(UserSessionManager.getInstance().getDesStr());
                    name.set(UserSessionManager.getInstance().getName());
                    avatarUrl.set(UserSessionManager.getInstance().getAvatarUrl());
                });

        // Registered with DisposableManager so removeRxBus can take it out again.
        DisposableManager.add(loginSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        DisposableManager.remove(loginSubscription);
    }


    public void setHeader(File file) {
        // Without a login there is no token, so it returns quietly without showing the progress
        // dialog.
        if (!UserSessionManager.getInstance().isUserLogged()) {
            return;
        }
        // Both callbacks dismiss this dialog, so it closes on success and on error.
        showDialog();
        // The token is read from the session on every call, so the upload uses whichever user is
        // logged in at that moment.
        String url = "https://api.example/data/" + "updateSmallImage" + "?token=" + UserSessionManager.getInstance().getToken();

        mineRepository.getHeader(url, file, new RequestCallback<ResBaseBean<HeaderRes>>() {
            @Override
            public void onRequestError(Throwable throwable) {
                dismissDialog();
                ToastUtils.shortToast(App.getInstance(), "服务器异常");
            }

            @Override
            public void onRequestSuccess(ResBaseBean<HeaderRes> headerResResBaseBean) {
                dismissDialog();
                // The server's info text is toasted for every reply, including rejected ones.
                ToastUtils.shortToast(App.getInstance(), headerResResBaseBean.getInfo());
                // The avatar changes only when the reply carries data and its code is "1"; any
                // other code leaves the old URL in place.
                if (headerResResBaseBean.getData() != null && (TextUtils.equals(headerResResBaseBean.getCode(), "1"))) {
                    UserSessionManager.getInstance().saveAvatarUrl(headerResResBaseBean.getData().getAvatarUrl());
                    // Reads the URL back from the session, so the field shows exactly what was
                    // stored.
                    avatarUrl.set(UserSessionManager.getInstance().getAvatarUrl());
                }
            }
        });
    }

    public void setTitleViewModel(StatusPageViewModel titleViewModel) {
        this.titleViewModel = titleViewModel;
    }

    /**
     * Holds one flag that starts false; nothing in this class changes it.
     */
    public static class ToggleState {

        public ObservableBoolean enabled = new ObservableBoolean(false);
    }
}
