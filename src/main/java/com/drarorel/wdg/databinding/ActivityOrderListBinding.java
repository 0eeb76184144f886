/*
 * Declares the typed binding for the order-list screen layout. It holds the OrderListViewModel
 * variable and final references to the title and empty-state included bindings, the root
 * LinearLayout, the RecyclerView and the TwinklingRefreshLayout. Every static factory ends in
 * inflateInternal or bind with R.layout.activity_order_list and casts the result. The concrete
 * subclass supplies setViewModel and the binding pass that pushes view-model values into these
 * views.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.mine.order.OrderListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

abstract public class ActivityOrderListBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected OrderListViewModel viewModel;
        @androidx.annotation.NonNull
    public final CommonTitleBinding titleBinding;
        @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
        @androidx.annotation.NonNull
    public final NoDataLayoutBinding noDataBinding;
        @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
        @androidx.annotation.NonNull
    public final TwinklingRefreshLayout refreshLayout;
    protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBinding titleBinding
        , LinearLayout rootLayout
        , NoDataLayoutBinding noDataBinding
        , RecyclerView recyclerView
        , TwinklingRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        // Registering the included title binding as contained ties it to this binding;
        // noDataBinding gets the same call below. The plain views are assigned without it.
        setContainedBinding(this.titleBinding);
        this.rootLayout = rootLayout;
        this.noDataBinding = noDataBinding;
        setContainedBinding(this.noDataBinding);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * The implementation stores the model, marks it dirty and requests a rebind. Passing null is
     * allowed and leaves the bound views fed with nulls.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable OrderListViewModel ViewModel);
    @androidx.annotation.Nullable
    public OrderListViewModel getViewModel() {
        return viewModel;
    }
    @androidx.annotation.NonNull
    public static ActivityOrderListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, supplying DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityOrderListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent given, the root is inflated detached (null parent, attachToRoot false),
        // so the caller must add binding.getRoot() to a view tree itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderListBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one, again using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityOrderListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for
        // R.layout.activity_order_list.
        return ((ActivityOrderListBinding)inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component));
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityOrderListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ((ActivityOrderListBinding)inflateInternal(inflater, R.layout.activity_order_list, null, false, component));
    }
    @Deprecated
    public static ActivityOrderListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The library overload takes its arguments in the order component, view, layout id, which
        // differs from this public method.
        return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
    }
}
