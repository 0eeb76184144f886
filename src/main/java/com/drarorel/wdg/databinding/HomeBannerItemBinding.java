/*
 * Typed handle for the home_banner_item layout: one final reference to a Banner view from the
 * com.youth.banner library and a bindable HomeBannerItem slot whose setter a subclass implements.
 * Inflate and bind overloads route R.layout.home_banner_item through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.drarorel.wdg.ui.home.HomeBannerItem;
import com.youth.banner.Banner;

public abstract class HomeBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  /**
   * Read by getViewModel and written by the subclass setter; null until then.
   */
  @Bindable
  protected HomeBannerItem viewModel;

  /**
   * The subclass finds bannerView in the inflated hierarchy and passes it here; it is final, so it
   * stays the same Banner for the binding's whole life.
   */
  protected HomeBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  public abstract void setViewModel(@Nullable HomeBannerItem viewModel);

  @Nullable
  public HomeBannerItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached root (no parent, attachToRoot false).
    return ViewDataBinding.<HomeBannerItemBinding>inflateInternal(inflater, R.layout.home_banner_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<HomeBannerItemBinding>inflateInternal(inflater, R.layout.home_banner_item, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from home_banner_item.
   */
  public static HomeBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeBannerItemBinding)bind(component, view, R.layout.home_banner_item);
  }
}
