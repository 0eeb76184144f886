/*
 * Gives typed access to the views of the activity_register layout: a Spinner, two ImageViews, four
 * CustomEditText inputs, three TextViews and a LinearLayout container, plus a RegisterViewModel
 * slot for data expressions. The constructor receives each view already resolved and stores it in
 * a final field, so the references never change after construction. Instances come from inflate,
 * which builds a new view tree, or from bind, which wraps an existing one. Every overload ends in
 * a ViewDataBinding call with R.layout.activity_register.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.CustomEditText;
import com.drarorel.wdg.ui.mine.RegisterViewModel;

public abstract class RegisterActivityBinding extends ViewDataBinding {

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final CustomEditText inputFirst;

    @NonNull
    public final CustomEditText inputSecond;

    @NonNull
    public final CustomEditText inputThird;

    @NonNull
    public final CustomEditText inputFourth;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    /**
     * Read by getViewModel and null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * Views are matched to fields by parameter position. Several parameters share a type, so
     * swapping two CustomEditText or TextView arguments would still compile but wire the wrong
     * views to the fields.
     */
    protected RegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner spinner, ImageView imageLeft, ImageView imageRight, CustomEditText inputFirst, CustomEditText inputSecond, CustomEditText inputThird, CustomEditText inputFourth, TextView textFirst, LinearLayout layoutContainer, TextView textSecond, TextView textThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.textFirst = textFirst;
        this.layoutContainer = layoutContainer;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    /**
     * Abstract, so storing the model and refreshing the bound expressions is left to a concrete
     * subclass.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RegisterActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the root detached, so the caller must place
        // it, for example through an activity's setContentView.
        return (RegisterActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent);
    }

    /**
     * Use when the activity_register views already exist; no new views are inflated.
     */
    public static RegisterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RegisterActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_register);
    }
}
