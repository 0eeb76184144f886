/*
 * Opens the course details screen on top of the activity the app manager reports as current,
 * passing the course id and type as the "id" and "type" extras.
 */
package com.drarorel.wdg.base.utils;

import android.app.Activity;
import android.content.Intent;

import com.drarorel.wdg.base.ui.AppManagerHolder;
import com.drarorel.wdg.ui.classify.details.ClassifyDetailsActivity;

/**
 * 从当前页面打开课程详情
 */
public class ClassifyNavigator {

    public static void jumpClassifyDetails(String courseId, String type) {
        Activity activity = AppManagerHolder.getAppManager().currentActivity();
        Intent intent = new Intent(activity, ClassifyDetailsActivity.class);
        intent.putExtra("id", courseId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
