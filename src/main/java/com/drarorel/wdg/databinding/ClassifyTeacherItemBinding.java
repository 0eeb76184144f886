/*
 * Declares the typed handle for the classify_teacher_item layout. It holds a TeacherItemViewModel
 * in mViewModel for subclasses to bind and exposes no view fields. The static inflate and bind
 * methods produce or wrap that layout, with the short overloads supplying the default binding
 * component.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.classify.TeacherItemViewModel;

public abstract class ClassifyTeacherItemBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.drarorel.wdg.ui.classify.TeacherItemViewModel mViewModel;

  protected ClassifyTeacherItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mViewModel, and getViewModel returns that field unchanged.
   */
  public abstract void setViewModel(
      @Nullable TeacherItemViewModel ViewModel);

  @Nullable
  public TeacherItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClassifyTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, or whether root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassifyTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ClassifyTeacherItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassifyTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here with the classify_teacher_item layout id, which is what makes
    // the cast hold.
    return (ClassifyTeacherItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.classify_teacher_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClassifyTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ClassifyTeacherItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.classify_teacher_item, null, false, component);
  }

  @Deprecated
  public static ClassifyTeacherItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClassifyTeacherItemBinding)ViewDataBinding.bind(component, view, R.layout.classify_teacher_item);
  }
}
