package com.drarorel.wdg.ui.mine;

import android.os.Bundle;

import androidx.databinding.Observable;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.databinding.ActivityLoginBinding;

/**
 * Login screen whose layout is bound to LoginViewModel.
 */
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
        // 129 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PASSWORD (128). The field is masked
        // while passwordVisible is true and shown as plain text when it is false.
        viewModel.passwordVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 1 为明文显示，129 为密码隐藏
                if(!viewModel.passwordVisible.get()){
                    binding.passwordEdit.setInputType(1);
                } else {
                    binding.passwordEdit.setInputType(129);
                }
            }
        });


    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
