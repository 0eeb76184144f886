/*
 * Declares the typed binding for home_two_figure_item around a single HomeCourseSectionViewModel
 * variable. The static inflate and bind overloads fill in the default component, and where needed
 * a null, unattached parent, then resolve the binding for R.layout.home_two_figure_item and cast
 * it.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.home.HomeCourseSectionViewModel;

/**
 * Binding for home_two_figure_item. It has no named views, so all of its content comes through the
 * HomeCourseSectionViewModel variable.
 */
abstract public class HomeTwoFigureItemBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected HomeCourseSectionViewModel viewModel;
    protected HomeTwoFigureItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // With no view fields to assign, the constructor only passes its arguments through to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation decides how the section model reaches the layout.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable HomeCourseSectionViewModel ViewModel);
    @androidx.annotation.Nullable
    public HomeCourseSectionViewModel getViewModel() {
        return viewModel;
    }
    @androidx.annotation.NonNull
    public static HomeTwoFigureItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static HomeTwoFigureItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Produces a detached root that the caller must attach itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeTwoFigureItemBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that has already been inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static HomeTwoFigureItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ((HomeTwoFigureItemBinding)inflateInternal(inflater, R.layout.home_two_figure_item, root, attachToRoot, component));
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static HomeTwoFigureItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false is what leaves the one-argument inflate's root
        // detached.
        return ((HomeTwoFigureItemBinding)inflateInternal(inflater, R.layout.home_two_figure_item, null, false, component));
    }
    @Deprecated
    public static HomeTwoFigureItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The library call orders its arguments component, view, layout id.
        return (HomeTwoFigureItemBinding)bind(component, view, R.layout.home_two_figure_item);
    }
}
