/*
 * Holds the title TextView and the AspectRatioImageView cover of the study_list_item layout
 * together with the StudyCourseItem bound to them. The constructor keeps the two views, and the
 * static overloads inflate study_list_item or attach to a view already inflated from it, using the
 * default binding component when none is passed.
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
import com.drarorel.wdg.ui.study.StudyCourseItem;

public abstract class StudyListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AspectRatioImageView coverImage;

  @Bindable
  protected StudyCourseItem viewModel;

  protected StudyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AspectRatioImageView coverImage) {
    // No included layouts here, so nothing is registered as a contained binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.coverImage = coverImage;
  }

  /**
   * The concrete subclass decides how the item reaches the views; null is accepted.
   */
  public abstract void setViewModel(@Nullable StudyCourseItem viewModel);

  @Nullable
  public StudyCourseItem getViewModel() {
    // Null until a StudyCourseItem has been set.
    return viewModel;
  }

  @NonNull
  public static StudyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the inflated root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyListItemBinding>inflateInternal(inflater, R.layout.study_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StudyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller adds binding.getRoot() to a container itself.
    return ViewDataBinding.<StudyListItemBinding>inflateInternal(inflater, R.layout.study_list_item, null, false, component);
  }

  public static StudyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which binding class to build for the view, which
    // is what makes this cast valid.
    return (StudyListItemBinding)bind(component, view, R.layout.study_list_item);
  }
}
