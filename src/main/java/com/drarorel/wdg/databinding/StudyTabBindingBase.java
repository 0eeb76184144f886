/*
 * Holds typed references to the fragment_study layout's tab container, ViewPager and
 * SmartTabLayout, plus a bindable StudyViewModel, and provides static inflate and bind factories
 * for that layout. Every factory ends in the library's inflateInternal or bind with
 * R.layout.fragment_study. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.study.StudyViewModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class StudyTabBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final SmartTabLayout tabLayout;

    /**
     * Set through the subclass's setViewModel. It stays null, and getViewModel returns null, until
     * a view model is given.
     */
    @Bindable
    protected StudyViewModel viewModel;

    /**
     * localFieldCount is passed to the library and tells it how many observable fields the
     * subclass may register.
     */
    protected StudyTabBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout tabContainer, ViewPager viewPager, SmartTabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(@Nullable StudyViewModel viewModel);

    @Nullable
    public StudyViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static StudyTabBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyTabBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching. The cast depends on fragment_study
        // mapping to this binding type.
        return (StudyTabBindingBase)inflateInternal(inflater, R.layout.fragment_study, null, false, bindingComponent);
    }

    @NonNull
    public static StudyTabBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyTabBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StudyTabBindingBase)inflateInternal(inflater, R.layout.fragment_study, root, attachToRoot, bindingComponent);
    }

    public static StudyTabBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyTabBindingBase bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view already inflated from fragment_study; the cast
        // assumes the view came from that layout.
        return (StudyTabBindingBase)bind(bindingComponent, view, R.layout.fragment_study);
    }
}
