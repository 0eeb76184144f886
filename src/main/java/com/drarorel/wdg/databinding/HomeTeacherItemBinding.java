/*
 * Binding for a layout that exposes no views as fields, so it carries only a HomeTeacherItem model
 * in mViewModel for the layout's expressions. Instances come from inflate, which creates the view
 * tree, or from bind, which wraps an existing one. Each overload ends in a ViewDataBinding call
 * with R.layout.home_two_figure_teacher_item.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.home.HomeTeacherItem;

public abstract class HomeTeacherItemBinding extends ViewDataBinding {

    @Bindable
    protected HomeTeacherItem mViewModel;

    /**
     * Takes no view arguments, so only the component, root and local field count reach the
     * superclass.
     */
    protected HomeTeacherItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so storing the model and refreshing the bound expressions is left to a concrete
     * subclass.
     */
    public abstract void setViewModel(@Nullable HomeTeacherItem viewModel);

    @Nullable
    public HomeTeacherItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeTeacherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers of this overload pass none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTeacherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeTeacherItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_two_figure_teacher_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTeacherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root stays detached until the
        // caller adds it somewhere.
        return (HomeTeacherItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_two_figure_teacher_item, null, false, bindingComponent);
    }

    public static HomeTeacherItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeTeacherItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HomeTeacherItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.home_two_figure_teacher_item);
    }
}
