/*
 * Declares the typed handle for the activity_login layout: nine final view references plus a
 * bindable LoginViewModel slot whose setter a subclass supplies. The inflate overloads pass
 * R.layout.activity_login to ViewDataBinding.inflateInternal. The bind overloads pass it, together
 * with an existing view, to ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Callers read views
 * through the public fields and push data in through setViewModel.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.CustomEditText;
import com.drarorel.wdg.ui.mine.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomEditText phoneEdit;

  @NonNull
  public final CustomEditText passwordEdit;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final CustomEditText codeEdit;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView loginButton;

  /**
   * Current view model; getViewModel returns it and the subclass's setViewModel assigns it, so it
   * stays null until that call.
   */
  @Bindable
  protected LoginViewModel viewModel;

  /**
   * The subclass finds each view in the inflated hierarchy and passes it here; _localFieldCount is
   * handed on to ViewDataBinding as the number of observable slots the subclass registers.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView closeButton, CustomEditText phoneEdit,
      CustomEditText passwordEdit, LinearLayout nameLayout, CustomEditText codeEdit,
      TextView sendCodeButton, LinearLayout codeLayout, TextView loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.nameLayout = nameLayout;
    this.codeEdit = codeEdit;
    this.sendCodeButton = sendCodeButton;
    this.codeLayout = codeLayout;
    this.loginButton = loginButton;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_login instead of inflating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
