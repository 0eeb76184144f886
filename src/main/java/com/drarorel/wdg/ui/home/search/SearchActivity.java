/*
 * Keyword search screen. It gives SearchViewModel an empty-state model and sends a search only
 * when the keyboard search action is submitted with text. No text watcher is registered, so
 * editing or clearing the box neither updates keyword nor reloads, and nothing loads when the
 * screen opens. Changes to the view model's refreshing flag end the pull-to-refresh animation.
 */
package com.drarorel.wdg.ui.home.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.databinding.ActivitySearchBinding;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        EmptyStateViewModel noDataVM = createViewModel(this, EmptyStateViewModel.class);
        // Setting the empty-state model also makes its primary action rerun getData.
        viewModel.setNoDataVM(noDataVM);

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty submission only hides the clear icon; otherwise it sets the
                // keyword and searches. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.searchInput.getText() != null) {
                        // keyword is updated even when the text is empty. A later refresh or retry
                        // then sees the empty value and returns without loading.
                        viewModel.keyword.set(binding.searchInput.getText().toString());
                        if (TextUtils.isEmpty(binding.searchInput.getText().toString())) {
                            viewModel.clearVisibility.set(View.GONE);
                        } else {
                            viewModel.clearVisibility.set(View.VISIBLE);
                            viewModel.getData();
                        }
                    }

                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.refreshState.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(final Observable sender, final int propertyId) {
                // Fires on every inversion of the flag, so each finished or aborted load ends the
                // refresh.
                binding.refreshLayout.finishRefreshing();
            }
        });
    }

}
