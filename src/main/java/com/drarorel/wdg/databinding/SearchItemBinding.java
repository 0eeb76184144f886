/*
 * Abstract data-binding base for the search_item layout: it keeps the title text and cover image
 * views plus the bound CourseItemViewModel, and leaves setViewModel and the view updates to a
 * subclass. Each inflate or bind overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component, which then calls inflateInternal or bind with
 * R.layout.search_item and casts the result to this type.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.AspectRatioImageView;
import com.drarorel.wdg.ui.home.search.CourseItemViewModel;

/**
 * Binding base for search_item: a course title and cover image bound from CourseItemViewModel.
 */
public abstract class SearchItemBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor from the view the subclass maps.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final AspectRatioImageView coverImage;

    /**
     * Protected so the subclass setter can assign it, while getViewModel reads it directly.
     */
    @Bindable
    protected CourseItemViewModel viewModel;

    /**
     * The subclass passes titleText and coverImage from its mapped slots.
     */
    protected SearchItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText, AspectRatioImageView coverImage) {
        // localFieldCount tells the base class how many observable slots the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.coverImage = coverImage;
    }

    public abstract void setViewModel(@Nullable CourseItemViewModel viewModel);

    /**
     * Null until setViewModel is called.
     */
    @Nullable
    public CourseItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Default component and no parent, so the XML root layout params are dropped.
     */
    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns the inflated view detached.
        return (SearchItemBinding)inflateInternal(inflater, R.layout.search_item, null, false, bindingComponent);
    }

    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot pass straight to inflateInternal, which decides attaching and
        // layout params.
        return (SearchItemBinding)inflateInternal(inflater, R.layout.search_item, root, attachToRoot, bindingComponent);
    }

    /**
     * view must be the root of an inflated search_item layout.
     */
    public static SearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The argument order here is component first, then view, then layout id.
        return (SearchItemBinding)bind(bindingComponent, view, R.layout.search_item);
    }
}
