/*
 * Provides typed access to the empty-state layout, which has a message text and an image, and its
 * EmptyStateViewModel variable. Other bindings include this layout and register it as a child. The
 * static factory methods use the default component and call ViewDataBinding with
 * R.layout.no_data_layout, returning the subclass that implements setNoDataViewModel.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;

public abstract class NoDataLayoutBinding extends ViewDataBinding {
    /**
     * messageText and emptyImage are the only view handles; whatever shows in them comes from the
     * variable below.
     */
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageView emptyImage;
    /**
     * The variable is named noDataViewModel, so the setter and getter use that name rather than
     * setViewModel. It stays null until set.
     */
    @Bindable
    protected EmptyStateViewModel mNoDataViewModel;

    protected NoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,
        TextView messageText, ImageView emptyImage) {
        super(_bindingComponent, _root, _localFieldCount);
    // This layout includes no other bindings, so the fields are only assigned and nothing is
    // registered as a child.
    this.messageText = messageText;
        this.emptyImage = emptyImage;
    }
    public abstract void setNoDataViewModel(@Nullable EmptyStateViewModel NoDataViewModel);
    @Nullable
    public EmptyStateViewModel getNoDataViewModel() {
        return mNoDataViewModel;
    }
    @NonNull
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; as an include this layout is usually inflated by
        // its parent rather than here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NoDataLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated no_data_layout view by passing its layout id down.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here; the cast depends on the library returning the class
        // generated for this layout.
        return (NoDataLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.no_data_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NoDataLayoutBinding)ViewDataBinding.<NoDataLayoutBinding>inflateInternal(inflater, R.layout.no_data_layout, null, false, component);
    }
    @Deprecated
    public static NoDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (NoDataLayoutBinding)bind(component, view, R.layout.no_data_layout);
    }
}
