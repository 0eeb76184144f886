/*
 * Declares the binding surface for the activity_message layout. It exposes public handles to the
 * title include, the content container, the empty-state include and the pull-to-refresh layout,
 * plus the bound MessageViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_message, which builds the
 * concrete subclass. Overloads without a component argument pass DataBindingUtil's default
 * component. A subclass must implement setViewModel, which is the only writer of the viewModel
 * field shown here.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.mine.message.MessageViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommonTitleBinding commonTitle;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final NoDataLayoutBinding noData;

  @androidx.annotation.NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @androidx.databinding.Bindable
  protected MessageViewModel viewModel;

  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBinding commonTitle, LinearLayout contentLayout, NoDataLayoutBinding noData,
      TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    // Registering each include as contained ties it to this binding, so its rebinds run as part of
    // the parent's pass. contentLayout and refreshLayout are plain views and need no such call.
    setContainedBinding(this.commonTitle);
    this.contentLayout = contentLayout;
    this.noData = noData;
    setContainedBinding(this.noData);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable MessageViewModel viewModel);

  @androidx.annotation.Nullable
  public MessageViewModel getViewModel() {
    return viewModel;
  }

  public static ActivityMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached: root is null and attachToRoot is false, so the caller adds the returned
    // view itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object dataBindingComponent) {
    return (ActivityMessageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  public static ActivityMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object dataBindingComponent) {
    return (ActivityMessageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, null, false, dataBindingComponent);
  }

  public static ActivityMessageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object dataBindingComponent) {
    // Maps an existing activity_message view hierarchy to a binding instead of inflating a new
    // one.
    return (ActivityMessageBinding)bind(dataBindingComponent, view, R.layout.activity_message);
  }
}
