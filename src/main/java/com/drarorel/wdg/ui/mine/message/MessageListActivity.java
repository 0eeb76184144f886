/*
 * Hosts the message list screen: it inflates activity_message, binds MessageViewModel to the
 * layout's viewModel variable, then gives the view model an empty-state model and a title model,
 * and the title setter starts the first load. It also ends the pull-to-refresh animation each time
 * the view model flips its refreshing flag.
 */
package com.drarorel.wdg.ui.mine.message;

import android.os.Bundle;

import androidx.databinding.Observable;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.databinding.ActivityMessageBinding;

public class MessageListActivity extends BaseActivity<ActivityMessageBinding, MessageViewModel> {


    @Override
    public void initData() {
        EmptyStateViewModel emptyStateViewModel = createViewModel(MessageListActivity.this, EmptyStateViewModel.class);
        // The empty state has to be attached before setTitleViewModel, because that call loads
        // data at once and the load writes its result into noDataVM.
        viewModel.setNoDataVM(emptyStateViewModel);
        StatusPageViewModel statusPageViewModel = createViewModel(MessageListActivity.this, StatusPageViewModel.class);
        viewModel.setTitleViewModel(statusPageViewModel);
        viewModel.refreshState.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change of the flag, to true or to false, means a load finished, because the
                // view model flips the value rather than setting a fixed one.
                binding.refreshLayout.finishRefreshing();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
