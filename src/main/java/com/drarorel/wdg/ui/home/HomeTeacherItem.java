/*
 * Binds one or two teachers to a two-card row; each command reads its teacher from the LiveData at
 * tap time and opens the details screen for that teacher.
 */
package com.drarorel.wdg.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.ViewModelHolder;
import com.drarorel.wdg.ui.classify.details.TeacherDetailsActivity;
import com.drarorel.wdg.ui.home.bean.TeacherBean;

/**
 * A row of two teachers on the home page; a tap opens that teacher's details.
 */
public class HomeTeacherItem extends ViewModelHolder<HomeViewModel> {

    public MutableLiveData<TeacherBean> mEntity = new MutableLiveData<>();
    public MutableLiveData<TeacherBean> mEntity1 = new MutableLiveData<>();
    /**
     * GONE unless a second teacher is given, so an odd last row shows one card.
     */
    public ObservableInt show = new ObservableInt(View.GONE);

    public RelayCommand firstClick = new RelayCommand(new Action() {
        @Override
        public void call() {
            open(mEntity.getValue());
        }
    });

    public RelayCommand secondClick = new RelayCommand(new Action() {
        @Override
        public void call() {
            open(mEntity1.getValue());
        }
    });

    public HomeTeacherItem(@NonNull HomeViewModel viewModel, TeacherBean first, TeacherBean second) {
        super(viewModel);
        mEntity.setValue(first);
        if (second != null) {
            mEntity1.setValue(second);
            show.set(View.VISIBLE);
        }
    }

    private void open(TeacherBean teacher) {
        // An empty second card ignores taps.
        if (teacher != null) {
            Bundle bundle = new Bundle();
            // The details screen gets the teacher id as a string under the key "data"; that key
            // must match what TeacherDetailsActivity reads.
            bundle.putString("data", teacher.teacherId);
            viewModel.startActivity(TeacherDetailsActivity.class, bundle);
        }
    }
}
