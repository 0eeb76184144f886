/*
 * Ties the mine-screen fragment layout to a MineViewModel and exposes its views as typed fields:
 * images, a divider, the order and settings panels, a menu container and a version label. The
 * inflate overloads build the tree from fragment_mine, and the bind overloads attach to an
 * inflated view. Each short overload substitutes the default binding component and defers to its
 * component-taking counterpart. The view model is a bindable field. The concrete subclass sets it
 * through setViewModel, and getViewModel returns it.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final RelativeLayout orderPanel;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final RelativeLayout settingsPanel;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView versionText;

  @Bindable
  protected MineViewModel viewModel;

  /**
   * Each view argument is stored in the field of the same name. None of them is an included
   * layout's binding, so unlike bindings with includes, no contained binding is registered here.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImage, ImageView profileImage, View divider, RelativeLayout orderPanel,
      LinearLayout menuContainer, TextView versionText, RelativeLayout settingsPanel,
      ImageView settingsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.profileImage = profileImage;
    this.divider = divider;
    this.orderPanel = orderPanel;
    this.menuContainer = menuContainer;
    this.versionText = versionText;
    this.settingsPanel = settingsPanel;
    this.settingsIcon = settingsIcon;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine. With attachToRoot true, the new tree is added to root. Otherwise
    // root only supplies layout parameters, and it may be null.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is involved, so the returned root view has no layout parameters from a container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the library returns for fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  @Nullable
  public MineViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implementations assign viewModel and schedule a rebind. A null model is accepted.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);
}
