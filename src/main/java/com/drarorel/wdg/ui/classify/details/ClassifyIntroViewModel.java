/*
 * Holds the course shown on the intro page as LiveData, after passing its price through
 * StringUtils.isFreeCharge. It also gives the attached empty-state view model a primary command
 * that does nothing.
 */
package com.drarorel.wdg.ui.classify.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.utils.StringUtils;
import com.drarorel.wdg.ui.home.bean.CourseBean;

public class ClassifyIntroViewModel extends BaseViewModel {

    public ObservableField<String> introHtml = new ObservableField<>("");
    public MutableLiveData<CourseBean> courseLiveData = new MutableLiveData<>();

    /**
     * Wraps one visibility flag that starts hidden; as an inner class, each instance belongs to
     * one view model.
     */
    public class ToggleState {
        public ObservableBoolean visible = new ObservableBoolean(false);
    }

    public ToggleState state = new ToggleState();

    public RelayCommand emptyCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {

        }
    });

    public ClassifyIntroViewModel(@NonNull Application application) {
        super(application);
    }



    public void setData(CourseBean data) {
        // Overwrites the price on the passed bean itself, so the caller's CourseBean also sees the
        // converted value; data must not be null.
        data.price = StringUtils.isFreeCharge(data.price);
        courseLiveData.setValue(data);
    }


    @Override
    public void setNoDataVM(EmptyStateViewModel viewModel) {
        super.setNoDataVM(viewModel);
        if (viewModel != null) {
            // Replaces whatever primary command the empty-state view model had, so its button has
            // no effect on this page.
            viewModel.primaryCommand = new RelayCommand<>(new Action() {
                @Override
                public void call() {

                }
            });

        }
    }


}
