/*
 * Gives typed access to the views of the activity_order_reound layout and to its included title
 * bar binding, and holds the RefoundOrderViewModel that a concrete subclass binds through
 * setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with that one
 * layout id, so callers get the binding and the inflated views together, while bind wraps a view
 * already inflated from the same layout.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.home.order.RefoundOrderViewModel;

public abstract class ActivityOrderRefoundBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommonTitleBinding titleBinding;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @Bindable
  protected RefoundOrderViewModel viewModel;

  protected ActivityOrderRefoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBinding titleBinding, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    // Registers the included title binding as contained by this one, so the title bar's rebind
    // requests are routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.titleBinding);
    this.titleText = titleText;
  }

  /**
   * Abstract because the layout-specific subclass must store the model, mark it dirty and schedule
   * a rebind; getViewModel only returns what that subclass stored.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable RefoundOrderViewModel viewModel);

  @androidx.annotation.Nullable
  public RefoundOrderViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ActivityOrderRefoundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityOrderRefoundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_reound, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ActivityOrderRefoundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityOrderRefoundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent the root is null and attachToRoot is false, so the returned root view is
    // detached and the caller must add it to a view hierarchy itself.
    return ViewDataBinding.<ActivityOrderRefoundBinding>inflateInternal(inflater, R.layout.activity_order_reound, null, false, component);
  }

  public static ActivityOrderRefoundBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderRefoundBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityOrderRefoundBinding)bind(component, view, R.layout.activity_order_reound);
  }
}
