/*
 * Application subclass that, on creation, stores itself in a static field and reads the app's
 * version name from the package manager. It also keeps AppManagerHolder's activity list in step
 * with activities through lifecycle callbacks.
 */
package com.drarorel.wdg.base;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.drarorel.wdg.base.ui.AppManagerHolder;

/**
 * 应用入口，保存全局的 Application 实例
 */
public class App extends Application {

    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static App instance;

    /**
     * 当前版本名，检查更新时上报
     */
    public static String versionName;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, versionName is empty rather than null.
            versionName = "";
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Each activity is added when it is created and removed in onActivityDestroyed.
                // The list therefore holds exactly the activities that lie between those two
                // events.
                AppManagerHolder.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManagerHolder.getAppManager().removeActivity(activity);
            }
        });
    }
}
