/*
 * Drives the message center screen. getData checks connectivity, shows a progress dialog and asks
 * MessageRepository for the list with a token request body. On success it replaces items with one
 * MessageItemViewModel per message, which the RecyclerView renders through itemBinding. Every
 * finished load, whether offline, failed or successful, flips refreshState.refreshing so the
 * activity can stop its refresh animation, and updates the empty-state model noDataVM when one is
 * set. A load starts from setTitleViewModel, the pull-to-refresh command or the empty state's
 * primary command.
 */
package com.drarorel.wdg.ui.mine.message;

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
import com.drarorel.wdg.base.utils.CollectionUtils;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.mine.bean.MessageListRes;
import com.drarorel.wdg.ui.mine.bean.TokenReq;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MessageViewModel extends BaseViewModel {
    public StatusPageViewModel titleViewModel;

    public final BindingRecyclerViewAdapter<MessageItemViewModel> itemAdapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<MessageItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row inflates message_list_item with its MessageItemViewModel bound to that layout's
     * viewModel variable.
     */
    public ItemBinding<MessageItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.message_list_item);

    public RelayCommand refreshCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            getData();
        }
    });

    /**
     * Works as an event, not a state: the value is flipped on each completed load, and observers
     * care only that it changed.
     */
    public MessageRefreshState refreshState = new MessageRefreshState();
    private final MessageRepository repository;

    public MessageViewModel(@NonNull Application application) {
        super(application);
        repository = new MessageRepository();
    }

    /**
     * When offline, the empty state shows the network message and returns before any dialog opens.
     * This path toggles refreshing too, so a pull-to-refresh ends.
     */
    void getData() {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            if (noDataVM != null) {
                noDataVM.emptyText.set("当前网络不可用，请检查网络连接");
                noDataVM.loading.set(true);
            }
            // ObservableBoolean notifies only when its value changes, so flipping guarantees
            // exactly one notification. Setting false while it is already false would fire nothing
            // and leave the refresh spinner running.
            refreshState.refreshing.set(!refreshState.refreshing.get());
            return;
        }

        showDialog();
        ReqBaseBean reqBaseBean = new ReqBaseBean<>().setBodyAndSgn(new TokenReq());

        repository.requestMessageList(reqBaseBean, new RequestCallback<ResBaseBean<MessageListRes>>() {
            @Override
            public void onRequestError(Throwable t) {
                dismissDialog();
                ToastUtils.shortToast(App.getInstance(), "服务器异常");

                // Rows already shown are kept when a request fails; the empty state is raised only
                // if there was nothing to keep.
                if (CollectionUtils.isEmpty(items)) {
                    if (noDataVM != null) {
                        noDataVM.loading.set(true);
                    }
                }
                refreshState.refreshing.set(!refreshState.refreshing.get());
            }

            @Override
            public void onRequestSuccess(ResBaseBean<MessageListRes> result) {
                dismissDialog();
                refreshState.refreshing.set(!refreshState.refreshing.get());

                // A response counts only with a non-null data payload and code "0"; otherwise the
                // old items stay as they are, and only the empty-state flag below is recomputed.
                if (result != null && result.getData() != null && TextUtils.equals(result.getCode(), "0")) {
                    items.clear();
                    // items was cleared just above, so a valid response with a null or empty
                    // messageList leaves zero rows and turns the empty state on.
                    if (CollectionUtils.isNotEmpty(result.getData().messageList)) {
                        for (int i = 0; i < result.getData().messageList.size(); i++) {
                            items.add(new MessageItemViewModel(MessageViewModel.this, result.getData().messageList.get(i)));
                        }
                    }
                }

                if (noDataVM != null) {
                    // Recomputed after every success. For example, 3 messages set loading to false
                    // and 0 messages set it to true.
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
        super.setNoDataVM(noDataVM);
        if (noDataVM != null) {
            // The empty state's button reloads through the same getData path as pull-to-refresh,
            // so offline and error handling stay the same for both.
            noDataVM.primaryCommand = new RelayCommand(new Action() {
                @Override
                public void call() {
                    getData();
                }
            });
        }
    }

    public class MessageRefreshState {
        public ObservableBoolean refreshing = new ObservableBoolean(false);
    }

    public void setTitleViewModel(StatusPageViewModel titleViewModel) {
        this.titleViewModel = titleViewModel;
        titleViewModel.title.set("消息中心");
        // Setting the title also starts the first load, which is why the activity calls this after
        // setNoDataVM.
        getData();
    }
}
