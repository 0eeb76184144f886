/*
 * Ties a single order-list row layout to an OrderItemViewModel and exposes its title text, status
 * text and aspect-ratio cover image as fields. Rows are created through inflate, which uses
 * order_list_item, or wrapped through bind. The overloads without a component pass the default
 * binding component down. The row's view model is stored in a bindable field and is assigned
 * through the subclass's setViewModel.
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
import com.drarorel.wdg.ui.mine.order.OrderItemViewModel;

public abstract class OrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioImageView coverImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected OrderItemViewModel viewModel;

  /**
   * The arguments arrive as title, cover, status and are copied straight into their final fields.
   * No included layout is present, so no contained binding is set up.
   */
  protected OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AspectRatioImageView coverImage, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.statusText = statusText;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a row inside a parent, passing the parent as root with attachToRoot false gives the row
    // the parent's layout parameters without adding it.
    return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated without layout parameters from a container.
    return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.order_list_item, null, false, component);
  }

  public static OrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from order_list_item.
    return (OrderListItemBinding)bind(component, view, R.layout.order_list_item);
  }

  @Nullable
  public OrderItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Assigning a different model per row lets one binding be reused for successive items.
   */
  public abstract void setViewModel(@Nullable OrderItemViewModel viewModel);
}
