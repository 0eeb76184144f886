/*
 * Backs one teach plan row. The constructor normalises the plan's price, keeps the plan and its
 * course, and builds the row title. openListCommand then opens ClassHourListActivity with both
 * objects as extras for a logged-in user, or opens the login page otherwise.
 */
package com.drarorel.wdg.ui.classify.details;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.AppManagerHolder;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.ui.ViewModelHolder;
import com.drarorel.wdg.base.utils.StringUtils;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.ui.home.bean.TeachPlan;
import com.drarorel.wdg.ui.mine.LoginActivity;

public class TeachPlanViewModel extends ViewModelHolder<BaseViewModel> {

    public ObservableInt viewType = new ObservableInt(0);
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public CourseBean course;

    public TeachPlan plan;

    public RelayCommand openListCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            //logged in: open the class hour list, otherwise open the login page
            if(UserSessionManager.getInstance().isUserLogged()){
                // The plan goes under "data" and the course under "mData"; if the constructor got
                // a null plan, both extras are null.
                Intent intent = new Intent(AppManagerHolder.getAppManager().currentActivity(),
                        ClassHourListActivity.class);
                intent.putExtra("data", plan);
                intent.putExtra("mData", course);
                AppManagerHolder.getAppManager().currentActivity().startActivity(intent);
            }else{
                Intent intent = new Intent(
                        AppManagerHolder.getAppManager().currentActivity(),
                        LoginActivity.class
                );
                AppManagerHolder.getAppManager().currentActivity().startActivity(intent);
            }

        }
    });

    public TeachPlanViewModel(@NonNull BaseViewModel model, TeachPlan teachPlan, CourseBean courseBean) {
        super(model);
        // With a null teachPlan, plan and course stay null and the title stays empty, so
        // courseBean is dropped too.
        if (teachPlan != null) {
            // The normalised price is written into the passed TeachPlan itself.
            teachPlan.price = StringUtils.isFreeCharge(teachPlan.price);
            plan = teachPlan;
            course = courseBean;
            // Example: a plan named Basics with three items gets the title Basics(3个课时); with a
            // null or empty itemList the title is just the name.
            if (teachPlan.itemList != null && plan.itemList.size() > 0) {
                title.set(plan.name + "(" + plan.itemList.size() + "个课时)");
            } else {
                title.set(plan.name);
            }
        }
    }
}
