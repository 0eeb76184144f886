/*
 * Binds a web page screen made of an included common title bar and a web view. The only data path
 * hands viewModel.titleViewModel to the included CommonTitleBinding. That binding's own work is
 * run from executeBindings, invalidated along with this one and counted in hasPendingBindings. It
 * is also observed as slot 0 and given the same lifecycle owner.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.CustomLinearLayout;
import com.drarorel.wdg.ui.WebViewModel;
import com.drarorel.wdg.BR;

public class WebViewBindingImpl extends WebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at slot 0 includes common_title, whose binding goes into slot 1. The web view
        // is found by id at slot 2, for three slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_title"}, new int[]{1}, new int[]{R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }

    @NonNull
    private final CustomLinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 is the included title binding, handled by onChangeInclude.
        super(bindingComponent, root, 1
                , (com.drarorel.wdg.databinding.CommonTitleBinding) bindings[1]
                , (com.drarorel.wdg.base.customview.LollipopFixedWebView) bindings[2]
        );
        this.mRootLayout = (com.drarorel.wdg.base.customview.CustomLinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit; 0x2 marks a new view model and 0x1 a change
            // reported by the included binding.
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so the whole tree rebinds and not just this
        // level.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WebViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((com.drarorel.wdg.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A change from the included binding sets 0x1, which is outside the 0x6 mask below, so only
     * executeBindingsOn acts on it.
     */
    private boolean onChangeInclude(CommonTitleBinding includeCommonTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarorel.wdg.base.ui.StatusPageViewModel viewModelTitleViewModel = null;
        com.drarorel.wdg.ui.WebViewModel viewModel = this.viewModel;

        // 0x6 covers a new view model or a full invalidation; with no view model the title binding
        // receives null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelTitleViewModel = viewModel.titleViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBinding.setTitleViewModel(viewModelTitleViewModel);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(titleBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its data with the same lifecycle owner as
        // this one.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }
}
