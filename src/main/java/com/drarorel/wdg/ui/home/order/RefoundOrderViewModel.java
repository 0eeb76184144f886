/*
 * Backs the order detail and refund screen. setData takes an order and derives its status text,
 * its formatted date and whether a refund may be requested. cancelCommand and the edit state drive
 * visibility, and editCommand submits the typed reason through OrderRemote, closing the screen
 * once the server answers. setData must run before editCommand, because edit reads order.orderId.
 */
package com.drarorel.wdg.ui.home.order;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.StringUtils;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.home.bean.OrderDetailsRes;
import com.drarorel.wdg.ui.home.bean.OrderPayBackReq;
import com.drarorel.wdg.ui.home.bean.OrderPayBackRes;
import com.drarorel.wdg.ui.mine.bean.OrderBean;

public class RefoundOrderViewModel extends BaseViewModel {
    public StatusPageViewModel titleViewModel;
    private final OrderRemote refundService;
    public OrderDetailsRes orderDetails;
    public OrderBean order;

    public ObservableField<String> reason=new ObservableField<>("");

    /**
     * Both flags start false; setData may raise refundable, and cancelCommand lowers it while
     * raising applyVisible.
     */
    public ObservableBoolean applyVisible=new ObservableBoolean();
    public ObservableBoolean refundable=new ObservableBoolean();

    public String statusText;
    public String orderDate;

    public EditState editState=new EditState();
    public class EditState{
        public ObservableBoolean editing=new ObservableBoolean(false);
    }

    public RelayCommand editCommand=new RelayCommand(new Action() {
        @Override
        public void call() {
                edit();

        }
    });

    /**
     * Hides the apply button and opens the refund form.
     */
    public RelayCommand cancelCommand=new RelayCommand(new Action() {
        @Override
        public void call() {
            refundable.set(false);
            applyVisible.set(true);
        }
    });

    private void edit(){
        // An empty or null reason stops here with a toast, before any dialog is shown or request
        // is made.
        if(TextUtils.isEmpty(reason.get())){
            ToastUtils.shortToast(App.getInstance(),"请输入退款原因");
            return;
        }

        showDialog();
        OrderPayBackReq body=new OrderPayBackReq()
                .setOrderId(order.orderId)
                .setReason(reason.get())
                .setToken(UserSessionManager.getInstance().getToken());
        ReqBaseBean req=new ReqBaseBean<>()
                .setBodyAndSgn(body);

        refundService.applyOrderPayback(req, new RequestCallback<ResBaseBean<OrderPayBackRes>>() {
            @Override
            public void onRequestError(Throwable e) {
                dismissDialog();
                ToastUtils.shortToast(App.getInstance(),"服务器异常");
            }

            @Override
            public void onRequestSuccess(ResBaseBean<OrderPayBackRes> response) {
                dismissDialog();
                // Any server reply closes the screen with the server's info message, whatever its
                // result code.
                ToastUtils.shortToast(App.getInstance(),response.getInfo());
                finish();
            }
        });
    }



    /**
     * order must be non-null, since its status is read at once.
     */
    public void setData(OrderBean order){
        this.order=order;
        // Status codes 1 to 5 map to display text; any other value leaves statusText null.
        if(order.orderStatus==1){//已完成
            statusText="已完成";

            try{
                // A completed order is refundable only when its price is not the free marker and
                // parses to a non-zero number. For example, "99" qualifies, "0.00" parses to zero
                // and does not, and an unparsable or null price throws into the empty catch,
                // leaving refundable false.
                if(!TextUtils.equals(this.order.orderPrice,"免费")&& Double.parseDouble(this.order.orderPrice)!=0){//非免费
                    refundable.set(true);
                }
            }catch (Exception e){

            }
        }else if(order.orderStatus==2){//未支付
            statusText="待支付";
        }else if(order.orderStatus==3){//超时未支付
            statusText="订单超时";
        }else if(order.orderStatus==4){//已退款
            statusText="已退款";
        }else if(order.orderStatus==5){//退款中
            statusText="退款中";
        }
        // The date is formatted from orderTimeStr for every status, including unknown ones.
        orderDate= StringUtils.stampToDate(this.order.orderTimeStr);
    }

    public void setTitleViewModel(StatusPageViewModel statusPageViewModel){
        this.titleViewModel=statusPageViewModel;
        this.titleViewModel.title.set("订单详情");
    }

    @Override
    public void setNoDataVM(EmptyStateViewModel emptyStateViewModel){
        super.setNoDataVM(emptyStateViewModel);

    }

    public RefoundOrderViewModel(@NonNull Application application) {
        super(application);

        // The refund client is created once per view model instance; edit is its only user here.
        refundService=new OrderRemote();
    }
}
