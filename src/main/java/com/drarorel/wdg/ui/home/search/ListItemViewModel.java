/*
 * Row model for one course in the type list. It holds the course bean and a command that opens the
 * course's detail page by course id and type.
 */
package com.drarorel.wdg.ui.home.search;

import androidx.annotation.NonNull;

import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.ViewModelHolder;
import com.drarorel.wdg.base.utils.ClassifyNavigator;
import com.drarorel.wdg.base.utils.StringUtils;
import com.drarorel.wdg.ui.home.bean.CourseBean;

public class ListItemViewModel extends ViewModelHolder<ListViewModel> {

    public CourseBean course;

    public RelayCommand openCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            if (course != null) {
                ClassifyNavigator.jumpClassifyDetails(course.courseId, course.type);
            }
        }
    });


    public ListItemViewModel(@NonNull ListViewModel listViewModel, CourseBean course) {
        super(listViewModel);
        // The bean's price is overwritten in place with isFreeCharge's result before the bean is
        // stored. A null course throws NullPointerException here.
        course.price = StringUtils.isFreeCharge(course.price);
        this.course = course;
    }




}
