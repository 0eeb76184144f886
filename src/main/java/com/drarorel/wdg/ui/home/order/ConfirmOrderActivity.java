/*
 * Screen that confirms and pays for a course order. initData wires an empty-state view model and a
 * title view model into the order view model and passes it the course and order id from the
 * launching intent. initViewObservable then waits for the view model's paid flag to change, posts
 * a pay-refresh event on RxBus and shows a success dialog whose buttons close the screen.
 */
package com.drarorel.wdg.ui.home.order;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.bus.RxBus;
import com.drarorel.wdg.base.bean.PayRefreshEvent;
import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.utils.SimpleDialog;
import com.drarorel.wdg.databinding.ActivityOrderConfirmBinding;
import com.drarorel.wdg.ui.home.bean.CourseBean;

public class ConfirmOrderActivity extends BaseActivity<ActivityOrderConfirmBinding, ConfirmOrderViewModel> {
    @Override
    public void initData() {
        EmptyStateViewModel emptyStateViewModel=createViewModel(this,EmptyStateViewModel.class);
        viewModel.setNoDataVM(emptyStateViewModel);
        StatusPageViewModel statusPageViewModel=createViewModel(this, StatusPageViewModel.class);
        viewModel.setTitleViewModel(statusPageViewModel);

        if(getIntent()!=null){
            // Expects a serializable course under data and a string under orderId; a missing extra
            // passes null through to setData.
            viewModel.setData((CourseBean)getIntent().getSerializableExtra("data"),getIntent().getStringExtra("orderId"));
        }
    }

    @Override
    public void initViewObservable() {
        // The view model flips paid on each successful payment, so every success produces a change
        // and reaches this callback.
        viewModel.payState.paid.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                RxBus.getDefault().post(new PayRefreshEvent());

                SimpleDialog simpleDialog = new SimpleDialog(ConfirmOrderActivity.this).setMessage("支付成功");

                simpleDialog.setNegativeButtom("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        simpleDialog.dismiss();
                        finish();
                    }
                });

                // The positive button gets an empty label but the same dismiss-and-finish action
                // as the negative button.
                simpleDialog.setPositiveButtom("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        simpleDialog.dismiss();
                        finish();
                    }
                });

                simpleDialog.show();
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_confirm;
    }


}
