/*
 * Row model for one collected course. It holds the course, exposes the course's saved flag as an
 * observable for binding, and offers two commands. The detail command opens the course details.
 * The collect command hands the course and this row to the owning CollectViewModel, which toggles
 * the saved flag on the server and then updates this row.
 */
package com.drarorel.wdg.ui.mine.collect;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.ViewModelHolder;
import com.drarorel.wdg.base.utils.ClassifyNavigator;
import com.drarorel.wdg.base.utils.StringUtils;
import com.drarorel.wdg.ui.home.bean.CourseBean;

public class CollectItemViewModel extends ViewModelHolder<BaseViewModel> {
    //课程
    public CourseBean course;
    //收藏状态
    public ObservableBoolean savedState = new ObservableBoolean(false);

    public RelayCommand detailCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            if (course == null) {
                return;
            }

            ClassifyNavigator.jumpClassifyDetails(course.courseId,course.type);
        }
    });

    public RelayCommand collectCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            if (course == null) {
                return;
            }
            // Only a CollectViewModel owner can toggle; with any other owner a tap does nothing.
            if (viewModel instanceof CollectViewModel){
                ((CollectViewModel) viewModel).getCollect(course, CollectItemViewModel.this);
            }
        }
    });

    public CollectItemViewModel(@NonNull BaseViewModel viewModel, CourseBean course) {
        super(viewModel);
        // The price is rewritten through StringUtils.isFreeCharge before it is stored. This
        // changes the passed CourseBean itself, so constructing a second row from the same course
        // applies it twice.
        course.price = StringUtils.isFreeCharge(course.price);
        this.course = course;
        
        this.savedState.set(course.isSaved);
    }
}
