/*
 * Wraps one OrderBean for a row of the order list. The constructor normalizes the price through
 * StringUtils.isFreeCharge and works out the order-number label, the day string and the status
 * label ahead of time for binding. One command opens ConfirmOrderActivity with a CourseBean
 * rebuilt from the order plus the order id; the other opens RefundOrderActivity with the whole
 * order.
 */
package com.drarorel.wdg.ui.mine.order;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.ViewModelHolder;
import com.drarorel.wdg.base.utils.StringUtils;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.ui.home.order.ConfirmOrderActivity;
import com.drarorel.wdg.ui.home.order.RefundOrderActivity;
import com.drarorel.wdg.ui.mine.bean.OrderBean;

public class OrderItemViewModel extends ViewModelHolder<BaseViewModel> {
    public RelayCommand orderClickCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            // The confirm screen gets only the image, name and price, copied into a new CourseBean
            // under "data", with the order id sent separately under "orderId".
            CourseBean courseBean = new CourseBean();
            courseBean.imageUrl = order.orderImageUrl;
            courseBean.name = order.orderTitle;
            courseBean.price = order.orderPrice;

            Bundle bundle = new Bundle();
            bundle.putSerializable("data", courseBean);
            bundle.putString("orderId",order.orderId);
            viewModel.startActivity(ConfirmOrderActivity.class, bundle);
        }
    });
    public RelayCommand refundCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data",order);
            viewModel.startActivity(RefundOrderActivity.class,bundle);
        }
    });

    public OrderBean order;
    public String orderNumber;
    public String orderTime;
    public String statusText;


    public OrderItemViewModel(@NonNull BaseViewModel viewModel, OrderBean order) {
        super(viewModel);
        // The normalized price is written back into the OrderBean itself, so orderClickCommand
        // later reads the normalized value from order.orderPrice.
        order.orderPrice=StringUtils.isFreeCharge(order.orderPrice);
        this.order = order;
        if (this.order == null) return;
        orderNumber = "订单号：" + this.order.orderNumStr;
        orderTime = StringUtils.stampToDay(this.order.orderTimeStr);
        // Statuses 1 to 4 each pick one label; any other value leaves statusText null.
        if (this.order.orderStatus == 1){
            statusText = "已完成";
        } else if (this.order.orderStatus == 2){
            statusText = "· 待支付";
        } else if (this.order.orderStatus == 3){
            statusText = "订单超时";
        }else if (this.order.orderStatus == 4){
            statusText = "已退款";
        }
    }

}
