/*
 * Holds one TeacherBean for a list row and, on tap, opens TeacherDetailsActivity with the
 * teacher's id in a Bundle under the key "data".
 */
package com.drarorel.wdg.ui.classify;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.ViewModelHolder;
import com.drarorel.wdg.ui.classify.details.TeacherDetailsActivity;
import com.drarorel.wdg.ui.home.bean.TeacherBean;

public class TeacherItemViewModel extends ViewModelHolder<BaseViewModel> {


    public RelayCommand clickCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            // The teacher field is public and read at tap time, so a null teacher, whether set at
            // construction or later, makes the tap do nothing.
            if (teacher!=null) {
                Bundle bundle = new Bundle();
                bundle.putString("data", teacher.teacherId);
                viewModel.startActivity(TeacherDetailsActivity.class,bundle);
            }
        }
    });

    public TeacherBean teacher;

    public TeacherItemViewModel(@NonNull BaseViewModel viewModel, TeacherBean teacher) {
        super(viewModel);
        this.teacher = teacher;

    }
}
