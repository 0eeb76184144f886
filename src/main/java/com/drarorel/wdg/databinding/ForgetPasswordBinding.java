/*
 * Holds typed references to the views of the activity_forget_password layout, plus a bindable
 * ForgetPasswordViewModel, and offers static inflate and bind factories that create it. Every
 * factory ends in the library's inflateInternal or bind with this layout id. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies
 * setViewModel and does the binding work itself.
 */
package com.drarorel.wdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.CustomEditText;
import com.drarorel.wdg.ui.mine.ForgetPasswordViewModel;

public abstract class ForgetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final CustomEditText mobileEdit;

    @NonNull
    public final CustomEditText smsCodeEdit;

    @NonNull
    public final CustomEditText passwordEdit;

    @NonNull
    public final CustomEditText confirmPasswordEdit;

    @NonNull
    public final TextView codeButton;

    @NonNull
    public final LinearLayout agreementLayout;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView protocolText;

    @Bindable
    protected ForgetPasswordViewModel viewModel;

    /**
     * Views are assigned by argument position, not by matching names. For example phoneEdit lands
     * in mobileEdit, sendCodeText in codeButton and footerText in protocolText, so callers must
     * pass them in exactly this order.
     */
    protected ForgetPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backImage, ImageView clearImage, CustomEditText phoneEdit, CustomEditText codeEdit
        , CustomEditText passwordEdit, CustomEditText confirmPasswordEdit, TextView sendCodeText
        , LinearLayout agreementLayout, TextView loginText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backImage;
        this.clearImage = clearImage;
        this.mobileEdit = phoneEdit;
        this.smsCodeEdit = codeEdit;
        this.passwordEdit = passwordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.codeButton = sendCodeText;
        this.agreementLayout = agreementLayout;
        this.loginButton = loginText;
        this.protocolText = footerText;
    }

    public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

    @Nullable
    public ForgetPasswordViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching. The cast holds only because this layout
        // id maps to this binding type.
        return (ForgetPasswordBinding)inflateInternal(inflater, R.layout.activity_forget_password, null, false, bindingComponent);
    }

    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is given it supplies layout params, and attachToRoot decides whether the new
        // view is added to it.
        return (ForgetPasswordBinding)inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }

    public static ForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForgetPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view already inflated from activity_forget_password;
        // the cast assumes the view came from that layout.
        return (ForgetPasswordBinding)bind(bindingComponent, view, R.layout.activity_forget_password);
    }
}
