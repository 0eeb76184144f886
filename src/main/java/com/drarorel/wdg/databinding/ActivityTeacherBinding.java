/*
 * Gives typed access to the views of the activity_teacher layout: a search row with an edit field
 * and a clear image, an add image, a title bar, a content area with an empty-state block, and a
 * pull-to-refresh container. The static inflate and bind methods fill in the default component and
 * delegate to the deprecated overloads, which inflate or bind R.layout.activity_teacher through
 * ViewDataBinding. The object returned is a subclass that implements setViewModel. The included
 * title bar and no-data layouts are registered as child bindings.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.classify.TeacherViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityTeacherBinding extends ViewDataBinding {
    /**
     * clearImage, searchEdit and searchLayout are plain views; wiring them to behaviour is left to
     * the code that uses this binding.
     */
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final EditText searchEdit;
    /**
     * Bindings of included layouts. Unlike the plain views, they are passed to setContainedBinding
     * in the constructor.
     */
    @NonNull
    public final CommonTitleBinding titleBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final NoDataLayoutBinding noData;
    @NonNull
    public final ImageView addImage;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    /**
     * Holds the value from the last setViewModel call; null until then.
     */
    @Bindable
    protected TeacherViewModel mViewModel;

    protected ActivityTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView clearImage, LinearLayout searchLayout, EditText searchEdit
        , CommonTitleBinding titleBar, LinearLayout contentLayout, NoDataLayoutBinding noData
        , ImageView addImage, TwinklingRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearImage = clearImage;
        this.searchLayout = searchLayout;
        this.searchEdit = searchEdit;
        this.titleBar = titleBar;
        // Registers titleBar under this binding, so its rebind requests go through the parent
        // rather than being scheduled on their own.
        setContainedBinding(this.titleBar);
        this.contentLayout = contentLayout;
        this.noData = noData;
        // Same registration for the empty-state include. Without it, that include would schedule
        // its own rebinds separately from this one.
        setContainedBinding(this.noData);
        this.addImage = addImage;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable TeacherViewModel ViewModel);
    @Nullable
    public TeacherViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the caller places the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTeacherBinding bind(@NonNull View view) {
        // Binds an existing view inflated from activity_teacher. The layout id passed below lets
        // the library choose the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Common end point of the inflate overloads; the cast relies on the library returning the
        // class generated for this layout id.
        return (ActivityTeacherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacher, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTeacherBinding)ViewDataBinding.<ActivityTeacherBinding>inflateInternal(inflater, R.layout.activity_teacher, null, false, component);
    }
    @Deprecated
    public static ActivityTeacherBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTeacherBinding)bind(component, view, R.layout.activity_teacher);
    }
}
