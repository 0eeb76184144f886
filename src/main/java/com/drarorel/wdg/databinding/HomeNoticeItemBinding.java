/*
 * Abstract binding for the home_notice_item layout, exposing its ViewFlipper and a bindable
 * HomeNoticeItem slot. The inflate and bind factories all end in ViewDataBinding.inflateInternal
 * or bind with R.layout.home_notice_item, and the overloads without a component pass
 * DataBindingUtil's default. Subclasses implement setViewModel and write mViewModel, which
 * getViewModel returns.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.home.HomeNoticeItem;

public abstract class HomeNoticeItemBinding extends ViewDataBinding {

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected HomeNoticeItem mViewModel;

  /**
   * The ViewFlipper arrives already looked up, and _localFieldCount sets how many observables the
   * subclass tracks.
   */
  protected HomeNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFlipper = viewFlipper;
  }

  public abstract void setViewModel(@Nullable HomeNoticeItem viewModel);

  @Nullable
  public HomeNoticeItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and is the parent only when attachToRoot is true.
    return ViewDataBinding.<HomeNoticeItemBinding>inflateInternal(inflater, R.layout.home_notice_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root is detached, and the caller adds it to a container.
    return ViewDataBinding.<HomeNoticeItemBinding>inflateInternal(inflater, R.layout.home_notice_item, null, false, component);
  }

  public static HomeNoticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated home_notice_item view rather than inflating a new one.
    return (HomeNoticeItemBinding)bind(component, view, R.layout.home_notice_item);
  }
}
