/*
 * Screen that lists the courses of one type and has a search box. It gives ListViewModel an
 * empty-state model and a title model, loads the list, and turns text edits and the keyboard
 * search action into keyword updates and reloads. Clearing the text brings back the full type
 * list. A non-empty keyword is searched only when the search action is submitted. A flip of the
 * view model's refreshing flag is what ends the pull-to-refresh animation.
 */
package com.drarorel.wdg.ui.home.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.databinding.ActivityListBinding;

public class ListActivity extends BaseActivity<ActivityListBinding, ListViewModel> implements TextWatcher {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        EmptyStateViewModel noDataVM = createViewModel(this, EmptyStateViewModel.class);
        viewModel.setNoDataVM(noDataVM);
        if (getIntent() != null) {
            // type must be set before the title model and the first getData call, since both read
            // it. A missing extra gives 0, for which no title is set.
            viewModel.type = getIntent().getIntExtra("type", 0);
        }
        StatusPageViewModel titleViewModel = createViewModel(this, StatusPageViewModel.class);
        viewModel.setTitleViewModel(titleViewModel);

        // keyword is still empty at this point, so getData sends this first load to getFirstData
        // and fetches the full list for the type.
        viewModel.getData();

        binding.searchEdit.addTextChangedListener(this);
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty submission only hides the clear icon. Otherwise it searches.
                // Returning true consumes the search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.searchEdit.getText() != null) {
                        viewModel.keyword.set(binding.searchEdit.getText().toString());
                        if (TextUtils.isEmpty(binding.searchEdit.getText().toString())) {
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
                // The flag's value means nothing here. Any change, to true or to false, ends the
                // refresh.
                binding.refreshLayout.finishRefreshing();
            }
        });
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit copies the text into keyword. When the text becomes empty the list reloads at
        // once, and because getData sends an empty keyword to getFirstData, the unfiltered list
        // comes back. Typing text alone never starts a search.
        viewModel.keyword.set(s.toString());
        if (TextUtils.isEmpty(s.toString())) {
            viewModel.getData();
            viewModel.clearVisibility.set(View.GONE);
        } else {
            viewModel.clearVisibility.set(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
