/*
 * Abstract binding for the classify_item layout, exposing its AspectRatioImageView and TextView
 * together with a bindable CourseViewModel slot. Every inflate or bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.classify_item, and the overloads that take
 * no component supply DataBindingUtil's default. The concrete subclass implements setViewModel and
 * writes mViewModel, which getViewModel returns.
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
import com.drarorel.wdg.ui.classify.CourseViewModel;

public abstract class ClassifyItemBinding extends ViewDataBinding {

  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Written by the subclass's setViewModel and read during its executeBindings; it is null until a
   * model is set.
   */
  @Bindable
  protected CourseViewModel mViewModel;

  /**
   * Only two of the layout's views are exposed here, and the subclass keeps the rest in private
   * fields.
   */
  protected ClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, AspectRatioImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @Nullable
  public CourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ClassifyItemBinding>inflateInternal(inflater, R.layout.classify_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ClassifyItemBinding>inflateInternal(inflater, R.layout.classify_item, null, false, component);
  }

  public static ClassifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing classify_item view instead of inflating a new one.
    return (ClassifyItemBinding)bind(component, view, R.layout.classify_item);
  }
}
