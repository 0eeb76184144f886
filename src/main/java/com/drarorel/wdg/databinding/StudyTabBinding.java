/*
 * Binds a layout made of a tab strip and a view pager inside a root LinearLayout, but binds no
 * data. With zero observable slots and no binding expressions, executeBindings only clears the
 * pending flag, and the view model is stored without causing a rebind.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.study.StudyViewModel;
import com.drarorel.wdg.BR;

public class StudyTabBinding extends StudyTabBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tab strip and pager are found by id at slots 1 and 2; the root, slot 0, is the only
        // tagged view.
        sViewsWithIds.put(R.id.viewpagertab, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }


    /**
     * invalidateAll sets only 0x2 and executeBindings resets the field to 0, so those are the only
     * values it takes after construction.
     */
    private long mDirtyFlags = -1L;

    public StudyTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StudyTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never receives a slot to handle.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
                , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[1]
        );
        this.tabContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StudyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudyViewModel ViewModel) {
        // Only stores the reference. No dirty bit, notification or rebind follows, because
        // executeBindings reads nothing from the view model.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view has bindings, so clearing the flags is all that turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
}
