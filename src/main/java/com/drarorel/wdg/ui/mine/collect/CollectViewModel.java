/*
 * Drives the collection screen. It loads the user's collected courses into an observable list of
 * row models bound to a RecyclerView, and it toggles a course's saved state when a row asks.
 * getData is started by setTitleViewModel, by pull-to-refresh and by the empty view's primary
 * command. Every run ends by flipping loadingState.loading so the activity stops refreshing, and
 * by updating noDataVM to show or hide the empty view. Toggling needs a logged-in user and updates
 * the row only when the server answers with code "0".
 */
package com.drarorel.wdg.ui.mine.collect;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.CollectionUtils;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.classify.bean.CollectReq;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.ui.mine.LoginActivity;
import com.drarorel.wdg.ui.mine.bean.CollectListRes;
import com.drarorel.wdg.ui.mine.bean.TokenReq;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CollectViewModel extends BaseViewModel {
    public final BindingRecyclerViewAdapter<CollectItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<CollectItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row is inflated from collect_list_item with the row model bound to its viewModel
     * variable.
     */
    public ItemBinding<CollectItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.collect_list_item);
    //下拉刷新命令
    public RelayCommand refreshCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            getData();
        }
    });
    //界面效果观察者
    public LoadingState loadingState = new LoadingState();
    public StatusPageViewModel titleViewModel;
    private final CollectRepository repository = new CollectRepository();

    public CollectViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The request asks for the opposite of course.isSaved. For example, with isSaved true it sends
     * save false; on code "0" the row's flag becomes false and savedState follows.
     */
    public void getCollect(CourseBean course,CollectItemViewModel item) {
        // Without a login the login screen opens and no request is sent.
        if (!UserSessionManager.getInstance().isUserLogged()){
            startActivity(LoginActivity.class);
            return;
        }

        // Both callbacks close this dialog. That includes the offline case, because requestCollect
        // reports missing network through onRequestError.
        showDialog();
        repository.requestCollect(new ReqBaseBean().setBodyAndSgn(new CollectReq().setCourseId(course.courseId).setSave(!course.isSaved)), new RequestCallback<ResBaseBean>() {
            @Override
            public void onRequestError(Throwable throwable) {
                dismissDialog();
                ToastUtils.shortToast(App.getInstance(), "服务器异常");
            }

            @Override
            public void onRequestSuccess(ResBaseBean result) {
                dismissDialog();
                // The server's info text is shown whatever the code, so a refused toggle still
                // shows the server's message.
                ToastUtils.shortToast(App.getInstance(), result.getInfo());
                if (TextUtils.equals(result.getCode(), "0")) {
                    // When the call comes from a row, course and item.course are the same object,
                    // so this flips the flag once. savedState is then copied from it so the bound
                    // view updates.
                    item.course.isSaved = !course.isSaved;
                    item.savedState.set(item.course.isSaved);
                }
            }
        });
    }

    void getData() {
        // Offline, rows already shown are kept; the empty view just gets a network message and is
        // raised.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            if (noDataVM != null) {
                noDataVM.emptyText.set("当前网络不可用，请检查网络连接");
                noDataVM.loading.set(true);
            }
            // Flipping rather than setting a fixed value always produces a change notification,
            // because ObservableBoolean notifies only when the value differs.
            loadingState.loading.set(!loadingState.loading.get());
            return;
        }

        showDialog();
        repository.requestSavedList(new ReqBaseBean().setBodyAndSgn(new TokenReq()), new RequestCallback<ResBaseBean<CollectListRes>>() {
            @Override
            public void onRequestError(Throwable throwable) {
                dismissDialog();
                ToastUtils.shortToast(App.getInstance(), "服务器异常");
                // On a server error, rows already shown stay; the empty view is raised only if the
                // list is empty.
                if (CollectionUtils.isEmpty(items)) {
                    if (noDataVM != null) {
                        noDataVM.loading.set(true);
                    }
                }
                loadingState.loading.set(!loadingState.loading.get());
            }

            @Override
            public void onRequestSuccess(ResBaseBean<CollectListRes> result) {
                dismissDialog();
                // The flag flips before the list is rebuilt, so refreshing stops whatever the
                // response contains.
                loadingState.loading.set(!loadingState.loading.get());
                // The list is cleared before the code check. A reply with a non-zero code or null
                // data leaves the screen empty rather than showing stale rows.
                items.clear();
                if (result != null && result.getData() != null && TextUtils.equals(result.getCode(), "0")) {
                    if (CollectionUtils.isNotEmpty(result.getData().courseList)) {
                        for (int i = 0; i < result.getData().courseList.size(); i++) {
                            // Each row's constructor rewrites the course price and copies isSaved
                            // into its savedState.
                            items.add(new CollectItemViewModel(CollectViewModel.this, result.getData().courseList.get(i)));
                        }
                    }
                }
                if (noDataVM != null) {
                    // The empty view shows exactly when no row was added. For example, a code "0"
                    // reply with an empty courseList sets it to true.
                    noDataVM.loading.set(CollectionUtils.isEmpty(items));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
    }

    @Override
    public void setNoDataVM(EmptyStateViewModel noDataVM) {
        // Besides storing the model, this points its primary command at getData, so the empty
        // view's button retries the load.
        super.setNoDataVM(noDataVM);
        if (noDataVM != null) {
            noDataVM.primaryCommand = new RelayCommand(new Action() {
                @Override
                public void call() {
                    getData();
                }
            });
        }
    }

    public void setTitleViewModel(StatusPageViewModel titleViewModel) {
        this.titleViewModel = titleViewModel;
        // Setting the title also performs the first load. setNoDataVM has to run before this, or
        // the first result cannot update the empty view or attach its retry command.
        this.titleViewModel.title.set("我的收藏");

        getData();
    }

    /**
     * Holds the flag that the activity observes to end pull-to-refresh.
     */
    public class LoadingState {
        //界面加载完成标识
        public ObservableBoolean loading = new ObservableBoolean(false);
    }
}
