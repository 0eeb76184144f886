/*
 * Shows one list of purchased courses. initData attaches the empty-state view model, takes the
 * course type from the "data" argument and starts the first load. initViewObservable ends the
 * pull-to-refresh animation whenever the view model changes its refreshing flag.
 */
package com.drarorel.wdg.ui.study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseFragment;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.databinding.FragmentStudyItemBinding;

public class StudyItemFragment extends BaseFragment<FragmentStudyItemBinding, StudyItemViewModel> {


    @Override
    public void initData() {
        //使用占位布局必须添加的及初始化方法
        EmptyStateViewModel noDataVM = createViewModel(this, EmptyStateViewModel.class);
        viewModel.setNoDataVM(noDataVM);

        // Without arguments courseType stays null and is passed unchanged to the request's
        // setType.
        if (null != getArguments()) {
            viewModel.courseType = getArguments().getString("data");
        }

        viewModel.getData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_study_item;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // The flag's value is ignored; the view model toggles it after each load attempt, so any
        // change, to true or to false, means a load finished and refreshing can stop.
        viewModel.loadingState.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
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
