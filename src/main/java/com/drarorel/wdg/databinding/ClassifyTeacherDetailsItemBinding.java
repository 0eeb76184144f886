/*
 * Declares the binding surface for classify_teacher_details_item: the currency text view, the
 * image view and the bound CourseCardViewModel. All static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.classify_teacher_details_item, which
 * creates the concrete subclass. Those without a component argument pass DataBindingUtil's default
 * component. Subclasses supply setViewModel, the only writer of viewModel shown here.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.AspectRatioImageView;
import com.drarorel.wdg.ui.classify.details.CourseCardViewModel;

public abstract class ClassifyTeacherDetailsItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView currency;

  @androidx.annotation.NonNull
  public final AspectRatioImageView image;

  @androidx.databinding.Bindable
  protected CourseCardViewModel viewModel;

  /**
   * The views arrive already resolved by the subclass, and no included bindings need registering.
   */
  protected ClassifyTeacherDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currency, AspectRatioImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currency = currency;
    this.image = image;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable CourseCardViewModel viewModel);

  @androidx.annotation.Nullable
  public CourseCardViewModel getViewModel() {
    return viewModel;
  }

  public static ClassifyTeacherDetailsItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, then defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ClassifyTeacherDetailsItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller places the returned root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyTeacherDetailsItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object dataBindingComponent) {
    return (ClassifyTeacherDetailsItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.classify_teacher_details_item, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  public static ClassifyTeacherDetailsItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object dataBindingComponent) {
    // Behaves like the attaching overload with root null and attachToRoot false.
    return (ClassifyTeacherDetailsItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.classify_teacher_details_item, null, false, dataBindingComponent);
  }

  public static ClassifyTeacherDetailsItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyTeacherDetailsItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object dataBindingComponent) {
    // Wraps an already-inflated view rather than inflating a new one.
    return (ClassifyTeacherDetailsItemBinding)bind(dataBindingComponent, view, R.layout.classify_teacher_details_item);
  }
}
