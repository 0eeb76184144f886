/*
 * Fragment counterpart of BaseActivity. onCreateView only inflates the binding. Once the view
 * exists, onViewCreated creates the ViewModel, binds it and hooks its requests to this fragment as
 * UIHost. Anything tied to the view uses getViewLifecycleOwner, so it follows the view rather than
 * the fragment. onDestroyView undoes what onViewCreated set up.
 */
package com.drarorel.wdg.base.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment 基类：与 BaseActivity 相同，在视图建立后创建 ViewModel、绑定并调用 initData 和 initViewObservable
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements BaseViewModel.UIHost {
    protected V binding;
    protected VM viewModel;
    private Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reuses BaseActivity's type lookup; index 1 is VM in BaseFragment<V, VM>.
        viewModel = createViewModel(this, BaseActivity.<VM>viewModelClass(getClass(), 1));
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        // Observed with the view's owner, so a recreated view subscribes again. Event.take keeps
        // an already handled request from running twice.
        viewModel.getUC().observe(getViewLifecycleOwner(), this);
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            // Pairs with registerRxBus in onViewCreated, which runs again for each new view.
            viewModel.removeRxBus();
        }
        dismissLoading();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                        @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract void initData();

    public void initViewObservable() {
    }

    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // Scoped to this fragment, so the instance outlives a recreated view. requireActivity
        // throws if the fragment is not attached.
        return new ViewModelProvider(fragment,
                ViewModelProvider.AndroidViewModelFactory.getInstance(fragment.requireActivity().getApplication())).get(cls);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    @Override
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void showLoading(String title) {
        if (dialog == null) {
            // Built with the first title and reused afterwards.
            dialog = BaseActivity.loadingDialog(requireContext(), title);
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
        // A detached fragment has no activity to finish, so the request is dropped.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
