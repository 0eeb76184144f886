/*
 * Binds the pad PPT fragment layout: a root FrameLayout plus two FrameLayouts found by id, with no
 * value bound to any view. The public constructor maps the inflated tree into a three-slot array.
 * The private constructor passes slots 2 and 1 to the base class, keeps slot 0 as the root, and
 * then marks everything dirty. Dirty state is one long guarded by this object's monitor, and
 * executeBindings only clears it, so a rebind changes nothing on screen.
 */
package com.baijiayun.live.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.live.ui.BR;
import com.baijiayun.live.ui.R;

public class FragmentPadPptBindingImpl extends FragmentPadPptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids map to binding array slots; slot 0 is kept for the root view, so three slots are
        // needed in all.
        sViewsWithIds.put(R.id.pptContainer, 1);
        sViewsWithIds.put(R.id.menuContainer, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPadPptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPadPptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, then slot 2 (menuContainer) ahead of slot 1
        // (pptContainer).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag defined here (invalidate all), so assigning it instead of
                // OR-ing loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pptviewmodel == variableId) {
            setPptviewmodel((com.baijiayun.live.ui.pptpanel.PPTViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPptviewmodel(@Nullable com.baijiayun.live.ui.pptpanel.PPTViewModel Pptviewmodel) {
        // Stores the model only: it sets no dirty bit and requests no rebind, since
        // executeBindings reads no variable.
        this.mPptviewmodel = Pptviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags is the whole pass; afterwards
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
