/*
 * Exposes the views of the common_title layout, a title bar with a toolbar, back button,
 * right-hand icon, title text and right-hand text, plus the StatusPageViewModel slot the bar is
 * bound to. The layout-specific subclass implements setTitleViewModel and pushes values into the
 * views; this class only stores the view references and the model. Other bindings can embed it as
 * an included layout. Its inflate and bind overloads all resolve against R.layout.common_title,
 * using the default binding component unless one is passed.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.StatusPageViewModel;

public abstract class CommonTitleBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView backButton;

  @androidx.annotation.NonNull
  public final ImageView rightIcon;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView rightText;

  @Bindable
  protected StatusPageViewModel titleViewModel;

  protected CommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView rightIcon, Toolbar toolbar, TextView titleText,
      TextView rightText) {
    // The local field count is forwarded unchanged; it sizes the observable slots the concrete
    // subclass registers, so it has to match what that subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rightIcon = rightIcon;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.rightText = rightText;
  }

  public abstract void setTitleViewModel(@androidx.annotation.Nullable StatusPageViewModel titleViewModel);

  @androidx.annotation.Nullable
  public StatusPageViewModel getTitleViewModel() {
    // Returns only what the subclass's setTitleViewModel stored, so it is null until a model has
    // been set.
    return titleViewModel;
  }

  @androidx.annotation.NonNull
  public static CommonTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the title bar is added to root at once; with false, root is only used
    // to resolve layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_title, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CommonTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommonTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, null, false, component);
  }

  public static CommonTitleBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTitleBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from common_title.
    return (CommonTitleBinding)bind(component, view, R.layout.common_title);
  }
}
