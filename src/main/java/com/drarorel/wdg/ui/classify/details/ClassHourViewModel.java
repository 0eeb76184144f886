/*
 * Holds the state of the lesson-list screen and runs the join flow for a teaching plan. setData
 * builds the rows from the plan and sets the button text from its isBuy flag. orderCommand sends
 * logged-out users to login and everyone else into getOrder, which posts a buy request through
 * requestBuyCourse. A free order switches the button to "开始学习" and posts a PayRefreshEvent, and
 * the subscription made in registerRxBus turns that event into every row being marked purchased. A
 * paid order opens the confirm-order screen with the new order id.
 */
package com.drarorel.wdg.ui.classify.details;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bus.DisposableManager;
import com.drarorel.wdg.base.bus.RxBus;
import com.drarorel.wdg.base.bean.PayRefreshEvent;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.http.CallbackImple;
import com.drarorel.wdg.base.http.HttpUtil;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.CollectionUtils;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.classify.bean.CourseOrderReq;
import com.drarorel.wdg.ui.classify.bean.OrderRes;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.ui.home.bean.TeachPlan;
import com.drarorel.wdg.ui.home.order.ConfirmOrderActivity;
import com.drarorel.wdg.ui.mine.LoginActivity;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import retrofit2.Call;

import java.net.ConnectException;

public class ClassHourViewModel extends BaseViewModel {
    public final BindingRecyclerViewAdapter<CourseItemViewModel> itemAdapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<CourseItemViewModel> items = new ObservableArrayList<>();
    /**
     * Every row binds to classify_catalogue_item through the viewModel variable, whatever its
     * position.
     */
    public ItemBinding<CourseItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<CourseItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, CourseItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.classify_catalogue_item);
        }
    });
    public TeachPlan teachPlan;
    public CourseBean course;
    public StatusPageViewModel titleViewModel;
    /**
     * The button text doubles as the joined state: getOrder sends no request once the text reads
     * "开始学习".
     */
    public ObservableField<String> startButtonText = new ObservableField<>("加入学习");
    public RelayCommand emptyCommand = new RelayCommand(new Action() {
        @Override
        public void call() {

        }
    });
    public RefreshState refreshState = new RefreshState();
    public class RefreshState {
        public ObservableBoolean refreshing = new ObservableBoolean(false);

        public RefreshState() {

        }
    }

    public ClassHourViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Only a logged-in session reaches getOrder; otherwise the login screen opens and nothing is
     * sent.
     */
    public RelayCommand orderCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            if (UserSessionManager.getInstance().isUserLogged()) {
                getOrder();
            } else {
                startActivity(LoginActivity.class);
            }
        }
    });

    /**
     * Wraps the buy-course call so getOrder deals only with RequestCallback: Retrofit's
     * asynchronous enqueue reports to onError or onSuccess, and each forwards to the caller's
     * callback.
     */
    void requestBuyCourse(ReqBaseBean body, RequestCallback<ResBaseBean<OrderRes>> callback) {
        // Without a network the error callback runs at once, then a toast says why.
        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            callback.onRequestError(new ConnectException("当前网络不可用"));
            ToastUtils.shortToast(App.getInstance(), "当前网络不可用，请检查网络连接");
            return;
        }
        HttpUtil.getInstance().getApiInterface().getBuyCourse(body).enqueue(new CallbackImple<ResBaseBean<OrderRes>>() {

            @Override
            public void onError(Call<ResBaseBean<OrderRes>> call, Throwable t) {
                callback.onRequestError(t);
            }

            @Override
            public void onSuccess(Call<ResBaseBean<OrderRes>> call, ResBaseBean<OrderRes> response) {
                callback.onRequestSuccess(response);
            }
        });
    }
    /**
     * Reads planId and price from teachPlan and courseId from course, so it relies on setData
     * having stored both. The progress dialog shown here is closed on both result paths.
     */
    public void getOrder() {
        if (TextUtils.equals("开始学习", startButtonText.get())) {
            ToastUtils.shortToast(App.getInstance(), "已经加入过了，马上去学习吧");
            return;
        }
        showDialog();
        ReqBaseBean body = new ReqBaseBean<>();
        CourseOrderReq courseOrderReq = new CourseOrderReq();
        // setBodyAndSgn returns the body that is sent, so its result replaces the empty bean.
        body = body.setBodyAndSgn(courseOrderReq.setPlanId(teachPlan.planId).setCourseId(course.courseId).setPrice(teachPlan.price).setToken(UserSessionManager.getInstance().getToken()));
        requestBuyCourse(body, new RequestCallback<ResBaseBean<OrderRes>>() {

            @Override
            public void onRequestError(Throwable error) {

                dismissDialog();
                // An offline failure also lands here, so this generic toast follows the network
                // toast already shown by requestBuyCourse.
                ToastUtils.shortToast(App.getInstance(), "服务器异常");
            }

            @Override
            public void onRequestSuccess(ResBaseBean<OrderRes> data) {
                dismissDialog();
                // A null payload or any code other than "0" closes the dialog and shows the
                // server's message.
                if (data.getData() != null && TextUtils.equals(data.getCode(), "0")) {
                    // A free order is joined at once and announced on the bus. Any other order
                    // goes to ConfirmOrderActivity with the course and the server's orderId.
                    if (data.getData().isFreeOrder) {
                        startButtonText.set("开始学习");
                        RxBus.getDefault().post(new PayRefreshEvent());
                        ToastUtils.shortToast(App.getInstance(), "课程加入成功");
                    } else {
                        ToastUtils.shortToast(App.getInstance(), data.getInfo());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", course);
                        bundle.putString("orderId", data.getData().orderId);
                        startActivity(ConfirmOrderActivity.class, bundle);
                    }
                } else {
                    ToastUtils.shortToast(App.getInstance(), data.getInfo());
                }
            }
        });
    }

    /**
     * Set by registerRxBus and handed to DisposableManager; removeRxBus gives the same reference
     * back for removal.
     */
    private Disposable rxBusSubscription;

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
        // Only rows present when the event arrives are marked. Rows built later by setData take
        // their state from teachPlan.isBuy.
        rxBusSubscription = RxBus.getDefault()
                .toObservable(PayRefreshEvent.class)
                .subscribe(payRefreshEvent -> {
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).purchased.set(true);
                    }
                    startButtonText.set("开始学习");
                });
        //将订阅者加入管理站
        DisposableManager.add(rxBusSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //将订阅者从管理站删除
        DisposableManager.remove(rxBusSubscription);
    }

    /**
     * Stores the plan and the course, which may be null, and rebuilds the rows from scratch. For
     * example, a plan with isBuy true and 3 entries in itemList sets the text to "开始学习" and adds 3
     * rows, each given isBuy and true as the last flag. When isBuy is false, the text is left as
     * it was.
     */
    public void setData(TeachPlan teachPlan, CourseBean data) {
        if (teachPlan == null) {
            return;
        }
        this.teachPlan = teachPlan;
        this.course = data;
        if (teachPlan != null && teachPlan.isBuy ) {
            startButtonText.set("开始学习");
        }
        items.clear();
        if (CollectionUtils.isNotEmpty(teachPlan.itemList)) {
            for (int i = 0; i < teachPlan.itemList.size(); i++) {
                items.add(new CourseItemViewModel(this, teachPlan.itemList.get(i), teachPlan.isBuy, true));
            }
        }
        // noDataVM stays null until setNoDataVM runs; loading becomes true exactly when no row was
        // built.
        if (noDataVM != null) {
            noDataVM.loading.set(CollectionUtils.isEmpty(items));
        }
    }

    @Override
    public void setNoDataVM(EmptyStateViewModel noDataVM) {
        super.setNoDataVM(noDataVM);
        if (noDataVM != null) {
            // Replaces the empty state's primary action with one that runs no code.
            noDataVM.primaryCommand = new RelayCommand(() -> {
            });
        }
    }

    /**
     * The screen title is always set to "课程表".
     */
    public void setTitleViewModel(StatusPageViewModel titleViewModel) {
        this.titleViewModel = titleViewModel;
        titleViewModel.title.set("课程表");
    }
}
