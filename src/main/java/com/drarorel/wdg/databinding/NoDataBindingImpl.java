/*
 * Binds an EmptyStateViewModel to a small empty-state layout: a RelativeLayout root holding an
 * ImageView and a TextView. The view model's emptyText, icon and loading fields are observables,
 * registered in executeBindings under ids 0, 1 and 2. A change to one of them sets just its own
 * bit (0x1, 0x2 or 0x4) and rebinds only the view that depends on it. Bit 0x8 marks a new view
 * model and 0x10 a full invalidation; each of these passes every mask. The root's visibility
 * follows loading, and a click on the root runs primaryCommand.
 */
package com.drarorel.wdg.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.drarorel.wdg.BR;

public class NoDataBindingImpl extends NoDataLayoutBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public NoDataBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three view slots: 0 for the root layout, 1 for the image and 2 for the text, as the
        // constructor's casts show.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.emptyImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask in executeBindings (0x19, 0x18, 0x1a and 0x1c), so it
                // alone forces a full bind.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type throws ClassCastException.
        if (BR.noDataViewModel == variableId) {
            setNoDataViewModel((com.drarorel.wdg.base.ui.EmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoDataViewModel(@androidx.annotation.Nullable com.drarorel.wdg.base.ui.EmptyStateViewModel NoDataViewModel) {
        // Bit 0x8 makes executeBindings re-read all four view model members and move the three
        // observable registrations to the new view model's fields.
        this.mNoDataViewModel = NoDataViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.noDataViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id maps to one bit: 0 to 0x1 (text), 1 to 0x2 (icon) and 2 to 0x4 (visibility); any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataViewModelText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNoDataViewModelImgDrawable((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeNoDataViewModelIsVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataViewModelText(ObservableField<java.lang.String> NoDataViewModelEmptyText, int fieldId) {
        // Only BR._all counts; returning false for other ids means no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataViewModelImgDrawable(ObservableField<Drawable> NoDataViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataViewModelIsVisibility(ObservableBoolean NoDataViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a change that arrives during the
            // rebind is kept for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String noDataViewModelEmptyTextGet = null;
        ObservableBoolean noDataViewModelLoading = null;
        Drawable noDataViewModelIconGet = null;
        ObservableField<Drawable> noDataViewModelIcon = null;
        ObservableField<java.lang.String> noDataViewModelEmptyText = null;
        com.drarorel.wdg.base.command.RelayCommand noDataViewModelPrimaryCommand = null;
        int noDataViewModelLoadingVisibility = 0;
        com.drarorel.wdg.base.ui.EmptyStateViewModel noDataViewModel = mNoDataViewModel;

        // 0x1f covers every bit this binding sets in mDirtyFlags, so any pending change enters.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Text is re-read for a text change, a new view model or a full invalidation, but not
            // for an icon or loading change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (noDataViewModel != null) {
                        // read noDataViewModel.emptyText
                        noDataViewModelEmptyText = noDataViewModel.emptyText;
                    }
                // Registering emptyText under id 0 makes its later set() calls reach
                // onFieldChange; passing null when there is no view model stops listening to the
                // previous field.
                updateRegistration(0, noDataViewModelEmptyText);


                // A null field leaves the text null, and messageText then receives null.
                if (noDataViewModelEmptyText != null) {
                    // read noDataViewModel.emptyText.get()
                    noDataViewModelEmptyTextGet = noDataViewModelEmptyText.get();
                }
            }
            // primaryCommand is a plain field, not an observable, so it is re-read only for a new
            // view model or a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (noDataViewModel != null) {
                        // read noDataViewModel.primaryCommand
                        noDataViewModelPrimaryCommand = noDataViewModel.primaryCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (noDataViewModel != null) {
                        // read noDataViewModel.icon
                        noDataViewModelIcon = noDataViewModel.icon;
                    }
                // Same pattern for icon under id 1; a null field or view model leaves the drawable
                // null.
                updateRegistration(1, noDataViewModelIcon);


                if (noDataViewModelIcon != null) {
                    // read noDataViewModel.icon.get()
                    noDataViewModelIconGet = noDataViewModelIcon.get();
                }
            }
            // Worked case: loading.set(true) sets only 0x4, which passes 0x1c but none of 0x19,
            // 0x18 or 0x1a, so only the root's visibility is recomputed.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (noDataViewModel != null) {
                        // read noDataViewModel.loading
                        noDataViewModelLoading = noDataViewModel.loading;
                    }
                updateRegistration(2, noDataViewModelLoading);

                boolean noDataViewModelLoadingBoolean = false;
                if (noDataViewModelLoading != null) {
                    // read noDataViewModel.loading.get()
                    noDataViewModelLoadingBoolean = noDataViewModelLoading.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(noDataViewModelLoadingBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Visible only when loading holds true; false, a null field or a null view model
                // all give GONE, which hides the whole layout, text and image included.
                if (noDataViewModelLoadingBoolean) {
                    noDataViewModelLoadingVisibility = android.view.View.VISIBLE;
                } else {
                    noDataViewModelLoadingVisibility = android.view.View.GONE;
                }
            }
        }
            if ((dirtyFlags & 0x18L) != 0) {
                // The whole root is the click target; a null command is passed when there is no
                // view model.
                com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.rootLayout, noDataViewModelPrimaryCommand, false);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // Visibility is written only under 0x1c, the mask that computed it, so the default
                // of 0 is never applied from a skipped branch.
                this.rootLayout.setVisibility(noDataViewModelLoadingVisibility);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // Written only under 0x19, the same mask that read the text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, noDataViewModelEmptyTextGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // Written only under 0x1a, matching the read; a null drawable clears the image.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.emptyImage, noDataViewModelIconGet);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
