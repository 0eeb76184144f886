/*
 * Declares typed references to the views of the activity_search layout (search and clear controls,
 * the text input, a list container, an included no-data binding and a refresh layout) plus the
 * SearchViewModel they display. A concrete subclass supplies the views through the constructor and
 * implements setViewModel, which fills the protected field read by getViewModel. The static
 * inflate and bind methods all resolve to R.layout.activity_search, using DataBindingUtil's
 * default component unless a caller passes its own.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.home.search.SearchViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchButton;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * Marked Bindable so a change can be announced under BR.viewModel; it stays null until
   * setViewModel runs, and getViewModel returns whatever was last set, null included.
   */
  @Bindable
  protected SearchViewModel viewModel;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchButton, ImageView clearImage, LinearLayout searchView, EditText searchInput,
      LinearLayout container, NoDataLayoutBinding noDataLayout, ImageView searchIcon,
      TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
    this.clearImage = clearImage;
    this.searchView = searchView;
    this.searchInput = searchInput;
    this.container = container;
    this.noDataLayout = noDataLayout;
    // Only the no-data include is registered as a contained binding; every other field here is a
    // plain view.
    setContainedBinding(this.noDataLayout);
    this.searchIcon = searchIcon;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view; a non-null root supplies layout
    // params and, when attachToRoot is true, also receives the view.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Rebinds an existing view hierarchy rather than inflating one; the cast assumes that view
    // came from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
