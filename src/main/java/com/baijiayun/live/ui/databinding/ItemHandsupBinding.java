package com.baijiayun.live.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.g0;
import androidx.annotation.h0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.pptpanel.handsuplist.HandsUpViewModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

/**
 * Base for the hands-up list item: holds the user shown and the model that receives agree and
 * disagree clicks.
 */
public abstract class ItemHandsupBinding extends ViewDataBinding {
  @c_2
  protected IUserModel mViewmodel;

  @c_2
  protected HandsUpViewModel mHandsupViewModel;

  @g0
  public final ImageView iv;

  @g0
  public final TextView tvDisagree;

  @g0
  public final View viewDiv;

  protected ItemHandsupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvDisagree, View viewDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvDisagree = tvDisagree;
    this.viewDiv = viewDiv;
  }

  /**
   * Abstract so the implementation can flag the change and schedule a rebind.
   */
  public abstract void setViewmodel(@h0 IUserModel viewmodel);

  @h0
  public IUserModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setHandsupViewModel(@h0 HandsUpViewModel handsupViewModel);

  @h0
  public HandsUpViewModel getHandsupViewModel() {
    return mHandsupViewModel;
  }

  @g0
  public static ItemHandsupBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.m.getDefaultComponent());
  }

  /**
   * Inflates unattached, with no parent, using the default component.
   */
  @g0
  public static ItemHandsupBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m.getDefaultComponent());
  }

  /**
   * Explicit-component overloads are deprecated; the overloads above pass the default component.
   */
  @Deprecated
  @g0
  public static ItemHandsupBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_handsup, null, false, component);
  }

  @Deprecated
  @g0
  public static ItemHandsupBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
      boolean attachToRoot, @h0 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_handsup, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated item_handsup layout; the result is cast to this type.
   */
  public static ItemHandsupBinding bind(@g0 View view) {
    return bind(view, androidx.databinding.m.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandsupBinding bind(@g0 View view, @h0 Object component) {
    return (ItemHandsupBinding)bind(component, view, R.layout.item_handsup);
  }
}
