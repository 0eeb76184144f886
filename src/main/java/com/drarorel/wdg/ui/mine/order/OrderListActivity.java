/*
 * Hosts the order list screen: it inflates activity_order_list, binds OrderListViewModel to the
 * viewModel variable, and attaches the empty-state model before the title model, whose setter
 * starts the first load. It ends the refresh animation on each flip of the view model's refreshing
 * flag. It also adds a divider drawn in color_F4F4F4 between the RecyclerView rows.
 */
package com.drarorel.wdg.ui.mine.order;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.recycleview.RecycleDivider;
import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.databinding.ActivityOrderListBinding;

public class OrderListActivity extends BaseActivity<ActivityOrderListBinding, OrderListViewModel> {


    @Override
    public void initData() {
        EmptyStateViewModel emptyStateViewModel = createViewModel(OrderListActivity.this, EmptyStateViewModel.class);
        // The empty state must exist before the load that setTitleViewModel triggers, or the first
        // result would have no empty state to update.
        viewModel.setNoDataVM(emptyStateViewModel);
        StatusPageViewModel statusPageViewModel = createViewModel(OrderListActivity.this, StatusPageViewModel.class);
        viewModel.setTitleViewModel(statusPageViewModel);
        viewModel.refreshState.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Also fires for loads started by a payment event, not just by pull-to-refresh,
                // since every completed load flips the flag.
                binding.refreshLayout.finishRefreshing();
            }
        });

        RecycleDivider divider = new RecycleDivider(new ColorDrawable(ContextCompat.getColor(this, R.color.color_F4F4F4)), 1);
        divider.setHeight(this, 1.0F);
        // The decoration is added to the RecyclerView from the layout binding, once per initData
        // call.
        binding.recyclerView.addItemDecoration(divider);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
