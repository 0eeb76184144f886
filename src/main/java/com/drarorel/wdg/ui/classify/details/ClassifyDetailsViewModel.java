/*
 * Backs a course details screen: getData fetches the course for courseId and priceType, fills the
 * bindable fields and flips dataRefreshed so the view redraws. orderCommand and collectCommand
 * send users who are not logged in to the login screen, and otherwise call getOrder or getCollect.
 * getOrder depends on getData having loaded course first, since it returns early while course is
 * null and sends course.price. A free order marks the course purchased and reloads it, while a
 * paid one opens the order confirmation screen. A PayRefreshEvent on the bus also marks the course
 * purchased and reloads it.
 */
package com.drarorel.wdg.ui.classify.details;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bus.DisposableManager;
import com.drarorel.wdg.base.bus.RxBus;
import com.drarorel.wdg.base.bean.PayRefreshEvent;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.AppManagerHolder;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.classify.bean.ClassifyDetailsReq;
import com.drarorel.wdg.ui.classify.bean.CollectReq;
import com.drarorel.wdg.ui.classify.bean.OrderReq;
import com.drarorel.wdg.ui.classify.bean.OrderRes;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.ui.home.order.ConfirmOrderActivity;
import com.drarorel.wdg.ui.mine.LoginActivity;

import io.reactivex.disposables.Disposable;

public class ClassifyDetailsViewModel extends BaseViewModel {
    /**
     * Kept so that removeRxBus hands DisposableManager the same subscription that registerRxBus
     * added.
     */
    private Disposable payRefreshSubscription;
    private CourseRemoteApi requester;

    /**
     * Set to true after a free order succeeds or when a PayRefreshEvent arrives.
     */
    public boolean purchased;

    public ObservableBoolean collected = new ObservableBoolean(false);
    public ObservableBoolean dataRefreshed = new ObservableBoolean(false);
    /**
     * Toggled rather than set, so every share tap changes the value and fires a change
     * notification, even on repeated taps.
     */
    public ObservableBoolean shareRequested = new ObservableBoolean(false);

    public ObservableField<String> imageUrl = new ObservableField<>("");
    public ObservableField<String> courseId = new ObservableField<>("");
    /**
     * A value of 1 makes getData send request type "1"; any other value sends "0".
     */
    public ObservableInt priceType = new ObservableInt(0);
    /**
     * Its text doubles as state: getOrder compares it with the "开始学习" label to refuse joining a
     * course that has already been joined.
     */
    public ObservableField<String> buttonText = new ObservableField<>("加入学习");

    public StatusPageViewModel noData;
    /**
     * Null until getData succeeds; getOrder does nothing while it is null.
     */
    public CourseBean course;

    /**
     * Closes whichever activity the app manager reports as current.
     */
    public RelayCommand backCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            AppManagerHolder.getAppManager().currentActivity().finish();
        }
    });

    public RelayCommand shareCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            shareRequested.set(!shareRequested.get());
        }
    });

    public RelayCommand orderCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            if (UserSessionManager.getInstance().isUserLogged()) {
                getOrder();
            } else {
                startActivity(LoginActivity.class);
            }
        }
    });

    public RelayCommand collectCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            if (UserSessionManager.getInstance().isUserLogged()) {
                getCollect();
            } else {
                startActivity(LoginActivity.class);
            }
        }
    });


    public ClassifyDetailsViewModel(@NonNull Application application) {
        super(application);
        requester = new CourseRemoteApi();
    }


    public void getData() {
        // With no network, no request is made; the empty-state view model, if one was set, gets
        // the network message and has its loading flag raised.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            if (noDataVM != null) {
                noDataVM.emptyText.set("当前网络不可用，请检查网络连接");
                noDataVM.loading.set(true);
            }
            return;
        }
        showDialog();
        // Maps priceType to the request's type string: priceType 1 gives "1", and 0 or 2 gives
        // "0".
        String type = "0";
        if (priceType.get() == 1) {
            type = "1";
        }
        requester.requestCourseDetail(new ReqBaseBean<ClassifyDetailsReq>()
                        .setBodyAndSgn(new ClassifyDetailsReq()
                                .setToken(UserSessionManager.getInstance().getToken())
                                .setCourseId(courseId.get()).setType(type)), new RequestCallback<ResBaseBean<CourseBean>>() {

                    @Override
                    public void onRequestError(Throwable throwable) {
                        dismissDialog();
                        ToastUtils.shortToast(App.getInstance(), "服务器异常");
                        if (noDataVM != null) {
                            noDataVM.loading.set(true);
                        }
                    }

                    @Override
                    public void onRequestSuccess(ResBaseBean<CourseBean> data) {
                        dismissDialog();
                        // Fields change only when the response has data and code "0"; any other
                        // reply just closes the dialog and leaves the screen as it was.
                        if (data != null && data.getData() != null && TextUtils.equals(data.getCode(), "0")) {
                            course = data.getData();
                            // Only ever switches the label to the start-learning text; a course
                            // reported as not bought keeps whatever label is already showing.
                            if (course != null && course.isBuy) {
                                buttonText.set("开始学习");
                            }
                            imageUrl.set(course.imageUrl);
                            collected.set(data.getData().isSaved);
                            // 翻转状态以通知界面刷新
                            dataRefreshed.set(!dataRefreshed.get());
                        }
                    }
                }
        );
    }


    public void getOrder() {
        // A joined course is detected through the button label, which getData or a free order
        // sets.
        if (TextUtils.equals("开始学习", buttonText.get())) {
            ToastUtils.shortToast(App.getInstance(), "已经加入过了，马上去学习吧");
            return;
        }
        if (course == null) {
            return;
        }
        showDialog();
        // The price sent comes from the last loaded course, while the id comes from courseId.
        requester.requestBuyCourse(new ReqBaseBean<OrderReq>()
                        .setBodyAndSgn(new OrderReq()
                                .setCourseId(courseId.get()).setPrice(course.price)
                                .setToken(UserSessionManager.getInstance().getToken())), new RequestCallback<ResBaseBean<OrderRes>>() {

                    @Override
                    public void onRequestError(Throwable throwable) {
                        dismissDialog();
                        ToastUtils.shortToast(App.getInstance(), "服务器异常");
                    }

                    @Override
                    public void onRequestSuccess(ResBaseBean<OrderRes> data) {
                        dismissDialog();

                        if (data.getData() != null && TextUtils.equals(data.getCode(), "0")) {
                            // Free orders finish here: the label flips, the course is marked
                            // purchased and getData reloads it. Paid orders pass the course and
                            // the returned orderId to ConfirmOrderActivity under the keys "data"
                            // and "orderId".
                            if (data.getData().isFreeOrder) {
                                buttonText.set("开始学习");
                                purchased = true;
                                ToastUtils.shortToast(App.getInstance(), "课程加入成功");
                                getData();
                            } else {
                                ToastUtils.shortToast(App.getInstance(), data.getInfo());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", course);
                                bundle.putString("orderId", data.getData().orderId);
                                startActivity(ConfirmOrderActivity.class, bundle);
                            }
                        } else {
                            // A non-zero code or empty data shows the server's info message.
                            ToastUtils.shortToast(App.getInstance(), data.getInfo());
                        }
                    }
                }
        );
    }

    public void getCollect() {
        showDialog();
        // The requested save flag is the opposite of the current state, so one command both adds
        // and removes a favourite.
        requester.requestCollect(new ReqBaseBean<CollectReq>()
                        .setBodyAndSgn(new CollectReq()
                                .setCourseId(courseId.get()).setSave(!collected.get())), new RequestCallback<ResBaseBean>() {

                    @Override
                    public void onRequestError(Throwable throwable) {
                        dismissDialog();
                        ToastUtils.shortToast(App.getInstance(), "服务器异常");
                    }

                    @Override
                    public void onRequestSuccess(ResBaseBean data) {
                        dismissDialog();
                        ToastUtils.shortToast(App.getInstance(), data.getInfo());
                        // The local state flips only when the server reports code "0", while the
                        // server's info message is shown on every successful reply.
                        if (TextUtils.equals(data.getCode(), "0")) {
                            collected.set(!collected.get());
                        }
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every PayRefreshEvent marks the course purchased and reloads it, so the label and fields
        // reflect the purchase.
        payRefreshSubscription = RxBus.getDefault().toObservable(PayRefreshEvent.class)
                .subscribe(payRefreshEvent -> {
                    purchased = true;
                    getData();
                });
        // Registered with DisposableManager so that removeRxBus can drop the same subscription.
        DisposableManager.add(payRefreshSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        DisposableManager.remove(payRefreshSubscription);
    }
}
