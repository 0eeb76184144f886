/*
 * Declares the typed handle for the activity_order_confirm layout. Public fields expose titleText,
 * image, the included commonTitle binding and priceText, and the protected mViewModel holds the
 * confirm-order model for subclasses to bind. Static inflate and bind methods create or wrap that
 * layout and cast the result to this type, with the short overloads passing the default binding
 * component to the long ones.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.home.order.ConfirmOrderViewModel;

public abstract class ActivityOrderConfirmBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final com.drarorel.wdg.base.customview.AspectRatioImageView image;

  @NonNull
  public final com.drarorel.wdg.databinding.CommonTitleBinding commonTitle;

  @NonNull
  public final android.widget.TextView priceText;

  @Bindable
  protected com.drarorel.wdg.ui.home.order.ConfirmOrderViewModel mViewModel;

  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView TitleText,
      com.drarorel.wdg.base.customview.AspectRatioImageView image,
      com.drarorel.wdg.databinding.CommonTitleBinding commonTitle, android.widget.TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = TitleText;
    this.image = image;
    this.commonTitle = commonTitle;
    // Registers the included title binding as contained in this one, so the base class treats it
    // as part of this binding.
    setContainedBinding(this.commonTitle);
    this.priceText = priceText;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; getViewModel only reads
   * that field back.
   */
  public abstract void setViewModel(
      @Nullable ConfirmOrderViewModel ViewModel);

  @Nullable
  public ConfirmOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout parameters until it is
    // added to one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_order_confirm instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here with the activity_order_confirm layout id, which is what makes
    // the cast hold.
    return (ActivityOrderConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOrderConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderConfirmBinding) ViewDataBinding.bind(component, view, R.layout.activity_order_confirm);
  }
}
