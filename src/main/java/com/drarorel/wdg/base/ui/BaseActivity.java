/*
 * Base for activities built on data binding and a per-page ViewModel. onCreate inflates the
 * layout, finds the ViewModel class from the subclass's second type argument, binds it, makes it a
 * lifecycle observer and connects its UIChangeLiveData to this activity. The activity then acts as
 * the UIHost for loading dialogs, navigation and finishing. The order matters: requests sent from
 * initData are handled only because the observer is attached first, and registerRxBus runs last,
 * paired with removeRxBus in onDestroy.
 */
package com.drarorel.wdg.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 页面基类：用 initContentView 的布局建立绑定，创建第二个类型参数的 ViewModel 并设为 initVariableId 的变量，
 * 再调用 initData 和 initViewObservable
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements BaseViewModel.UIHost {
    protected V binding;
    protected VM viewModel;
    private Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // Index 1 picks VM from BaseActivity<V, VM>.
        viewModel = createViewModel(this, viewModelClass(getClass(), 1));
        binding.setVariable(initVariableId(), viewModel);
        // Lets LiveData used in the layout expressions update only while this activity is active.
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.getUC().observe(this, this);
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        // Closes a showing dialog so it is not left on a destroyed window.
        dismissLoading();
    }

    /**
     * @return 布局 id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * @return 绑定 ViewModel 的变量 id
     */
    public abstract int initVariableId();

    public abstract void initData();

    public void initViewObservable() {
    }

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // Scoped to the activity, so the same instance comes back after a configuration change.
        // The factory needs a constructor that takes an Application.
        return new ViewModelProvider(activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(cls);
    }

    @Override
    public void showLoading(String title) {
        // The dialog is built once, so later calls reuse the title from the first call.
        if (dialog == null) {
            dialog = loadingDialog(this, title);
        }
        dialog.show();
    }

    @Override
    public void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 类 cls 继承时给出的第 index 个类型参数；找不到时用 BaseViewModel
     */
    @SuppressWarnings("unchecked")
    static <VM> Class<VM> viewModelClass(Class<?> cls, int index) {
        // Walks up the superclasses. For A extends BaseActivity<ABinding, AViewModel>, A's generic
        // superclass yields AViewModel at index 1. A non-generic subclass of A moves up to A. A
        // type variable in place of a class is skipped.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[index];
                if (arg instanceof Class) {
                    return (Class<VM>) arg;
                }
            }
        }
        return (Class<VM>) BaseViewModel.class;
    }

    static Dialog loadingDialog(Context context, String title) {
        Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // This padding is in pixels.
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(title);
        layout.addView(text);
        dialog.setContentView(layout);
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
