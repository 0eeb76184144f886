/*
 * Holds typed references to the views of the activity_class_hour layout and the ClassHourViewModel
 * they show, and creates instances either by inflating that layout or by binding an already
 * inflated view. A concrete subclass passes the views to the constructor and implements
 * setViewModel, which fills the protected field that getViewModel returns. Each static factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_class_hour, using
 * DataBindingUtil's default component unless a caller passes its own.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.classify.details.ClassHourViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityClassHourBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @Bindable
  protected ClassHourViewModel viewModel;

  protected ActivityClassHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBinding toolbar, LinearLayout container, NoDataLayoutBinding noDataLayout,
      TextView title, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // setContainedBinding ties the included title bar binding to this one, so it is handled as
    // part of this binding rather than as a separate root; the no-data include below gets the same
    // treatment.
    setContainedBinding(this.toolbar);
    this.container = container;
    this.noDataLayout = noDataLayout;
    setContainedBinding(this.noDataLayout);
    this.title = title;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable ClassHourViewModel viewModel);

  @Nullable
  public ClassHourViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityClassHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies the layout params for the inflated root, and attachToRoot decides
    // whether that root is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassHourBinding>inflateInternal(inflater, R.layout.activity_class_hour, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root view comes back detached and without layout
    // params from a parent, so the caller must add it itself.
    return ViewDataBinding.<ActivityClassHourBinding>inflateInternal(inflater, R.layout.activity_class_hour, null, false, component);
  }

  public static ActivityClassHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassHourBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that already exists instead of inflating; the cast assumes that view came
    // from activity_class_hour.
    return (ActivityClassHourBinding)bind(component, view, R.layout.activity_class_hour);
  }
}
