/*
 * Declares the typed handles to the views in the activity_collect layout and the factory methods
 * that produce them. The public inflate and bind methods use the app's default component and pass
 * it to the deprecated overloads, which call the ViewDataBinding helpers with
 * R.layout.activity_collect. What comes back is a concrete subclass that implements setViewModel
 * and the actual bindings. The two included layouts are attached as contained bindings, so their
 * rebinds are coordinated through this one.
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
import com.drarorel.wdg.ui.mine.collect.CollectViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityCollectBinding extends ViewDataBinding {
    /**
     * titleBar and noData hold the bindings of included layouts rather than plain views, which is
     * why the constructor registers them separately.
     */
    @NonNull
    public final CommonTitleBinding titleBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final NoDataLayoutBinding noData;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    /**
     * Null until a subclass's setViewModel stores a value; getViewModel only reads it back.
     */
    @Bindable
    protected CollectViewModel mViewModel;

    protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBinding titleBar, LinearLayout contentLayout, NoDataLayoutBinding noData
        , TwinklingRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Attaches the included binding to this parent, so the library sends its rebind requests
        // through this binding instead of scheduling them on their own.
        setContainedBinding(this.titleBar);
        this.contentLayout = contentLayout;
        this.noData = noData;
        setContainedBinding(this.noData);
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable CollectViewModel ViewModel);
    @Nullable
    public CollectViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCollectBinding bind(@NonNull View view) {
        // For a view already inflated from activity_collect; the layout id is passed down so the
        // library can pick the matching binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here. The cast holds because the library builds the binding
        // generated for this layout id.
        return (ActivityCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCollectBinding)ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
    }
    @Deprecated
    public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
    }
}
