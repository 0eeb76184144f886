/*
 * Declares the typed handle for the home_two_figure layout. It exposes the image and container
 * views and keeps two bindable values for subclasses to apply: a course bean in mData and a click
 * command in mItemClick. The static inflate and bind methods create or wrap that layout, with the
 * short overloads passing the default binding component to the long ones.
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
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.ui.home.bean.CourseBean;

public abstract class HomeTwoFigureBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.drarorel.wdg.base.customview.AspectRatioImageView image;

  @NonNull
  public final android.widget.RelativeLayout container;

  @Bindable
  protected com.drarorel.wdg.ui.home.bean.CourseBean mData;

  @Bindable
  protected com.drarorel.wdg.base.command.RelayCommand mItemClick;

  protected HomeTwoFigureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.drarorel.wdg.base.customview.AspectRatioImageView image,
      android.widget.RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
  }

  /**
   * The two variables are independent: each setter is implemented separately, and each getter
   * returns whatever its field last held.
   */
  public abstract void setData(@Nullable CourseBean Data);

  public abstract void setItemClick(@Nullable RelayCommand itemClick);

  @Nullable
  public CourseBean getData() {
    return mData;
  }

  @Nullable
  public RelayCommand getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static HomeTwoFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTwoFigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static HomeTwoFigureBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTwoFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot false, the caller adds the
    // returned root view itself.
    return (HomeTwoFigureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_two_figure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeTwoFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeTwoFigureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_two_figure, null, false, component);
  }

  @Deprecated
  public static HomeTwoFigureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from home_two_figure instead of inflating a new one.
    return (HomeTwoFigureBinding)ViewDataBinding.bind(component, view, R.layout.home_two_figure);
  }
}
