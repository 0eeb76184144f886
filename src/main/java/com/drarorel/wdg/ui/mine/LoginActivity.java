/*
 * Hosts the login screen: it supplies the login layout, binds LoginViewModel to the layout's
 * viewModel variable, and keeps the password field's input type in step with the view model's
 * passwordHidden flag.
 */
package com.drarorel.wdg.ui.mine;

import android.os.Bundle;
import android.text.InputType;

import androidx.databinding.Observable;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.databinding.ActivityLoginBinding;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel>{
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        viewModel.submitting.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
            }
        });
        // The field is masked while passwordHidden is true and shown as plain text when it is
        // false.
        viewModel.passwordHidden.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(!viewModel.passwordHidden.get()){
                    // Plain TYPE_CLASS_TEXT drops the password variation, which is what reveals
                    // the characters; the callback fires only on changes, so the field keeps its
                    // layout type until the first toggle.
                    binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });


    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
