/*
 * Shows the password reset form and switches its two password fields between hidden and visible
 * text. initViewObservable listens to the view model's passwordHidden and confirmPasswordHidden
 * flags and sets each edit text's input type to match. initData has nothing to set up.
 */
package com.drarorel.wdg.ui.mine;

import android.os.Bundle;
import android.text.InputType;

import androidx.databinding.Observable;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.databinding.ForgetPasswordBinding;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordBinding, ForgetPasswordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only changes made after registration are handled, so the field keeps the input type from
        // its layout until the first flip.
        viewModel.passwordHidden.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // false shows plain text; true adds the password variation, which masks the
                // characters.
                if (!viewModel.passwordHidden.get()) {
                    binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        // The confirmation field follows the same rule, driven by its own flag.
        viewModel.confirmPasswordHidden.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!viewModel.confirmPasswordHidden.get()) {
                    binding.confirmPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.confirmPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }
}
