/*
 * Concrete binding for activity_main that looks up its three views by position and holds the view
 * model, but binds no expressions. It tracks no observable fields, and executeBindings only clears
 * the dirty flags. The constructor maps the views, clears the tag on the root and schedules a
 * first pass. setViewModel stores the model without scheduling a rebind.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.bottomnavigation.BottomNavigationBar;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // dirty bits: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Maps view ids to slots in the bindings array: the navigation bar goes to slot 2 and the
        // content frame to slot 1, while slot 0 holds the root LinearLayout passed to the parent
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_navigation_bar, 2);
        sViewsWithIds.put(R.id.home_content, 1);
    }


    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-element array whose indexes follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (BottomNavigationBar) bindings[2]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the binding tag on the root LinearLayout, and setRootTag then marks root so a
        // later bind on that view can find this binding.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // sets the flags back to 0.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.drarorel.wdg.base.ui.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drarorel.wdg.base.ui.BaseViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested, because nothing
        // in this layout reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
