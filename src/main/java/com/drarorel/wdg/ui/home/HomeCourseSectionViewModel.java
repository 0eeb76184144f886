/*
 * Binds one or two courses to a two-card row and opens a course's details when its card is tapped.
 * The constructor fills the cards once; each command reads its card's course back from the
 * LiveData at tap time and passes its id and type to the shared navigator.
 */
package com.drarorel.wdg.ui.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.ViewModelHolder;
import com.drarorel.wdg.base.utils.ClassifyNavigator;
import com.drarorel.wdg.ui.home.bean.CourseBean;

/**
 * A row of two courses in a home section; the second card hides when the row has one course.
 */
public class HomeCourseSectionViewModel extends ViewModelHolder<HomeViewModel> {

    public MutableLiveData<CourseBean> mEntity = new MutableLiveData<>();
    public MutableLiveData<CourseBean> mEntity2 = new MutableLiveData<>();
    public ObservableInt allShow = new ObservableInt(View.VISIBLE);
    /**
     * Stays GONE unless the constructor gets a second course, which hides the second card on an
     * odd last row.
     */
    public ObservableInt show = new ObservableInt(View.GONE);

    public RelayCommand openFirstCourse = new RelayCommand(new Action() {
        @Override
        public void call() {
            open(mEntity.getValue());
        }
    });

    public RelayCommand openSecondCourse = new RelayCommand(new Action() {
        @Override
        public void call() {
            open(mEntity2.getValue());
        }
    });

    public HomeCourseSectionViewModel(@NonNull HomeViewModel viewModel, CourseBean first, CourseBean second) {
        super(viewModel);
        mEntity.setValue(first);
        if (second != null) {
            mEntity2.setValue(second);
            show.set(View.VISIBLE);
        }
    }

    private void open(CourseBean course) {
        // A card with no course, such as the missing second one, ignores taps.
        if (course != null) {
            ClassifyNavigator.jumpClassifyDetails(course.courseId, course.type);
        }
    }
}
