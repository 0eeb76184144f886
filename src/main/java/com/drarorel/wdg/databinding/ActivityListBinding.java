/*
 * Holds typed references to the views of the activity_list layout and the ListViewModel bound to
 * it, and offers static factories that either inflate that layout or wrap a view already inflated
 * from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_list, using the default binding component when none is passed. The constructor
 * stores each view once, so the fields are fixed for the life of the binding, and the two included
 * layouts are attached as child bindings so they rebind along with this one.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.home.search.ListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final CommonTitleBinding toolbarBinding;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final NoDataLayoutBinding includedBinding;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @Bindable
  protected ListViewModel viewModel;

  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearImage, LinearLayout contentLayout, EditText searchEdit,
      CommonTitleBinding toolbarBinding, LinearLayout containerLayout,
      NoDataLayoutBinding includedBinding, ImageView searchImage,
      TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImage = clearImage;
    this.contentLayout = contentLayout;
    this.searchEdit = searchEdit;
    this.toolbarBinding = toolbarBinding;
    // Registers the toolbar include as a contained binding, so its pending bindings run when this
    // binding executes instead of separately.
    setContainedBinding(this.toolbarBinding);
    this.containerLayout = containerLayout;
    this.includedBinding = includedBinding;
    // Same registration for includedBinding; without it that include would not be tied to this
    // binding's rebinds.
    setContainedBinding(this.includedBinding);
    this.searchImage = searchImage;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    // Returns whatever is stored in viewModel, which is null until a model has been set.
    return viewModel;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view tree itself.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, null, false, component);
  }

  public static ActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which binding class to build, so the cast holds
    // only for a view inflated from activity_list.
    return (ActivityListBinding)bind(component, view, R.layout.activity_list);
  }
}
