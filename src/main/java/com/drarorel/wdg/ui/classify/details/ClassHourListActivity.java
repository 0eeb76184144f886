/*
 * Shows a teaching plan's lessons for one course. initData gives the view model its empty-state
 * and title view models, ties the pull-to-refresh layout to the view model's refreshing flag, and
 * passes on the plan and course read from the launching intent.
 */
package com.drarorel.wdg.ui.classify.details;

import android.os.Bundle;

import androidx.databinding.Observable;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.databinding.ActivityClassHourBinding;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.ui.home.bean.TeachPlan;

public class ClassHourListActivity extends BaseActivity<ActivityClassHourBinding, ClassHourViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_class_hour;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        EmptyStateViewModel nodataVM = createViewModel(this, EmptyStateViewModel.class);
        viewModel.setNoDataVM(nodataVM);
        StatusPageViewModel titleVM = createViewModel(this, StatusPageViewModel.class);
        viewModel.setTitleViewModel(titleVM);
        // Any change of refreshing, to true or to false, ends the layout's refresh animation.
        viewModel.refreshState.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishRefreshing();
            }
        });
        if (getIntent() != null) {
            // The extras "data" and "mData" carry the plan and the course; setData returns at once
            // when the plan is null, so without "data" the view model is left untouched.
            TeachPlan teachPlan = (TeachPlan) getIntent().getSerializableExtra("data");
            CourseBean course = (CourseBean) getIntent().getSerializableExtra("mData");
            viewModel.setData(teachPlan, course);
        }

    }
}
