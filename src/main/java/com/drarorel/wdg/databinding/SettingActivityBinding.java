/*
 * Declares the views of the activity_setting layout (avatar and arrow images, a name text and an
 * included common title binding) along with the SetUpViewModel slot. It also provides inflate and
 * bind factories for that layout. Assigning the view model and doing the binding work are left to
 * a subclass.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.mine.SetUpViewModel;

public abstract class SettingActivityBinding extends ViewDataBinding {
  @Bindable protected SetUpViewModel mViewModel;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView nameText;

  /**
   * _localFieldCount goes straight to ViewDataBinding and must match the observable slots the
   * subclass registers.
   */
  protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, CommonTitleBinding commonTitle, ImageView arrowImage,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.commonTitle = commonTitle;
    // Registers the included title binding as contained in this one, so the library treats it as
    // part of this binding rather than as a standalone binding.
    setContainedBinding(this.commonTitle);
    this.arrowImage = arrowImage;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable SetUpViewModel ViewModel);

  @Nullable
  public SetUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component and forwards to the overload that
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_setting into root, attaching the result only when attachToRoot is true.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the returned root view.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static SettingActivityBinding bind(@NonNull View view) {
       return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
      // Binds an existing view inflated from activity_setting and casts the result to this type.
      return (SettingActivityBinding)bind(component, view, R.layout.activity_setting);
  }
}
