/*
 * Wires the home view model to its layout, hands it an empty-state view model, starts the first
 * load and stops the pull-to-refresh spinner whenever a load ends.
 */
package com.drarorel.wdg.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseFragment;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.databinding.FragmentHomeBinding;

/**
 * The home tab: search bar and the list of home rows, loaded when the tab opens and on pull.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        EmptyStateViewModel noDataVM = createViewModel(this, EmptyStateViewModel.class);
        // Set before getData so that the offline and error paths have an empty state to put into
        // the list.
        viewModel.setNoDataVM(noDataVM);
        viewModel.getData();
    }

    @Override
    public void initViewObservable() {
        // refreshing is flipped after each request rather than set to false, so every change, to
        // true or to false, means a request ended.
        viewModel.refreshState.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishRefreshing();
            }
        });
    }
}
