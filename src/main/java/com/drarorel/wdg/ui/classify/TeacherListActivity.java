/*
 * Shows the teacher list screen bound to TeacherViewModel and drives its search from the edit box.
 * initData gives the view model an empty-state model and a title model, and setting the title
 * model starts the first load. It then ends the refresh animation whenever the loading flag flips.
 * Typing only copies the text into keyword, clearing the box reloads the full list, and pressing
 * the search key with text present runs a keyword search.
 */
package com.drarorel.wdg.ui.classify;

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
import com.drarorel.wdg.databinding.ActivityTeacherBinding;

public class TeacherListActivity extends BaseActivity<ActivityTeacherBinding, TeacherViewModel> implements TextWatcher {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_teacher;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        EmptyStateViewModel emptyStateViewModel = createViewModel(this, EmptyStateViewModel.class);
        // This is set before setTitleViewModel because that call runs getData, whose no-network
        // and empty-result paths update the empty view only when this model is present.
        viewModel.setNoDataVM(emptyStateViewModel);

        StatusPageViewModel statusPageViewModel = createViewModel(this, StatusPageViewModel.class);
        viewModel.setTitleViewModel(statusPageViewModel);

        // Loads toggle the flag instead of setting it, so any change ends the pull-to-refresh.
        viewModel.loadingState.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishRefreshing();
            }
        });

        binding.searchEdit.addTextChangedListener(this);
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed, by returning true; other actions return
                // false so default handling goes on. Searching with empty text just hides the
                // clear button and sends no request.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    if(binding.searchEdit.getText()!=null) {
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit copies the text into keyword, so a later pull-to-refresh searches with it
        // even if the search key was never pressed.
        viewModel.keyword.set(s.toString());

        // Empty text reloads through getData, which falls back to the full list when keyword is
        // empty; deleting the last character, for example, sends the unfiltered request.
        if (TextUtils.isEmpty(s.toString())) {
            viewModel.getData();
            viewModel.clearVisibility.set(View.GONE);
        } else {
            viewModel.clearVisibility.set(View.VISIBLE);
        }
    }
}
