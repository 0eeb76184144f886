/*
 * Keeps a process-wide stack of open activities, pushed by addActivity and dropped by
 * removeActivity. From it, currentActivity gives the newest one and finishAllActivity closes them
 * all.
 */
package com.drarorel.wdg.base.ui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈：App 在每个页面创建时加入、销毁时移除
 */
public class AppManagerHolder {

    private static Stack<Activity> activityStack;
    private static volatile AppManagerHolder instance;

    private AppManagerHolder() {
    }

    public static AppManagerHolder getAppManager() {
        if (instance == null) {
            synchronized (AppManagerHolder.class) {
                // The stack is created together with the single instance, so the instance methods
                // always find it.
                if (instance == null) {
                    instance = new AppManagerHolder();
                    activityStack = new Stack<>();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前页面（最后加入的）
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束当前页面
     */
    public void finishActivity() {
        Activity activity = currentActivity();
        if (activity != null) {
            finishActivity(activity);
        }
    }

    public void finishActivity(Activity activity) {
        // The activity is removed even when it is already finishing; finish is skipped in that
        // case to avoid a second call.
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // Iterates a copy because finishActivity removes from the stack during the loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        activityStack.clear();
    }

    /**
     * 退出应用：结束所有页面
     */
    public void AppExit() {
        finishAllActivity();
    }
}
