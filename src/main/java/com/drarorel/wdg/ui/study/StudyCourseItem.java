/*
 * Wraps one purchased course as a list row: the constructor rewrites the course price through
 * StringUtils.isFreeCharge and keeps the bean, and jumpCommand opens the classify details page for
 * the course's id and type.
 */
package com.drarorel.wdg.ui.study;

import androidx.annotation.NonNull;

import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.ViewModelHolder;
import com.drarorel.wdg.base.utils.ClassifyNavigator;
import com.drarorel.wdg.base.utils.StringUtils;
import com.drarorel.wdg.ui.home.bean.CourseBean;

public class StudyCourseItem extends ViewModelHolder<BaseViewModel> {

    public CourseBean course;

    public RelayCommand jumpCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            if (null != course) {
                ClassifyNavigator.jumpClassifyDetails(course.courseId, course.type);
            }
        }
    });


    public StudyCourseItem(@NonNull BaseViewModel viewModel, CourseBean courseBean) {
        super(viewModel);
        // The passed bean is modified in place, so the caller's CourseBean also holds the
        // rewritten price; courseBean must not be null here.
        courseBean.price = StringUtils.isFreeCharge(courseBean.price);
        this.course = courseBean;
    }


}
