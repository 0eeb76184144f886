/*
 * Shows the course classification screen, binding its layout to a ClassifyViewModel through the
 * viewModel variable. initData gives the view model an empty-state model and then starts the first
 * course request. initViewObservable ends the pull-to-refresh animation each time the view model's
 * loading flag changes.
 */
package com.drarorel.wdg.ui.classify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseFragment;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.databinding.ClassifyFragmentBinding;

public class ClassifyFragment extends BaseFragment<ClassifyFragmentBinding, ClassifyViewModel> {

    public static ClassifyFragment newInstance() {
        return new ClassifyFragment();
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_classify;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        EmptyStateViewModel emptyStateViewModel = createViewModel(this, EmptyStateViewModel.class);
        // The empty-state model goes in before getData runs, because getData updates the empty
        // view only when this model is present.
        viewModel.setNoDataVM(emptyStateViewModel);
        viewModel.getData();
    }

    @Override
    public void initViewObservable() {
        // Loads toggle this flag rather than set it, so any change, to true or to false, means a
        // load attempt has finished; the callback ignores the new value.
        viewModel.loadingState.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishRefreshing();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
