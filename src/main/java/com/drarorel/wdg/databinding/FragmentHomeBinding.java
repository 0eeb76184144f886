/*
 * Declares typed handles for the fragment_home layout: a top area, a bottom area, a banner image
 * and a pull-to-refresh container. It also declares the HomeViewModel variable that a subclass
 * binds. The public inflate and bind methods add the default component and delegate to deprecated
 * overloads, which call ViewDataBinding with R.layout.fragment_home. This layout has no included
 * bindings, so the constructor only assigns fields.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.home.HomeViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Fields are final and set once in the constructor from the views the library has already
     * located.
     */
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    /**
     * Stays null until setViewModel is called; getViewModel only reads it.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout topLayout, LinearLayout bottomLayout, ImageView bannerImage
        , TwinklingRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.bannerImage = bannerImage;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Implemented by the class the library generates for this layout, which stores the value and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false; the caller is responsible for placing the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Wraps an already inflated fragment_home view. The layout id lets the library select this
        // binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end of the inflate paths. The cast is valid because the library creates the class
        // generated for this layout id.
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
