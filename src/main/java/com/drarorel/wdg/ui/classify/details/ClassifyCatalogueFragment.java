/*
 * Shows a course's catalogue as one page of the course detail pager. initData attaches an
 * empty-state view model and passes the CourseBean from the "data" argument to
 * ClassifyCatalogueViewModel.setData, which builds either lesson rows or teaching-plan rows;
 * setData lets the holder push a newer course into the same list.
 */
package com.drarorel.wdg.ui.classify.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseFragment;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.databinding.FragmentClassifyCatalogueBinding;
import com.drarorel.wdg.ui.home.bean.CourseBean;

public class ClassifyCatalogueFragment extends BaseFragment<FragmentClassifyCatalogueBinding, ClassifyCatalogueViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_classify_catalogue;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        EmptyStateViewModel emptyStateViewModel = createViewModel(this, EmptyStateViewModel.class);
        viewModel.setNoDataVM(emptyStateViewModel);
        if (getArguments() != null) {
            CourseBean bean = (CourseBean) getArguments().getSerializable("data");
            viewModel.setData(bean);
        }
    }

    @Override
    public void initViewObservable() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Forwards straight to the view model, where a null course leaves the current rows in place.
     */
    public void setData(CourseBean data) {
        viewModel.setData(data);
    }

}
