/*
 * Supplies ViewModels through a lazily created, process-wide factory. Its create builds
 * BaseViewModel instances bound to the Application it was first given. A helper fetches
 * activity-scoped ViewModels through the lifecycle library's provider.
 */
package com.drarorel.wdg.base.ui;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

/**
 * <p>
 * ViewModel创建的工厂 类
 * <p>
 */
public class BaseViewModelFactory extends ViewModelProvider.NewInstanceFactory {


    @SuppressLint("StaticFieldLeak")
    private static volatile BaseViewModelFactory instance;
    private final Application application;

    /**
     * Double-checked locking on the volatile field means only the first call constructs the
     * factory. Later calls return that same instance, and their application argument is not used.
     */
    public static BaseViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (BaseViewModelFactory.class) {
                if (instance == null) {
                    instance = new BaseViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    private BaseViewModelFactory(Application application) {
        this.application = application;
    }


    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Builds a new BaseViewModel with the stored Application whatever class is requested. The
        // cast to T therefore holds only when T is BaseViewModel or one of its supertypes.
        return (T) new BaseViewModel(application);
    }

    /**
     * 创建ViewModel
     *
     * @param activity Activity
     * @param cls      ViewModel类型
     * @param <VM>     ViewModel泛型
     * @return Activity下唯一实例ViewModel
     */
    public <VM extends ViewModel> VM createViewModel(@NonNull FragmentActivity activity,
                                             @NonNull Class<VM> cls) {
        // The provider keeps one instance per class for the activity, so repeated calls with the
        // same activity and class return the same object.
        return ViewModelProviders.of(activity).get(cls);
    }


}
