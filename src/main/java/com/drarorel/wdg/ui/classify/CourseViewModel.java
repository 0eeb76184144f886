/*
 * Wraps one CourseBean for display and handles taps on it. The constructor publishes the bean in
 * the course LiveData, and clickCommand reads it back at tap time to open the course details for a
 * logged-in user or the login screen otherwise.
 */
package com.drarorel.wdg.ui.classify;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.ui.ViewModelHolder;
import com.drarorel.wdg.base.utils.ClassifyNavigator;
import com.drarorel.wdg.base.utils.StringUtils;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.ui.mine.LoginActivity;

public class CourseViewModel extends ViewModelHolder<BaseViewModel> {


    public MutableLiveData<CourseBean> course = new MutableLiveData<>();
    public RelayCommand clickCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            // Login is checked first, so a logged-out user always gets the login screen, while a
            // logged-in tap before a course is set does nothing.
            boolean isUserLogged = UserSessionManager.getInstance().isUserLogged();
            if (isUserLogged) {
                if (course.getValue()==null){
                    return;
                }
                ClassifyNavigator.jumpClassifyDetails(course.getValue().courseId,course.getValue().type);
            }else {
                viewModel.startActivity(LoginActivity.class);
            }
        }
    });

    public CourseViewModel(@NonNull BaseViewModel viewModel, CourseBean course) {
        super(viewModel);
        // Rewrites the price on the caller's own bean, not a copy, before publishing it.
        course.price = StringUtils.isFreeCharge(course.price);
        this.course.setValue(course);
    }


}
