package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.customview.AspectRatioImageView;
import com.drarorel.wdg.ui.home.bean.TeacherBean;

/**
 * Base binding type for R.layout.home_two_figure_teacher: an avatar and a container bound to a
 * TeacherBean and an item-click RelayCommand. The two variables are set independently.
 */
public abstract class HomeTwoFigureTeacherBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AspectRatioImageView avatar;

  @androidx.annotation.NonNull
  public final RelativeLayout container;

  @Bindable
  protected TeacherBean data;

  @Bindable
  protected RelayCommand itemClick;

  protected HomeTwoFigureTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView avatar, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
  }

  /**
   * Implemented by the concrete binding; null is allowed for both variables.
   */
  public abstract void setData(@androidx.annotation.Nullable TeacherBean data);

  @androidx.annotation.Nullable
  public TeacherBean getData() {
    return data;
  }

  public abstract void setItemClick(@androidx.annotation.Nullable RelayCommand itemClick);

  @androidx.annotation.Nullable
  public RelayCommand getItemClick() {
    return itemClick;
  }

  @androidx.annotation.NonNull
  public static HomeTwoFigureTeacherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HomeTwoFigureTeacherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_two_figure_teacher, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static HomeTwoFigureTeacherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HomeTwoFigureTeacherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not applied and nothing is
    // attached.
    return ViewDataBinding.<HomeTwoFigureTeacherBinding>inflateInternal(inflater, R.layout.home_two_figure_teacher, null, false, component);
  }

  public static HomeTwoFigureTeacherBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTwoFigureTeacherBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of a home_two_figure_teacher layout; the result is cast to this
    // type.
    return (HomeTwoFigureTeacherBinding)bind(component, view, R.layout.home_two_figure_teacher);
  }
}
