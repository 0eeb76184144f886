/*
 * Abstract binding for the hands-up list item layout. It exposes the avatar ImageView, the
 * disagree TextView and the divider View, plus two bindable variables: the user shown and the
 * hands-up model that handles the buttons. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_handsup, and the shorter overloads
 * fill in DataBindingUtil's default component. The setters are abstract so the concrete binding
 * can mark dirty flags and request a rebind; the getters here read the protected fields directly.
 */
package com.baijiayun.live.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.pptpanel.handsuplist.HandsUpViewModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

public abstract class ItemHandsupBinding extends ViewDataBinding {
  /**
   * The concrete binding's executeBindings reads this for the name and avatar, and its click
   * callbacks read it for the user id.
   */
  @Bindable
  protected IUserModel mViewmodel;

  /**
   * The agree and disagree clicks call this model; while it is null, clicks do nothing.
   */
  @Bindable
  protected HandsUpViewModel mHandsupViewModel;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final View viewDiv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already located by the subclass's mapBindings.
   */
  protected ItemHandsupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvDisagree, View viewDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvDisagree = tvDisagree;
    this.viewDiv = viewDiv;
  }

  public abstract void setViewmodel(@Nullable IUserModel viewmodel);

  @Nullable
  public IUserModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setHandsupViewModel(@Nullable HandsUpViewModel handsupViewModel);

  @Nullable
  public HandsUpViewModel getHandsupViewModel() {
    return mHandsupViewModel;
  }

  @NonNull
  public static ItemHandsupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHandsupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHandsupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached, and its
    // root layout params are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_handsup, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHandsupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_handsup, root, attachToRoot, component);
  }

  public static ItemHandsupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandsupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_handsup, because that layout id is what the lookup is
    // keyed on.
    return (ItemHandsupBinding)bind(component, view, R.layout.item_handsup);
  }
}
