/*
 * Declares the binding surface for home_title_item, which exposes no named views and holds only a
 * HomeTitleItem view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.home_title_item, which creates the
 * concrete subclass. Overloads without a component argument pass DataBindingUtil's default
 * component. Subclasses implement setViewModel, the only writer of viewModel shown here.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.home.HomeTitleItem;

public abstract class HomeTitleItemBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected HomeTitleItem viewModel;

  protected HomeTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable HomeTitleItem viewModel);

  @androidx.annotation.Nullable
  public HomeTitleItem getViewModel() {
    return viewModel;
  }

  public static HomeTitleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static HomeTitleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the returned root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTitleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object dataBindingComponent) {
    return (HomeTitleItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_title_item, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  public static HomeTitleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object dataBindingComponent) {
    return (HomeTitleItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_title_item, null, false, dataBindingComponent);
  }

  public static HomeTitleItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTitleItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object dataBindingComponent) {
    // Wraps a view already inflated from home_title_item instead of inflating a new one.
    return (HomeTitleItemBinding)bind(dataBindingComponent, view, R.layout.home_title_item);
  }
}
