/*
 * Wraps one search-result course for a list row. The constructor converts the course's price
 * through StringUtils.isFreeCharge before storing it. The item click command opens the course's
 * detail page through ClassifyNavigator, passing the course's id and type.
 */
package com.drarorel.wdg.ui.home.search;

import androidx.annotation.NonNull;

import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.ViewModelHolder;
import com.drarorel.wdg.base.utils.ClassifyNavigator;
import com.drarorel.wdg.base.utils.StringUtils;
import com.drarorel.wdg.ui.home.bean.CourseBean;

public class CourseItemViewModel extends ViewModelHolder<SearchViewModel> {
    public CourseBean course;
    public RelayCommand itemClickCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            if (course != null) {
                ClassifyNavigator.jumpClassifyDetails(course.courseId, course.type);
            }
        }
    });

    public CourseItemViewModel(@NonNull SearchViewModel viewModel, CourseBean course) {
        super(viewModel);
        // The price is rewritten in place on the passed bean, so any other holder of the same
        // CourseBean sees the converted value.
        course.price = StringUtils.isFreeCharge(course.price);
        this.course = course;
    }
}
