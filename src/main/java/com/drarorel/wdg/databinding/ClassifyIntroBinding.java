/*
 * Declares the views of the fragment_classify_intro layout (title and intro texts, a container, a
 * refresh layout and a web view) along with the view-model slot. It also provides inflate and bind
 * factories that return this type. Assigning the view model and binding it to the views is left to
 * a subclass's setViewModel and binding logic.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.LollipopFixedWebView;
import com.drarorel.wdg.ui.classify.details.ClassifyIntroViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ClassifyIntroBinding extends ViewDataBinding {
  @Bindable protected ClassifyIntroViewModel mViewModel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * _localFieldCount goes straight to ViewDataBinding and must equal the number of observable
   * slots the subclass uses. The view references are final and never null once assigned.
   */
  protected ClassifyIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout container, TextView introText,
      TwinklingRefreshLayout refreshLayout, LollipopFixedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
    this.introText = introText;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ClassifyIntroViewModel ViewModel);

  @Nullable
  public ClassifyIntroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClassifyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then forwards to the component overload, which
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassifyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_classify_intro into root, attaching the result only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<ClassifyIntroBinding>inflateInternal(inflater, R.layout.fragment_classify_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ClassifyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassifyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ClassifyIntroBinding>inflateInternal(inflater, R.layout.fragment_classify_intro, null, false, component);
  }

  public static ClassifyIntroBinding bind(@NonNull View view) {
       return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
      // Binds an already inflated view of fragment_classify_intro and casts the result to this
      // type.
      return (ClassifyIntroBinding)bind(component, view, R.layout.fragment_classify_intro);
  }
}
