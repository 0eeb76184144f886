/*
 * Holds the state of the keyword search screen: result rows bound as CourseItemViewModel through
 * itemBinding, the keyword and clear-icon state, and commands for clear, refresh, back and retry.
 * getData checks the network, skips an empty keyword, then posts the token and keyword and
 * rebuilds items from a successful reply. Each finished load inverts refreshState.refreshing so
 * that the activity's observer ends the refresh animation. The empty-state flag is set from
 * whether items is empty.
 */
package com.drarorel.wdg.ui.home.search;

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
import com.drarorel.wdg.base.ui.AppManagerHolder;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.CollectionUtils;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.home.bean.SearchListRes;
import com.drarorel.wdg.ui.home.bean.SearchReq;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SearchViewModel extends BaseViewModel {

    public final BindingRecyclerViewAdapter<CourseItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<CourseItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<CourseItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.search_item);
    public ObservableInt clearVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<String> hint = new ObservableField<>("");
    public RelayCommand clearCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            // Only keyword is reset. The current results stay and no request is made.
            keyword.set("");
        }
    });

    public RelayCommand refreshCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            getData();
        }
    });

    public StatusPageViewModel titleViewModel;
    public SearchRefreshState refreshState = new SearchRefreshState();

    public class SearchRefreshState {
        /**
         * Callers invert this value so that every update is a change that notifies observers.
         * Whether it is true or false means nothing.
         */
        public ObservableBoolean refreshing = new ObservableBoolean(false);
    }

    public RelayCommand backCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            AppManagerHolder.getAppManager().finishActivity();
        }
    });

    private final SearchCourseRequester repository;

    public SearchViewModel(@NonNull Application application) {
        super(application);
        // One requester is created per view model and is used for every search.
        repository = new SearchCourseRequester();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();


    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();

    }

    public void getData() {

        // The network check runs before the keyword check, so when offline the message shows even
        // for an empty keyword.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            if (noDataVM != null) {
                noDataVM.emptyText.set("当前网络不可用，请检查网络连接");
                noDataVM.loading.set(true);
            }
            refreshState.refreshing.set(!refreshState.refreshing.get());
            return;
        }
        // An empty keyword returns before the dialog and without inverting refreshing. No request
        // is sent and observers are not notified.
        if (TextUtils.isEmpty(keyword.get())) {
            return;
        }
        showDialog();
        repository.getList(
                new ReqBaseBean<SearchReq>().setBodyAndSgn(
                        new SearchReq().setToken(UserSessionManager.getInstance().getToken())
                                .setKeyword(keyword.get())),
                new RequestCallback<ResBaseBean<SearchListRes>>() {
                    @Override
                    public void onRequestError(Throwable throwable) {
                        dismissDialog();
                        // Existing rows are kept on failure. The empty state shows only when no
                        // rows were loaded before.
                        ToastUtils.shortToast(App.getInstance(), "服务器异常");
                        if (noDataVM != null) {
                            noDataVM.loading.set(CollectionUtils.isEmpty(items));
                        }
                        refreshState.refreshing.set(!refreshState.refreshing.get());
                    }

                    @Override
                    public void onRequestSuccess(ResBaseBean<SearchListRes> listResBaseBean) {
                        dismissDialog();
                        refreshState.refreshing.set(!refreshState.refreshing.get());

                        // Only a reply with data and code "0" replaces the rows. Any other reply
                        // keeps the previous results but still ends the refresh.
                        if (listResBaseBean != null && listResBaseBean.getData() != null && TextUtils.equals(listResBaseBean.getCode(), "0")) {
                            items.clear();

                            if (CollectionUtils.isNotEmpty(listResBaseBean.getData().courseArr)) {
                                for (int i = 0; i < listResBaseBean.getData().courseArr.size(); i++) {
                                    // Rows are built in courseArr order. An empty or null
                                    // courseArr leaves items empty after the clear.
                                    items.add(new CourseItemViewModel(SearchViewModel.this, listResBaseBean.getData().courseArr.get(i)));
                                }
                            }


                        }

                        if (noDataVM != null) {
                            // Set from the final row count: zero rows turns the empty-state flag
                            // on.
                            noDataVM.loading.set(CollectionUtils.isEmpty(items));
                        }
                    }
                });
    }

    @Override
    public void setNoDataVM(final EmptyStateViewModel noDataViewModel) {
        super.setNoDataVM(noDataViewModel);
        if (noDataViewModel != null) {
            // The empty-state view's primary action reruns getData with the current keyword.
            noDataViewModel.primaryCommand = new RelayCommand(new Action() {
                @Override
                public void call() {
                    getData();
                }
            });
        }

    }

    public void setTitleViewModel(StatusPageViewModel titleViewModel) {

    }
}
