/*
 * Declares the typed binding for the collect_list_item layout. It holds a CollectItemViewModel
 * variable and final references to a title TextView and an AspectRatioImageView cover. Each static
 * factory ends in inflateInternal or bind with R.layout.collect_list_item and casts the result;
 * the concrete subclass provides setViewModel and the binding pass.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.AspectRatioImageView;
import com.drarorel.wdg.ui.mine.collect.CollectItemViewModel;

abstract public class CollectListItemBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected CollectItemViewModel viewModel;
        @androidx.annotation.NonNull
    public final TextView titleView;
        @androidx.annotation.NonNull
    public final AspectRatioImageView coverImage;
    protected CollectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , AspectRatioImageView coverImage
    ) {
        // Both views are plain widgets rather than included bindings, so they are assigned
        // directly and no setContainedBinding call is needed.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.coverImage = coverImage;
    }
    /**
     * The implementation decides which view-model values reach titleView and coverImage.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable CollectItemViewModel ViewModel);
    @androidx.annotation.Nullable
    public CollectItemViewModel getViewModel() {
        return viewModel;
    }
    @androidx.annotation.NonNull
    public static CollectListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static CollectListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The inflated root is detached (null parent, attachToRoot false), so the caller must
        // place it in a parent, for example a list item holder.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CollectListItemBinding bind(@androidx.annotation.NonNull View view) {
        // Attaches a binding to a view that has already been inflated from collect_list_item.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static CollectListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ((CollectListItemBinding)inflateInternal(inflater, R.layout.collect_list_item, root, attachToRoot, component));
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static CollectListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, which is why the one-argument inflate yields a detached
        // root.
        return ((CollectListItemBinding)inflateInternal(inflater, R.layout.collect_list_item, null, false, component));
    }
    @Deprecated
    public static CollectListItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The library call takes the component first and the layout id last, the reverse of this
        // method's parameter order.
        return (CollectListItemBinding)bind(component, view, R.layout.collect_list_item);
    }
}
