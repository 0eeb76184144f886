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
import com.baijiayun.livecore.models.imodels.IUserModel;

/**
 * Base for an online-user row: holds the user whose avatar and name are shown; the role text view
 * has no binding expression.
 */
public abstract class LayoutItemOnlineUserBinding extends ViewDataBinding {
  @c_2
  protected IUserModel mUser;

  @g0
  public final ImageView itemOnlineUserAvatar;

  @g0
  public final TextView itemOnlineUserName;

  @g0
  public final TextView itemOnlineUserRole;

  protected LayoutItemOnlineUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemOnlineUserAvatar, TextView itemOnlineUserName, TextView itemOnlineUserRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOnlineUserAvatar = itemOnlineUserAvatar;
    this.itemOnlineUserName = itemOnlineUserName;
    this.itemOnlineUserRole = itemOnlineUserRole;
  }

  /**
   * Abstract so the implementation can flag the change and schedule a rebind.
   */
  public abstract void setUser(@h0 IUserModel user);

  @h0
  public IUserModel getUser() {
    return mUser;
  }

  @g0
  public static LayoutItemOnlineUserBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.m.getDefaultComponent());
  }

  /**
   * Inflates unattached, with no parent, using the default component.
   */
  @g0
  public static LayoutItemOnlineUserBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m.getDefaultComponent());
  }

  @Deprecated
  @g0
  public static LayoutItemOnlineUserBinding inflate(@g0 LayoutInflater inflater,
      @h0 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_online_user, null, false, component);
  }

  /**
   * Deprecated like the other explicit-component overload; the overloads above pass the default
   * component.
   */
  @Deprecated
  @g0
  public static LayoutItemOnlineUserBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_online_user, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated layout_item_online_user; the result is cast to this
   * type.
   */
  public static LayoutItemOnlineUserBinding bind(@g0 View view) {
    return bind(view, androidx.databinding.m.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemOnlineUserBinding bind(@g0 View view, @h0 Object component) {
    return (LayoutItemOnlineUserBinding)bind(component, view, R.layout.layout_item_online_user);
  }
}
