/*
 * Holds typed references to the views of the fragment_classify_catalogue layout (a list container,
 * an included no-data binding and a refresh layout) along with the ClassifyCatalogueViewModel they
 * display. A concrete subclass passes the views to the constructor and implements setViewModel,
 * which fills the protected field that getViewModel returns. Every static factory resolves to
 * R.layout.fragment_classify_catalogue and falls back to DataBindingUtil's default component when
 * none is given.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.classify.details.ClassifyCatalogueViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentClassifyCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * Stays null until setViewModel runs; getViewModel returns whatever was last set, null included.
   */
  @Bindable
  protected ClassifyCatalogueViewModel viewModel;

  protected FragmentClassifyCatalogueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listContainer, NoDataLayoutBinding noDataLayout,
      TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.noDataLayout = noDataLayout;
    // Registering the include as contained lets it be handled as part of this binding instead of
    // as its own root.
    setContainedBinding(this.noDataLayout);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable ClassifyCatalogueViewModel viewModel);

  @Nullable
  public ClassifyCatalogueViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentClassifyCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifyCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassifyCatalogueBinding>inflateInternal(inflater, R.layout.fragment_classify_catalogue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifyCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, the form a caller uses when it will place the root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifyCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClassifyCatalogueBinding>inflateInternal(inflater, R.layout.fragment_classify_catalogue, null, false, component);
  }

  public static FragmentClassifyCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that already exists; the cast assumes it was inflated from
    // fragment_classify_catalogue.
    return (FragmentClassifyCatalogueBinding)bind(component, view, R.layout.fragment_classify_catalogue);
  }
}
