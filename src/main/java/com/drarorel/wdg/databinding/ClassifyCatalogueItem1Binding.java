/*
 * Binds the classify_catalogue_item1 layout to a TeachPlanViewModel without exposing any child
 * views, so callers reach the layout only through getRoot() and the model. The static inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or bind with that layout id,
 * falling back to the default binding component when none is given.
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
import com.drarorel.wdg.ui.classify.details.TeachPlanViewModel;

public abstract class ClassifyCatalogueItem1Binding extends ViewDataBinding {
  @Bindable
  protected TeachPlanViewModel viewModel;

  protected ClassifyCatalogueItem1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view fields are captured here, so the constructor only forwards the component, the root
    // and the observed-field count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TeachPlanViewModel viewModel);

  @Nullable
  public TeachPlanViewModel getViewModel() {
    // Null until a model is stored in the viewModel field.
    return viewModel;
  }

  @NonNull
  public static ClassifyCatalogueItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassifyCatalogueItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassifyCatalogueItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassifyCatalogueItem1Binding>inflateInternal(inflater, R.layout.classify_catalogue_item1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClassifyCatalogueItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached from any parent; the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<ClassifyCatalogueItem1Binding>inflateInternal(inflater, R.layout.classify_catalogue_item1, null, false, component);
  }

  public static ClassifyCatalogueItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyCatalogueItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the layout the view came from for this cast to succeed.
    return (ClassifyCatalogueItem1Binding)bind(component, view, R.layout.classify_catalogue_item1);
  }
}
