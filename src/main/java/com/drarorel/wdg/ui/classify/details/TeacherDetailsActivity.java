/*
 * Hosts the teacher details screen: it reads the teacher id from the "data" string extra, hands it
 * to the view model and starts the load.
 */
package com.drarorel.wdg.ui.classify.details;

import android.os.Bundle;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.databinding.ActivityTeacherDetailsBinding;

public class TeacherDetailsActivity extends BaseActivity<ActivityTeacherDetailsBinding, TeacherDetailsViewModel> {

    public void setData() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_teacher_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        EmptyStateViewModel emptyStateVM = createViewModel(TeacherDetailsActivity.this, EmptyStateViewModel.class);
        // Attached before getData so that an offline or failed load can update the empty-state
        // view model.
        viewModel.setNoDataVM(emptyStateVM);
        if (getIntent() != null) {
            viewModel.teacherId.set(getIntent().getStringExtra("data"));
            viewModel.getData();
        }


    }

}
