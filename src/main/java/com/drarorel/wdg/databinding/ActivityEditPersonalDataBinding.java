/*
 * Ties the edit-personal-data layout to an EditViewModel and exposes its avatar image, its name
 * text and the included title bar as typed fields. An instance comes from an inflate overload,
 * which builds the view tree, or from bind, which wraps a view that already exists. The overloads
 * without a component argument forward the library's default binding component to the overloads
 * that take one. The view model sits in a bindable field that getViewModel reads and the concrete
 * subclass's setViewModel writes.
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
import com.drarorel.wdg.ui.mine.EditViewModel;

public abstract class ActivityEditPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CommonTitleBinding includedLayout;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected EditViewModel viewModel;

  protected ActivityEditPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, CommonTitleBinding includedLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.includedLayout = includedLayout;
    // This call must come after the field is assigned. It links the included binding to this one,
    // so its pending bindings run together with the parent's.
    setContainedBinding(this.includedLayout);
    this.nameText = nameText;
  }

  @NonNull
  public static ActivityEditPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No default component may have been set app-wide, so this value can be null. The
    // component-taking overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated tree is also added to root.
    return ViewDataBinding.<ActivityEditPersonalDataBinding>inflateInternal(inflater, R.layout.activity_edit_personal_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPersonalDataBinding>inflateInternal(inflater, R.layout.activity_edit_personal_data, null, false, component);
  }

  public static ActivityEditPersonalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditPersonalDataBinding)bind(component, view, R.layout.activity_edit_personal_data);
  }

  @Nullable
  public EditViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Stores the model in viewModel and schedules the expressions that depend on it. Passing null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable EditViewModel viewModel);
}
