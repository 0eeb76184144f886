/*
 * Abstract binding for the online-user list item. It exposes the avatar ImageView, the name
 * TextView and the role TextView, plus one bindable user variable. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.layout_item_online_user, and the
 * shorter overloads supply DataBindingUtil's default component. setUser is abstract so the
 * concrete binding can record the change and schedule a rebind; getUser reads the field directly.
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
import com.baijiayun.livecore.models.imodels.IUserModel;

public abstract class LayoutItemOnlineUserBinding extends ViewDataBinding {
  /**
   * Source of the name and avatar shown; when it is null, both views receive null.
   */
  @Bindable
  protected IUserModel mUser;

  @NonNull
  public final ImageView itemOnlineUserAvatar;

  @NonNull
  public final TextView itemOnlineUserName;

  /**
   * This view is only located by id; no bound value is ever written to it.
   */
  @NonNull
  public final TextView itemOnlineUserRole;

  /**
   * The views arrive already resolved by the subclass's mapBindings; _localFieldCount is the
   * number of observable fields it tracks.
   */
  protected LayoutItemOnlineUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemOnlineUserAvatar, TextView itemOnlineUserName, TextView itemOnlineUserRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOnlineUserAvatar = itemOnlineUserAvatar;
    this.itemOnlineUserName = itemOnlineUserName;
    this.itemOnlineUserRole = itemOnlineUserRole;
  }

  public abstract void setUser(@Nullable IUserModel user);

  @Nullable
  public IUserModel getUser() {
    return mUser;
  }

  @NonNull
  public static LayoutItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached and its root
    // layout params are not resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_online_user, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_online_user, root, attachToRoot, component);
  }

  public static LayoutItemOnlineUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemOnlineUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_item_online_user, the layout id the lookup is keyed on.
    return (LayoutItemOnlineUserBinding)bind(component, view, R.layout.layout_item_online_user);
  }
}
