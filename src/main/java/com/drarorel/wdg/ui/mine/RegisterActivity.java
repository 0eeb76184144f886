/*
 * Hosts the registration form: it inflates activity_register, binds RegisterViewModel under
 * BR.viewModel, and in initData keeps the third input's masking in step with the view model's
 * passwordHidden flag.
 */
package com.drarorel.wdg.ui.mine;

import android.os.Bundle;
import android.text.InputType;

import androidx.databinding.Observable;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.databinding.RegisterActivityBinding;

public class RegisterActivity extends BaseActivity<RegisterActivityBinding, RegisterViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.spinnerOpen.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override public void onPropertyChanged(Observable sender, int propertyId) {
            }
        });

        // The callback runs only when passwordHidden changes. false shows plain text, and true
        // adds the password variation, which masks the characters.
        viewModel.passwordHidden.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override public void onPropertyChanged(Observable sender, int propertyId) {
                if (!viewModel.passwordHidden.get()) {
                    binding.inputThird.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.inputThird.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }
}
