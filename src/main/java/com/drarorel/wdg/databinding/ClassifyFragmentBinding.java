/*
 * Exposes the views of the fragment_classify layout as typed final fields and holds a
 * ClassifyViewModel for its data expressions. Callers get an instance from an inflate overload,
 * which builds a new view tree from the layout, or from bind, which wraps a view tree that already
 * exists. Every overload ends in a ViewDataBinding static call with R.layout.fragment_classify.
 * The view model starts null, and only a concrete subclass's setViewModel can store one.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.classify.ClassifyViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ClassifyFragmentBinding extends ViewDataBinding {

    /**
     * Read by getViewModel, and null until setViewModel stores a value.
     */
    @Bindable
    protected ClassifyViewModel mViewModel;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final com.drarorel.wdg.databinding.NoDataLayoutBinding containedBinding;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    protected ClassifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout listLayout, com.drarorel.wdg.databinding.NoDataLayoutBinding containedBinding, LinearLayout contentLayout, TwinklingRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.containedBinding = containedBinding;
        // Must run after the field assignment because it passes the field. It makes this binding
        // the container of the included binding so the two are handled together.
        setContainedBinding(this.containedBinding);
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ClassifyViewModel viewModel);

    @Nullable
    public ClassifyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ClassifyFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_classify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is not attached
        // to anything until the caller adds it.
        return (ClassifyFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_classify, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated fragment_classify view instead of inflating a new one.
     */
    public static ClassifyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClassifyFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ClassifyFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_classify);
    }
}
