/*
 * Ties the teacher-details layout to a TeacherDetailsViewModel and exposes two images, a linear
 * container and an included no-data layout. The inflate overloads create the views from
 * activity_teacher_details. The bind overloads wrap views that are already inflated. The short
 * forms of both pass the library's default component down to the component-taking forms. The view
 * model lives in a bindable field, which getViewModel reads and the subclass's setViewModel
 * assigns.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.classify.details.TeacherDetailsViewModel;

public abstract class ActivityTeacherDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final NoDataLayoutBinding includedItem;

  @NonNull
  public final ImageView secondImage;

  @Bindable
  protected TeacherDetailsViewModel viewModel;

  /**
   * The parameter order differs from the order of the field declarations. Callers must pass the
   * views in this parameter order, because each argument is stored by name.
   */
  protected ActivityTeacherDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, LinearLayout container,
      NoDataLayoutBinding includedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.container = container;
    this.includedItem = includedItem;
    // Registering the child binding after its assignment lets its pending bindings execute as part
    // of this binding's.
    setContainedBinding(this.includedItem);
  }

  @NonNull
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherDetailsBinding>inflateInternal(inflater, R.layout.activity_teacher_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view gets no parent layout parameters and is
    // not attached, so the caller must add it to a parent.
    return ViewDataBinding.<ActivityTeacherDetailsBinding>inflateInternal(inflater, R.layout.activity_teacher_details, null, false, component);
  }

  public static ActivityTeacherDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding created for activity_teacher_details.
    return (ActivityTeacherDetailsBinding)bind(component, view, R.layout.activity_teacher_details);
  }

  @Nullable
  public TeacherDetailsViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable TeacherDetailsViewModel viewModel);
}
