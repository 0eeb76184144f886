/*
 * Exposes the list container, the refresh layout and a nested NoDataLayoutBinding of the
 * fragment_study_item layout, together with the StudyItemViewModel bound to them. Construction
 * stores the views and links the nested binding as a child, and the static factories either
 * inflate fragment_study_item or bind an existing view, using the default binding component when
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
import com.drarorel.wdg.ui.study.StudyItemViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentStudyItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final NoDataLayoutBinding includedBinding;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @Bindable
  protected StudyItemViewModel viewModel;

  protected FragmentStudyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout, NoDataLayoutBinding includedBinding,
      TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.includedBinding = includedBinding;
    // Links the include so it rebinds together with this binding; it follows the assignment above
    // because it is passed the field.
    setContainedBinding(this.includedBinding);
    this.refreshLayout = refreshLayout;
  }

  /**
   * Declared here and implemented by the concrete subclass; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable StudyItemViewModel viewModel);

  @Nullable
  public StudyItemViewModel getViewModel() {
    // Returns the last stored model, or null if none has been set.
    return viewModel;
  }

  @NonNull
  public static FragmentStudyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStudyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyItemBinding>inflateInternal(inflater, R.layout.fragment_study_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStudyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root must be placed into a view tree by the caller.
    return ViewDataBinding.<FragmentStudyItemBinding>inflateInternal(inflater, R.layout.fragment_study_item, null, false, component);
  }

  public static FragmentStudyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_study_item; the layout id selects this binding
    // class for the cast.
    return (FragmentStudyItemBinding)bind(component, view, R.layout.fragment_study_item);
  }
}
