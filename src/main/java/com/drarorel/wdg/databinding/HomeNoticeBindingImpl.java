/*
 * Binds a HomeNoticeItem to a notice row. Its notices list goes to the view flipper adapter, and
 * its noticeClick command becomes the click action of the root layout. setViewModel and
 * invalidateAll each set a bit in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings snapshots and clears the bits and, if any is set, rereads both values and
 * applies them. The list is not observed, so changes inside it appear only after the view model is
 * set again or the binding is invalidated.
 */
package com.drarorel.wdg.databinding;

import android.view.View;
import com.drarorel.wdg.BR;

public class HomeNoticeBindingImpl extends HomeNoticeItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views are bound, so both are found by tag and nothing is looked up by id.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViews = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // state
    private long mDirtyFlags = -1L;

    public HomeNoticeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are two slots: the root layout at 0 and the view flipper at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViews));
    }
    private HomeNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, onFieldChange never has work and the notices list is read only
        // during rebinds.
        super(bindingComponent, root, 0
            , (android.widget.ViewFlipper) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags only served mapBindings and are cleared once the views are captured.
        this.viewFlipper.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits flag value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller
        // the variable was not taken.
        if (BR.viewModel == variableId) {
            // A value that is not a HomeNoticeItem fails this cast before any state changes.
            setViewModel((com.drarorel.wdg.ui.home.HomeNoticeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable com.drarorel.wdg.ui.home.HomeNoticeItem ViewModel) {
        // The value is stored in the inherited mViewModel field, which executeBindings reads.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock means a view model set during binding triggers another
            // pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.drarorel.wdg.ui.home.bean.NoticeBean> viewModelNotices = null;
        com.drarorel.wdg.ui.home.HomeNoticeItem viewModel = mViewModel;
        com.drarorel.wdg.base.command.RelayCommand viewModelNoticeClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both values stay null, and those nulls are still applied.
                if (viewModel != null) {
                    // read ViewModel.notices
                    viewModelNotices = viewModel.notices;
                    // read ViewModel.noticeClick
                    viewModelNoticeClick = viewModel.noticeClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelNoticeClick, false);
            // For example, after setViewModel dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so the
            // flipper receives the current list.
            com.drarorel.wdg.base.binding.adapter.viewflipper.ViewFlipperBindingAdapters.setViewFlipper(this.viewFlipper, viewModelNotices);
        }
    }
 /* dirty flags
        0x1L: ViewModel
        0x2L: all (invalidateAll)
    */
}
