/*
 * Holds the activity_webview layout's included title-bar binding and its web view, plus a bindable
 * WebViewModel, and offers static inflate and bind factories for that layout. The factories all go
 * through the library's inflateInternal or bind with R.layout.activity_webview, using the default
 * component where none is given. A concrete subclass supplies setViewModel.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.LollipopFixedWebView;
import com.drarorel.wdg.ui.WebViewModel;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleBinding titleBinding;

    @NonNull
    public final LollipopFixedWebView webView;

    @Bindable
    protected WebViewModel viewModel;

    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount
        , CommonTitleBinding titleBinding, LollipopFixedWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.titleBinding = titleBinding;
        // Registers the included title binding as a child of this one, so its rebind requests are
        // forwarded here. It must come after the assignment because it reads the field.
        setContainedBinding(this.titleBinding);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable WebViewModel viewModel);

    @Nullable
    public WebViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the view is returned alone for the caller to place.
        return (WebViewBinding)inflateInternal(inflater, R.layout.activity_webview, null, false, bindingComponent);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WebViewBinding)inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }

    public static WebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses or creates the binding for a view from activity_webview; the cast assumes that
        // layout.
        return (WebViewBinding)bind(bindingComponent, view, R.layout.activity_webview);
    }
}
