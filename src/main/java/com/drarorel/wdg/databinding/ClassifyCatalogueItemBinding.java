/*
 * Typed handle for the classify_catalogue_item layout that exposes no view fields, only a bindable
 * CourseItemViewModel slot whose setter a subclass implements. Inflate overloads hand
 * R.layout.classify_catalogue_item to ViewDataBinding.inflateInternal. Bind overloads hand it,
 * with an existing view, to ViewDataBinding.bind. The component-free versions supply
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.classify.details.CourseItemViewModel;

public abstract class ClassifyCatalogueItemBinding extends ViewDataBinding {
  @Bindable
  protected CourseItemViewModel viewModel;

  /**
   * No view references are stored here; callers reach the hierarchy through the root view.
   */
  protected ClassifyCatalogueItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CourseItemViewModel viewModel);

  /**
   * Stays null until the subclass's setViewModel is called.
   */
  @Nullable
  public CourseItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ClassifyCatalogueItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassifyCatalogueItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassifyCatalogueItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root null and attachToRoot false: the item view comes back unattached, for the caller to
    // place.
    return ViewDataBinding.<ClassifyCatalogueItemBinding>inflateInternal(inflater, R.layout.classify_catalogue_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ClassifyCatalogueItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassifyCatalogueItemBinding>inflateInternal(inflater, R.layout.classify_catalogue_item, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view from classify_catalogue_item rather than inflating one.
   */
  public static ClassifyCatalogueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyCatalogueItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClassifyCatalogueItemBinding)bind(component, view, R.layout.classify_catalogue_item);
  }
}
