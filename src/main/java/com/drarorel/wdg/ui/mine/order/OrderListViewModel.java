/*
 * Drives the "my orders" screen. getData checks connectivity, shows a progress dialog and requests
 * the order list through OrderRepository. On success it rebuilds items as OrderItemViewModels,
 * which are rendered through itemBinding. Each finished load flips refreshState.refreshing for the
 * activity and updates noDataVM when it is set. Loads come from setTitleViewModel,
 * pull-to-refresh, the empty state's primary command, and any PayRefreshEvent received on RxBus
 * between registerRxBus and removeRxBus.
 */
package com.drarorel.wdg.ui.mine.order;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.PayRefreshEvent;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.bus.DisposableManager;
import com.drarorel.wdg.base.bus.RxBus;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.utils.CollectionUtils;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.mine.bean.OrderListRes;
import com.drarorel.wdg.ui.mine.bean.TokenReq;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class OrderListViewModel extends BaseViewModel {
    public StatusPageViewModel titleViewModel;

    public final BindingRecyclerViewAdapter<OrderItemViewModel> itemAdapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<OrderItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row inflates order_list_item with its OrderItemViewModel bound to the viewModel
     * variable.
     */
    public ItemBinding<OrderItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.order_list_item);

    public RelayCommand refreshCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            getData();
        }
    });

    /**
     * Only changes of this flag matter: each completed load flips it, and the activity reacts to
     * the change.
     */
    public OrderRefreshState refreshState = new OrderRefreshState();
    private final OrderRepository repository;

    public OrderListViewModel(@NonNull Application application) {
        super(application);
        repository = new OrderRepository();
    }

    /**
     * When offline, the empty state shows the network message and returns before any dialog opens.
     * Refreshing is toggled on this path too, so a pull-to-refresh ends.
     */
    void getData() {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            if (noDataVM != null) {
                noDataVM.emptyText.set("当前网络不可用，请检查网络连接");
                noDataVM.loading.set(true);
            }
            // ObservableBoolean notifies only on an actual change, so flipping always produces one
            // callback, whereas setting false twice would leave the spinner running.
            refreshState.refreshing.set(!refreshState.refreshing.get());
            return;
        }

        showDialog();
        ReqBaseBean reqBaseBean = new ReqBaseBean<>().setBodyAndSgn(new TokenReq());

        repository.requestOrderList(reqBaseBean, new RequestCallback<ResBaseBean<OrderListRes>>() {
            @Override
            public void onRequestError(Throwable t) {
                dismissDialog();
                ToastUtils.shortToast(App.getInstance(), "服务器异常");

                // On failure the current rows are kept, and the empty state shows only if the list
                // was already empty.
                if (CollectionUtils.isEmpty(items)) {
                    if (noDataVM != null) {
                        noDataVM.loading.set(true);
                    }
                }
                refreshState.refreshing.set(!refreshState.refreshing.get());
            }

            @Override
            public void onRequestSuccess(ResBaseBean<OrderListRes> result) {
                dismissDialog();
                refreshState.refreshing.set(!refreshState.refreshing.get());

                // Only a non-null payload with code "0" replaces the list; any other response
                // leaves items unchanged and only recomputes the empty-state flag below.
                if (result != null && result.getData() != null && TextUtils.equals(result.getCode(), "0")) {
                    items.clear();
                    // items was already cleared, so a valid response with a null or empty
                    // orderList leaves zero rows.
                    if (CollectionUtils.isNotEmpty(result.getData().orderList)) {
                        for (int i = 0; i < result.getData().orderList.size(); i++) {
                            items.add(new OrderItemViewModel(OrderListViewModel.this, result.getData().orderList.get(i)));
                        }
                    }
                }

                if (noDataVM != null) {
                    // loading ends up true exactly when items is empty, for example 0 orders give
                    // true and 2 orders give false.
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
        // Any PayRefreshEvent reloads the whole list through getData, with the same connectivity
        // check, dialog and refresh-flag flip as a manual refresh.
        rxBusSubscription = RxBus.getDefault()
                .toObservable(PayRefreshEvent.class)
                .subscribe(event -> getData());
        // Registering with DisposableManager as well as keeping the field lets removeRxBus hand
        // the same Disposable back.
        DisposableManager.add(rxBusSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by registerRxBus; the field stays null until that method
        // has run.
        DisposableManager.remove(rxBusSubscription);
    }

    @Override
    public void setNoDataVM(EmptyStateViewModel noDataVM) {
        super.setNoDataVM(noDataVM);
        if (noDataVM != null) {
            // The retry button reloads through getData, so it shares the offline and error
            // handling of pull-to-refresh.
            noDataVM.primaryCommand = new RelayCommand(new Action() {
                @Override
                public void call() {
                    getData();
                }
            });
        }
    }

    public class OrderRefreshState {
        public ObservableBoolean refreshing = new ObservableBoolean(false);
    }

    public void setTitleViewModel(StatusPageViewModel titleViewModel) {
        this.titleViewModel = titleViewModel;
        titleViewModel.title.set("我的订单");
        // The title setter also starts the first load, so noDataVM should already be set when it
        // is called.
        getData();
    }

    /**
     * Written only by registerRxBus and read only by removeRxBus.
     */
    private Disposable rxBusSubscription;
}
