/*
 * Wraps one CourseBean as a card item. On construction its price is normalised through
 * StringUtils.isFreeCharge, and tapping the card opens the classify details page for that course's
 * id and type.
 */
package com.drarorel.wdg.ui.classify.details;

import androidx.annotation.NonNull;

import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.ViewModelHolder;
import com.drarorel.wdg.base.utils.ClassifyNavigator;
import com.drarorel.wdg.base.utils.StringUtils;
import com.drarorel.wdg.ui.home.bean.CourseBean;

public class CourseCardViewModel extends ViewModelHolder<BaseViewModel> {

    public CourseBean course;

    public RelayCommand detailsCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            if (course != null) {
                ClassifyNavigator.jumpClassifyDetails(course.courseId, course.type);
            }
        }
    });

    public CourseCardViewModel(@NonNull BaseViewModel model, CourseBean dataItem) {
        super(model);
        // Writes the normalised price back into the caller's bean, so any other holder of the same
        // object sees it; a null dataItem throws here.
        dataItem.price = StringUtils.isFreeCharge(dataItem.price);
        course = dataItem;
    }
}
