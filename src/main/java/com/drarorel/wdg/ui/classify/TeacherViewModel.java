/*
 * Loads teachers either as the full list or, when keyword is not empty, as a keyword search, and
 * turns each returned teacher into a TeacherItemViewModel row. getData picks the path; each path
 * checks the network, shows a dialog and, once it finishes, flips loadingState.loading so
 * observers can end a refresh. keyword and clearVisibility are fed from the activity's edit box.
 * The empty-state model, when set, reflects after each load whether items is empty.
 */
package com.drarorel.wdg.ui.classify;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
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
import com.drarorel.wdg.ui.classify.bean.TeacherListReq;
import com.drarorel.wdg.ui.classify.bean.TeacherListRes;
import com.drarorel.wdg.ui.home.bean.TeacherSearchTypeReq;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TeacherViewModel extends BaseViewModel {
    public StatusPageViewModel titleViewModel;
    /**
     * item适配器
     */
    public final BindingRecyclerViewAdapter<TeacherItemViewModel> itemAdapter = new BindingRecyclerViewAdapter<>();
    /**
     * item数据
     */
    public ObservableList<TeacherItemViewModel> items = new ObservableArrayList<>();
    /**
     * item绑定
     */
    public ItemBinding<TeacherItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.classify_teacher_item);

    /**
     * Holds View.GONE or View.VISIBLE, as set by the activity depending on whether the search text
     * is empty.
     */
    public ObservableInt clearVisibility = new ObservableInt(View.GONE);


    /**
     * An empty value sends getData to the full-list request; any other text becomes the search
     * keyword.
     */
    public ObservableField<String> keyword = new ObservableField("");
    public ObservableField<String> keywordHint = new ObservableField("");

    public RelayCommand refreshCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            getData();
        }
    });

    /**
     * Only empties keyword; it sends no request and leaves clearVisibility unchanged.
     */
    public RelayCommand clearCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            keyword.set("");
        }
    });

    /**
     * Only changes of this flag matter, because every load toggles it.
     */
    public static class TeacherLoadingState {
        public ObservableBoolean loading = new ObservableBoolean(false);
    }

    private final TeacherRepository model;
    public TeacherLoadingState loadingState;

    public TeacherViewModel(@NonNull Application application) {
        super(application);
        loadingState = new TeacherLoadingState();
        model = new TeacherRepository();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Retry calls getData, so it chooses search or the full list from whatever keyword holds at
     * that moment.
     */
    @Override
    public void setNoDataVM(EmptyStateViewModel emptyStateViewModel) {
        super.setNoDataVM(emptyStateViewModel);
        if (emptyStateViewModel != null) {
            emptyStateViewModel.primaryCommand = new RelayCommand<>(new Action() {
                @Override
                public void call() {
                    getData();
                }
            });
        }
    }

    /**
     * Expects a non-null model, because it is used at once; setting the title also starts the
     * screen's first load.
     */
    public void setTitleViewModel(StatusPageViewModel titleViewModel) {
        this.titleViewModel = titleViewModel;
        this.titleViewModel.title.set("教师列表");
        getData();
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either value loads the full list
     * instead of searching.
     */
    public void getData() {
        if (TextUtils.isEmpty(keyword.get())) {
            getFirstData();
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            if (noDataVM != null) {
                noDataVM.emptyText.set("当前网络不可用，请检查网络连接");
                noDataVM.loading.set(true);
            }
            // A toggle rather than set(false), so observers fire and any running refresh ends.
            loadingState.loading.set(!loadingState.loading.get());
            return;
        }

        showDialog();

        if (TextUtils.isEmpty(keyword.get()))
            return;
        model.requestTeacherSearchList(new ReqBaseBean<>()
                        .setBodyAndSgn(
                                new TeacherSearchTypeReq()
                                        .setToken(UserSessionManager.getInstance().getToken())
                                        .setKeyword(keyword.get())
                        ),
                new RequestCallback<ResBaseBean<TeacherListRes>>() {

                    @Override
                    public void onRequestSuccess(ResBaseBean<TeacherListRes> baseEntity) {
                        dismissDialog();
                        // The search path clears items before checking the response code, so a
                        // reply with a code other than "0" leaves an empty list and raises the
                        // empty flag. The full-list path keeps the old rows in that case.
                        items.clear();
                        loadingState.loading.set(!loadingState.loading.get());
                        if (baseEntity != null && baseEntity.getData() != null && TextUtils.equals(baseEntity.getCode(), "0")) {
                            items.clear();

                            if (CollectionUtils.isNotEmpty(baseEntity.getData().teacherList)) {
                                for (int j = 0; j < baseEntity.getData().teacherList.size(); j++) {
                                    final TeacherItemViewModel itemViewModel = new TeacherItemViewModel(TeacherViewModel.this, baseEntity.getData().teacherList.get(j));
                                    items.add(itemViewModel);
                                }
                            }
                        }

                        if (noDataVM != null) {
                            // True when the search produced no rows, false otherwise.
                            noDataVM.loading.set(CollectionUtils.isEmpty(items));
                        }
                    }

                    @Override
                    public void onRequestError(Throwable throwable) {
                        dismissDialog();
                        ToastUtils.shortToast(App.getInstance(), "服务器异常");

                        // On a search error the empty flag follows whether items holds rows, so it
                        // can be set to false here as well; getFirstData's error path only ever
                        // raises it.
                        if (noDataVM != null) {
                            noDataVM.loading.set(CollectionUtils.isEmpty(items));
                        }

                        loadingState.loading.set(!loadingState.loading.get());
                    }
                });
    }

    /**
     * Requests every teacher with only the token, no keyword; getData calls it whenever keyword is
     * empty.
     */
    public void getFirstData() {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            if (noDataVM != null) {
                noDataVM.emptyText.set("当前网络不可用，请检查网络连接");
                noDataVM.loading.set(true);
            }
            loadingState.loading.set(!loadingState.loading.get());
            return;
        }

        showDialog();
        model.requestTeacherList(new ReqBaseBean<>()
                        .setBodyAndSgn(
                                new TeacherListReq()
                                        .setToken(UserSessionManager.getInstance().getToken())
                        ),
                new RequestCallback<ResBaseBean<TeacherListRes>>() {

                    @Override
                    public void onRequestSuccess(ResBaseBean<TeacherListRes> baseEntity) {
                        dismissDialog();
                        loadingState.loading.set(!loadingState.loading.get());
                        // Only a non-null body with code "0" replaces the list; any other reply
                        // keeps the previous rows.
                        if (baseEntity != null && baseEntity.getData() != null && TextUtils.equals(baseEntity.getCode(), "0")) {
                            items.clear();

                            if (CollectionUtils.isNotEmpty(baseEntity.getData().teacherList)) {
                                for (int j = 0; j < baseEntity.getData().teacherList.size(); j++) {
                                    final TeacherItemViewModel itemViewModel = new TeacherItemViewModel(TeacherViewModel.this, baseEntity.getData().teacherList.get(j));
                                    items.add(itemViewModel);
                                }
                            }
                        }

                        if (noDataVM != null) {
                            noDataVM.loading.set(CollectionUtils.isEmpty(items));
                        }
                    }

                    @Override
                    public void onRequestError(Throwable throwable) {
                        dismissDialog();
                        ToastUtils.shortToast(App.getInstance(), "服务器异常");

                        // The flag is raised only when no rows are shown, and otherwise left as it
                        // was.
                        if (CollectionUtils.isEmpty(items)) {
                            if (noDataVM != null) {
                                noDataVM.loading.set(true);
                            }
                        }

                        loadingState.loading.set(!loadingState.loading.get());
                    }
                });
    }

    /**
     * Adds no subscriptions beyond those of the base class.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
    }

}
