/*
 * Screen showing one order's details and refund form. initData wires an empty-state view model and
 * a title view model into RefoundOrderViewModel and hands it the order from the launching intent,
 * while the data-binding variable and the layout come from the two init methods.
 */
package com.drarorel.wdg.ui.home.order;

import android.os.Bundle;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.databinding.ActivityOrderRefoundBinding;
import com.drarorel.wdg.ui.mine.bean.OrderBean;

public class RefundOrderActivity extends BaseActivity<ActivityOrderRefoundBinding,RefoundOrderViewModel> {
    @Override
    public void initData() {
        EmptyStateViewModel emptyStateViewModel=createViewModel(this,EmptyStateViewModel.class);
        viewModel.setNoDataVM(emptyStateViewModel);
        StatusPageViewModel statusPageViewModel=createViewModel(this, StatusPageViewModel.class);
        viewModel.setTitleViewModel(statusPageViewModel);

        if(getIntent()!=null){
            // The order travels as a serializable extra under data; if it is missing, setData
            // receives null.
            viewModel.setData((OrderBean)getIntent().getSerializableExtra("data"));
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_reound;
    }


}
