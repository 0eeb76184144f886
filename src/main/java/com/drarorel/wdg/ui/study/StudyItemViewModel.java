/*
 * Loads and holds one tab's list of purchased courses for data binding. getData checks the
 * network, then asks StudyCourseRepository for the list of courseType with the session token, and
 * on success replaces items with StudyCourseItem rows. The empty-state view model is shown when
 * the list ends empty or a request fails with no rows. A login event from RxBus sets a flag that
 * triggers one reload on the next onResume, and the empty-state button and refreshCommand both
 * call getData.
 */
package com.drarorel.wdg.ui.study;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.bus.DisposableManager;
import com.drarorel.wdg.base.bus.RxBus;
import com.drarorel.wdg.base.bean.LoginStudySuccessful;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.CollectionUtils;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.study.bean.StudyItemReq;
import com.drarorel.wdg.ui.study.bean.StudyItemRes;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class StudyItemViewModel extends BaseViewModel {

    public StatusPageViewModel titleViewModel;

    /**
     * Set by StudyItemFragment from its "data" argument before the first getData call, and sent as
     * the request type.
     */
    public String courseType;

    public ObservableBoolean visible = new ObservableBoolean(false);

    /**
     * refreshing is toggled after every load attempt so each completion fires a change callback;
     * its value alone does not tell whether a refresh is running.
     */
    public ItemLoadingState loadingState;

    public class ItemLoadingState{
        public ObservableBoolean refreshing = new ObservableBoolean(false);
    }


    public final BindingRecyclerViewAdapter<StudyCourseItem> itemAdapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<StudyCourseItem> items = new ObservableArrayList<>();
    /**
     * Each row binds its StudyCourseItem to the layout's viewModel variable.
     */
    public ItemBinding<StudyCourseItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.study_list_item);


    /**
     * Bound to pull-to-refresh; it runs the same load as the first display.
     */
    public RelayCommand refreshCommand = new RelayCommand(
            new Action() {
                @Override
                public void call() {
                    getData();
                }
            }
    );

    private final StudyCourseRepository repository;

    public StudyItemViewModel(@NonNull Application application) {
        super(application);

        loadingState = new ItemLoadingState();
        repository = new StudyCourseRepository();
    }

    void getData() {
        // When offline no request is made; the empty state shows the network message and the
        // pull-to-refresh ends.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            if (null != noDataVM) {
                noDataVM.emptyText.set("当前网络不可用，请检查网络连接");
                noDataVM.loading.set(true);
            }
            // Toggling instead of setting false guarantees a change callback, since
            // ObservableBoolean only notifies when the value differs, so the fragment's refresh
            // animation stops.
            loadingState.refreshing.set(!loadingState.refreshing.get());
        } else {
            // The dialog is dismissed again in both the error and the success callback.
            showDialog();
            repository.requestCourseList(
                    new ReqBaseBean().setBodyAndSgn(
                            new StudyItemReq()
                                    .setToken(UserSessionManager.getInstance().getToken())
                                    .setType(courseType)
                    ),
                    new RequestCallback<ResBaseBean<StudyItemRes>>() {
                        @Override
                        public void onRequestError(Throwable throwable) {
                            dismissDialog();
                            ToastUtils.shortToast(App.getInstance(), "服务器异常");

                            //如果已经有数据则不显示错误页面
                            if (CollectionUtils.isEmpty(items)) {
                                if (null != noDataVM) {
                                    noDataVM.loading.set(true);
                                }
                            }
                            loadingState.refreshing.set(!loadingState.refreshing.get());
                        }

                        @Override
                        public void onRequestSuccess(ResBaseBean<StudyItemRes> response) {
                            dismissDialog();
                            loadingState.refreshing.set(!loadingState.refreshing.get());
                            // Rows are replaced only when the response code is "0" and data is
                            // present; any other response keeps the old rows, and the empty state
                            // below then follows whether the kept list is empty.
                            if (null != response && null != response.getData() && TextUtils.equals(response.getCode(), "0")) {
                                items.clear();
                                // A valid response with an empty courseArr leaves items cleared,
                                // so the empty state is shown.
                                if (CollectionUtils.isNotEmpty(response.getData().courseArr)) {
                                    for (int i = 0; i < response.getData().courseArr.size(); i++) {
                                        items.add(new StudyCourseItem(StudyItemViewModel.this, response.getData().courseArr.get(i)));
                                    }
                                }
                            }
                            if (null != noDataVM) {
                                noDataVM.loading.set(CollectionUtils.isEmpty(items));
                            }
                        }
                    }
            );
        }
    }

   @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so several login events between resumes cause a
        // single reload.
        if (needsRefresh) {
            needsRefresh = false;
            getData();
        }
    }

    private Disposable rxDisposable;
    private boolean needsRefresh;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscriber only sets a flag rather than loading at once, deferring the reload until
        // the page resumes.
        rxDisposable = RxBus.getDefault().toObservable(LoginStudySuccessful.class)
                .subscribe(new Consumer<LoginStudySuccessful>() {
                    @Override
                    public void accept(LoginStudySuccessful event) {
                        needsRefresh = true;
                    }
                });

        DisposableManager.add(rxDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by registerRxBus.
        DisposableManager.remove(rxDisposable);
    }

    @Override
    public void setNoDataVM(EmptyStateViewModel noDataVM) {
        super.setNoDataVM(noDataVM);
        if (null != noDataVM) {
            // The empty-state button gets a command that runs getData again.
            noDataVM.primaryCommand = new RelayCommand(new Action() {
                @Override
                public void call() {
                    getData();
                }
            });
        }
    }
}
