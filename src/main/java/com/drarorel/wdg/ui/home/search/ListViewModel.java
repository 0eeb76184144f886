/*
 * Holds the state of the course-type list screen: the rows bound through itemBinding, the keyword
 * and clear-icon state, and commands for clear, refresh, back and retry. getData picks the
 * request. An empty keyword loads the whole list for type through getFirstData, and any other
 * keyword runs a search; either reply rebuilds items as ListItemViewModel rows. Every path that
 * finishes a load inverts refreshState.refreshing, which the activity watches to stop its refresh
 * animation. Each reply sets the empty-state model's loading flag from whether items is empty.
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
import com.drarorel.wdg.ui.home.bean.ListTypeReq;
import com.drarorel.wdg.ui.home.bean.SearchListRes;
import com.drarorel.wdg.ui.home.bean.SearchTypeReq;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ListViewModel extends BaseViewModel {

    /**
     * Course category read from the launching intent. It is sent with every request and selects
     * the title: 1, 2 and 3 each have a title, and any other value leaves the title unset.
     */
    public int type;
    public final BindingRecyclerViewAdapter<ListItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<ListItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ListItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.list_item);
    public ObservableInt clearVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<String> hint = new ObservableField<>("");
    public RelayCommand clearCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            // Only the keyword changes here. This command starts no reload by itself.
            keyword.set("");
        }
    });

    public RelayCommand refreshCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            // Pull-to-refresh repeats whichever request getData selects for the current keyword.
            getData();
        }
    });

    public StatusPageViewModel titleViewModel;
    public ListRefreshState refreshState = new ListRefreshState();

    public class ListRefreshState {
        /**
         * Its value carries no meaning. Callers invert it so that each set is a real change;
         * ObservableBoolean notifies observers only when the value differs.
         */
        public ObservableBoolean refreshing = new ObservableBoolean(false);
    }

    public RelayCommand backCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            // Closes the current activity through the app-wide activity manager.
            AppManagerHolder.getAppManager().finishActivity();
        }
    });

    private final SearchTypeRequester repository;

    public ListViewModel(@NonNull Application application) {
        super(application);
        repository = new SearchTypeRequester();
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
        // TextUtils.isEmpty treats a null keyword like an empty one, and both fall back to the
        // unfiltered type list.
        if (TextUtils.isEmpty(keyword.get())) {
            getFirstData();
            return;
        }
        // Offline: the message goes to the empty-state view and no dialog is shown. refreshing is
        // flipped, so a pull-to-refresh ends.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            if (noDataVM != null) {
                noDataVM.emptyText.set("当前网络不可用，请检查网络连接");
                noDataVM.loading.set(true);
            }
            // Inverting the flag rather than setting it to false guarantees a change, so the
            // observer fires and the refresh ends. The same applies to every flip below.
            refreshState.refreshing.set(!refreshState.refreshing.get());
            return;
        }
        showDialog();
        if (TextUtils.isEmpty(keyword.get())) {
            return;
        }
        repository.getList(
                new ReqBaseBean<SearchTypeReq>().setBodyAndSgn(
                        new SearchTypeReq().setToken(UserSessionManager.getInstance().getToken()).setType(type)
                                .setKeyword(keyword.get())),
                new RequestCallback<ResBaseBean<SearchListRes>>() {
                    @Override
                    public void onRequestError(Throwable throwable) {
                        dismissDialog();
                        // On failure the rows already shown are kept. The empty state appears only
                        // if nothing was loaded before.
                        ToastUtils.shortToast(App.getInstance(), "服务器异常");
                        if (noDataVM != null) {
                            noDataVM.loading.set(CollectionUtils.isEmpty(items));
                        }
                        refreshState.refreshing.set(!refreshState.refreshing.get());
                    }

                    @Override
                    public void onRequestSuccess(ResBaseBean<SearchListRes> listResBaseBean) {
                        dismissDialog();
                        // Unlike the error path, any reply here empties the list first. A reply
                        // with a code other than "0", or with no data, therefore leaves the screen
                        // empty. Code "0" with 3 entries in courseArr yields 3 rows.
                        items.clear();
                        refreshState.refreshing.set(!refreshState.refreshing.get());
                        if (listResBaseBean != null && listResBaseBean.getData() != null && TextUtils.equals(listResBaseBean.getCode(), "0")) {

                            if (CollectionUtils.isNotEmpty(listResBaseBean.getData().courseArr)) {
                                for (int i = 0; i < listResBaseBean.getData().courseArr.size(); i++) {
                                    items.add(new ListItemViewModel(ListViewModel.this, listResBaseBean.getData().courseArr.get(i)));
                                }
                            }


                        }

                        if (noDataVM != null) {
                            // Set from the final row count: 0 rows sets the flag to true, and any
                            // rows set it to false.
                            noDataVM.loading.set(CollectionUtils.isEmpty(items));
                        }
                    }
                });
    }
    public void getFirstData() {

        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            if (noDataVM != null) {
                noDataVM.emptyText.set("当前网络不可用，请检查网络连接");
                noDataVM.loading.set(true);
            }
            refreshState.refreshing.set(!refreshState.refreshing.get());
            return;
        }
        showDialog();
        // The type-list request carries only the token and type, with no keyword.
        repository.getTypeList(
                new ReqBaseBean<ListTypeReq>().setBodyAndSgn(
                        new ListTypeReq().setToken(UserSessionManager.getInstance().getToken()).setType(type)),
                new RequestCallback<ResBaseBean<SearchListRes>>() {
                    @Override
                    public void onRequestError(Throwable throwable) {
                        dismissDialog();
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

                        // This reply is accepted whatever its code, as long as it has data. With
                        // null data the previous rows stay.
                        if (listResBaseBean != null && listResBaseBean.getData() != null) {
                            items.clear();
                            if (CollectionUtils.isNotEmpty(listResBaseBean.getData().courseArr)) {
                                for (int i = 0; i < listResBaseBean.getData().courseArr.size(); i++) {
                                    items.add(new ListItemViewModel(ListViewModel.this, listResBaseBean.getData().courseArr.get(i)));
                                }
                            }
                        }

                        if (noDataVM != null) {
                            noDataVM.loading.set(CollectionUtils.isEmpty(items));
                        }
                    }
                });
    }


    @Override
    public void setNoDataVM(final EmptyStateViewModel noDataViewModel) {
        super.setNoDataVM(noDataViewModel);
        if (noDataViewModel != null) {
            // The empty-state view's primary action reruns getData, so a retry follows the current
            // keyword in the same way as pull-to-refresh.
            noDataViewModel.primaryCommand = new RelayCommand(new Action() {
                @Override
                public void call() {
                    getData();
                }
            });
        }

    }

    public void setTitleViewModel(StatusPageViewModel titleViewModel) {
        this.titleViewModel = titleViewModel;
        // Call this only after type is set. titleViewModel is dereferenced only for types 1 to 3.
        if (type == 1) {
            this.titleViewModel.title.set("普通课程");
        } else if (type == 2) {
            this.titleViewModel.title.set("直播课程");
        } else if (type == 3) {
            this.titleViewModel.title.set("今日推荐");
        }

    }
}
