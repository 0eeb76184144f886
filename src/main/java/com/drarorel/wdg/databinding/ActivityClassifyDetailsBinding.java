/*
 * Base binding for the activity_classify_details layout. It holds final references to eight views
 * that the subclass passes in, plus a bindable ClassifyDetailsViewModel slot. Every static bind
 * and inflate factory ends in ViewDataBinding.bind or inflateInternal with the same layout id, and
 * overloads without a component fill in DataBindingUtil's default one. The view model is written
 * through the abstract setViewModel, so the concrete binding decides how a new model leads to a
 * rebind. getViewModel only returns the last value set.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.AspectRatioImageView;
import com.drarorel.wdg.ui.classify.details.ClassifyDetailsViewModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActivityClassifyDetailsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AspectRatioImageView cover;

  @androidx.annotation.NonNull
  public final ImageView shareButton;

  @androidx.annotation.NonNull
  public final ImageView collectButton;

  @androidx.annotation.NonNull
  public final ImageView playButton;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final ViewPager pager;

  @androidx.annotation.NonNull
  public final SmartTabLayout tabLayout;

  /**
   * Read by getViewModel and written by the concrete setViewModel. It is null until a model is
   * set, and it may be set back to null.
   */
  @androidx.databinding.Bindable
  protected ClassifyDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can watch. The view arguments
   * arrive already resolved from the inflated layout, so no view is looked up here.
   */
  protected ActivityClassifyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AspectRatioImageView cover, ImageView shareButton,
      ImageView collectButton, ImageView playButton, TextView titleText, TextView subtitleText,
      ViewPager pager, SmartTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.shareButton = shareButton;
    this.collectButton = collectButton;
    this.playButton = playButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  /**
   * Left to the concrete binding, which decides how a new model schedules the views to be rebound.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ClassifyDetailsViewModel viewModel);

  @androidx.annotation.Nullable
  public ClassifyDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view should be the root of activity_classify_details, since the lookup is keyed by that
   * layout id and the result is cast to this type.
   */
  public static ActivityClassifyDetailsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassifyDetailsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityClassifyDetailsBinding)bind(component, view, R.layout.activity_classify_details);
  }

  /**
   * Inflates with no parent and without attaching, so no layout params from a parent are applied
   * to the root.
   */
  @androidx.annotation.NonNull
  public static ActivityClassifyDetailsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityClassifyDetailsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityClassifyDetailsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (ActivityClassifyDetailsBinding)inflateInternal(inflater, R.layout.activity_classify_details, null, false, component);
  }

  /**
   * Both inflate paths that take a component end in inflateInternal with this layout id. When
   * attachToRoot is true, the inflated tree is added to root.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityClassifyDetailsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ActivityClassifyDetailsBinding)inflateInternal(inflater, R.layout.activity_classify_details, root, attachToRoot, component);
  }
}
