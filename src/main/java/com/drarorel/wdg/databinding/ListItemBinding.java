/*
 * Binds a list_item layout, made of a title TextView and an AspectRatioImageView, to a
 * ListItemViewModel. The subclass supplies both views through the constructor and implements
 * setViewModel; getViewModel returns the protected field it fills. The inflate overloads and bind
 * all resolve to R.layout.list_item, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.AspectRatioImageView;
import com.drarorel.wdg.ui.home.search.ListItemViewModel;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final AspectRatioImageView image;

  @Bindable
  protected ListItemViewModel viewModel;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, AspectRatioImageView image) {
    // There is no included layout here, so unlike the screen bindings nothing is registered as
    // contained.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.image = image;
  }

  public abstract void setViewModel(@Nullable ListItemViewModel viewModel);

  @Nullable
  public ListItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a list as parent and attachToRoot false, the row gets the parent's layout params
    // without being added to it, leaving placement to the list.
    return ViewDataBinding.<ListItemBinding>inflateInternal(inflater, R.layout.list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBinding>inflateInternal(inflater, R.layout.list_item, null, false, component);
  }

  public static ListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item.
    return (ListItemBinding)bind(component, view, R.layout.list_item);
  }
}
