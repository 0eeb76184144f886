/*
 * Backs the order confirmation screen: it shows the course fields, tracks the chosen payment
 * channel and runs the payment. payCommand reads payType and calls getDataAli or getDataWx, each
 * of which asks the server for channel-specific payment parameters and hands them to PayUtil.
 * Success comes back through two paths, the Alipay listener or a WXPayEvent on RxBus, and both
 * flip payState.paid, which the activity observes. setData must run before payCommand so that
 * orderId is set.
 */
package com.drarorel.wdg.ui.home.order;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.alipay.PayListener;
import com.drarorel.wdg.base.alipay.PayUtil;
import com.drarorel.wdg.base.bus.DisposableManager;
import com.drarorel.wdg.base.bus.RxBus;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.bean.WXPayEvent;
import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.AppManagerHolder;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.ui.home.bean.PayBeanReq;
import com.drarorel.wdg.ui.home.bean.PayRes;
import com.drarorel.wdg.ui.home.bean.PayWxRes;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ConfirmOrderViewModel extends BaseViewModel {
    public StatusPageViewModel titleViewModel;
    public ObservableField<String> coverUrl = new ObservableField<>("");
    public ObservableField<String> courseName = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> priceLabel = new ObservableField<>("");
    /**
     * Defaults to the WeChat channel; wxPayCommand and aliPayCommand switch it.
     */
    public ObservableInt payType=new ObservableInt(2);//1 ali 2 wx

    public PayState payState=new PayState();
    /**
     * Wraps the paid flag; its value carries no meaning, only its changes do, because it is
     * toggled on each success.
     */
    public class PayState{
        public ObservableBoolean paid=new ObservableBoolean(false);
    }

    public RelayCommand payCommand=new RelayCommand(new Action() {
        @Override
        public void call() {
            // Any payType other than 1 or 2 makes this command do nothing.
            if(payType.get()==2){
                getDataWx();
            }else if(payType.get()==1){
                getDataAli();
            }
        }
    });

    public RelayCommand wxPayCommand=new RelayCommand(new Action() {
        @Override
        public void call() {
            payType.set(2);
        }
    });

    public RelayCommand aliPayCommand=new RelayCommand(new Action() {
        @Override
        public void call() {
            payType.set(1);
        }
    });

    public CourseBean course;
    private String orderId;

    private final PayOrderService service=new PayOrderService();

    public ConfirmOrderViewModel(@NonNull Application application) {
        super(application);
    }

    public void getDataAli(){
        // When offline, the request is skipped and the empty-state model gets the network message
        // with loading set to true; without that model the tap is silently ignored.
        if(!NetworkUtil.isNetworkAvailable(getApplication())){
            if(noDataVM!=null){
                noDataVM.emptyText.set("当前网络不可用，请检查网络连接");
                noDataVM.loading.set(true);
            }
            return;
        }
        showDialog();

        // Type 1 marks the Alipay channel; the body is wrapped through setBodyAndSgn before it is
        // sent.
        PayBeanReq body=new PayBeanReq()
                .setToken(UserSessionManager.getInstance().getToken())
                .setOrderId(orderId)
                .setType(1);
        ReqBaseBean req=new ReqBaseBean<>()
                .setBodyAndSgn(body);

        service.getPayOrder(req, new RequestCallback<ResBaseBean<PayRes>>() {
            @Override
            public void onRequestError(Throwable e) {
                dismissDialog();
                ToastUtils.shortToast(App.getInstance(),"服务器异常");
            }

            @Override
            public void onRequestSuccess(ResBaseBean<PayRes> t) {
                dismissDialog();
                // Only a non-null response with data and code "0" goes on to payment; any other
                // code just closes the progress dialog with no message.
                if(t!=null&&t.getData()!=null&& TextUtils.equals(t.getCode(),"0")){
                    PayRes bean=t.getData();
                    PayUtil.getInstance().doAlipay(AppManagerHolder.getAppManager().currentActivity(), bean.params.orderStr, new PayListener() {
                        @Override
                        public void onPaySuccess(String resultStatus) {
                            // Toggling rather than setting true guarantees a change notification:
                            // ObservableBoolean only notifies when the value differs, so a second
                            // payment flips true back to false and still triggers the activity's
                            // callback.
                            payState.paid.set(!payState.paid.get());
                        }

                    });
                }
            }
        });
    }

    /**
     * Same flow as getDataAli but with type 2, except that the result arrives later as a
     * WXPayEvent rather than through a listener.
     */
    public void getDataWx(){
        if(!NetworkUtil.isNetworkAvailable(getApplication())){
            if(noDataVM!=null){
                noDataVM.emptyText.set("当前网络不可用，请检查网络连接");
                noDataVM.loading.set(true);
            }
            return;
        }
        showDialog();

        PayBeanReq body=new PayBeanReq()
                .setToken(UserSessionManager.getInstance().getToken())
                .setOrderId(orderId)
                .setType(2);
        ReqBaseBean req=new ReqBaseBean<>()
                .setBodyAndSgn(body);

        service.getPayWxOrder(req, new RequestCallback<ResBaseBean<PayWxRes>>() {
            @Override
            public void onRequestError(Throwable e) {
                dismissDialog();
                ToastUtils.shortToast(App.getInstance(),"服务器异常");
            }

            @Override
            public void onRequestSuccess(ResBaseBean<PayWxRes> t) {
                dismissDialog();
                if(t!=null&&t.getData()!=null&& TextUtils.equals(t.getCode(),"0")){
                    PayWxRes bean=t.getData();
                    // No success handling happens here; the WeChat result is picked up by the
                    // RxBus subscription in registerRxBus.
                    PayUtil.getInstance().doWXPay(AppManagerHolder.getAppManager().currentActivity(), bean.params);
                }
            }
        });
    }

    public void setData( CourseBean course, String orderId){
        this.course=course;
        this.orderId=orderId;
        // A null course leaves the display fields at their empty defaults while orderId is still
        // stored; price fills both the price and its label.
        if(this.course!=null){
            coverUrl.set(course.imageUrl);
            courseName.set(this.course.name);

            price.set(this.course.price);
            priceLabel.set(this.course.price);
        }

    }


    public void setTitleViewModel(StatusPageViewModel statusPageViewModel){
        this.titleViewModel=statusPageViewModel;
        this.titleViewModel.title.set("确认订单");
    }

    @Override
    public void setNoDataVM(EmptyStateViewModel emptyStateViewModel){
        super.setNoDataVM(emptyStateViewModel);

    }

    @Override
    public void onResume() {
        super.onResume();



    }

    private Disposable payEventSubscription;
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every WXPayEvent on the bus flips paid, the same toggle the Alipay listener uses.
        payEventSubscription=RxBus.getDefault().toObservable(WXPayEvent.class)
                .subscribe(new Consumer<WXPayEvent>() {
                    @Override
                    public void accept(WXPayEvent wxPayEvent) throws Exception {
                        payState.paid.set(!payState.paid.get());
                    }
                });
        // Registered with DisposableManager so that removeRxBus can remove it by reference.
        DisposableManager.add(payEventSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription created in registerRxBus; if registerRxBus never ran, the field
        // is null.
        DisposableManager.remove(payEventSubscription);
    }
}
