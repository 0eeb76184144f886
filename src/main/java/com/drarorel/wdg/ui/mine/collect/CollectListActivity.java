/*
 * Screen that lists the user's collected courses. initData gives the view model its empty-state
 * model and its title model, then stops the pull-to-refresh animation whenever a load finishes.
 */
package com.drarorel.wdg.ui.mine.collect;

import android.os.Bundle;

import androidx.databinding.Observable;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.databinding.ActivityCollectBinding;

public class CollectListActivity extends BaseActivity<ActivityCollectBinding, CollectViewModel> {
    @Override
    public void initData() {
        EmptyStateViewModel emptyStateViewModel = createViewModel(this, EmptyStateViewModel.class);
        viewModel.setNoDataVM(emptyStateViewModel);
        StatusPageViewModel statusPageViewModel = createViewModel(this, StatusPageViewModel.class);
        // setTitleViewModel also starts the first load, which is why the empty-state model is
        // handed over on the line before.
        viewModel.setTitleViewModel(statusPageViewModel);

        viewModel.loadingState.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The view model flips this flag at the end of every load, whether it succeeded,
                // failed or ran offline. Any change therefore means refreshing is over, whatever
                // the new value.
                binding.refreshLayout.finishRefreshing();
            }
        });
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_collect;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
