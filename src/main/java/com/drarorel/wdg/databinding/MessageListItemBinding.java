/*
 * Base binding for the message_list_item layout. It exposes no views, only a bindable
 * MessageItemViewModel. The static bind and inflate factories use DataBindingUtil's default
 * component when none is given, and all of them resolve the binding by the message_list_item
 * layout id. setViewModel is left to the concrete binding, and getViewModel returns the last model
 * set.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.mine.message.MessageItemViewModel;

public abstract class MessageListItemBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected MessageItemViewModel mViewModel;

  /**
   * The layout exposes no views, so only the component, the root and the local field count are
   * passed up.
   */
  protected MessageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable MessageItemViewModel viewModel);

  @androidx.annotation.Nullable
  public MessageItemViewModel getViewModel() {
    return mViewModel;
  }

  public static MessageListItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageListItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view should be the root of message_list_item, since the lookup is keyed by that layout
    // id and the result is cast to this type.
    return (MessageListItemBinding)bind(component, view, R.layout.message_list_item);
  }

  @androidx.annotation.NonNull
  public static MessageListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For list rows, pass the parent with attachToRoot false. The row then gets layout params from
   * the parent without being added to it.
   */
  @androidx.annotation.NonNull
  public static MessageListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MessageListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (MessageListItemBinding)inflateInternal(inflater, R.layout.message_list_item, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MessageListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (MessageListItemBinding)inflateInternal(inflater, R.layout.message_list_item, root, attachToRoot, component);
  }
}
