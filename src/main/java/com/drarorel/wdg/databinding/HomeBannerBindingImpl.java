/*
 * Binds a HomeBannerItem to a banner row. The banner list and the click command are applied when
 * the model changes, and the Boolean held in the model's active LiveData is passed to the Banner
 * on every pass. The class extends HomeBannerItemBinding, whose bannerView field the constructor
 * fills from bindings slot 1. setViewModel sets dirty bit 0x2, a change to active sets 0x1 through
 * onChangeViewModelState, and invalidateAll sets 0x4. executeBindings clears these bits under the
 * lock before reading the model.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drarorel.wdg.base.binding.banner.BannerBindings;
import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.ui.home.HomeBannerItem;
import com.drarorel.wdg.ui.home.bean.BannerBean;
import com.youth.banner.Banner;

import java.util.List;
import com.drarorel.wdg.BR;

public class HomeBannerBindingImpl extends HomeBannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;

    // dirty bits: 0x1 viewModel.active, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public HomeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: the root LinearLayout at slot 0 and the Banner at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, used for the active LiveData.
        super(bindingComponent, root, 1
            , (Banner) bindings[1]
        );
        this.bannerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drarorel.wdg.ui.home.HomeBannerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drarorel.wdg.ui.home.HomeBannerItem ViewModel) {
        // Bit 0x2 makes the next pass re-read banners and bannerClick, and notifyPropertyChanged
        // reports the new viewModel to listeners.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the active LiveData registered in executeBindings.
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> State, int fieldId) {
        // Only BR._all marks 0x1; returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<BannerBean> viewModelBanners = null;
        RelayCommand viewModelBannerClick = null;
        LiveData<java.lang.Boolean> viewModelActive = null;
        java.lang.Boolean stateGetValue = null;
        HomeBannerItem viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // The banners and click command follow the model reference, so an active-only
                // change leaves them null. They are applied only under 0x6 below, so those nulls
                // are not pushed to the views.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.banners
                    viewModelBanners = viewModel.banners;
                    // read viewModel.bannerClick
                    viewModelBannerClick = viewModel.bannerClick;
                }
                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive = viewModel.active;
                }
                // Keeps slot 0 pointed at the current model's active LiveData; a null model passes
                // null here.
                updateLiveDataRegistration(0, viewModelActive);
                if (viewModelActive != null) {
                    // read viewModel.active.getValue()
                    stateGetValue = viewModelActive.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The List overload of setBanner runs before the Boolean overload below, so on a model
            // change the banners are in place before the active state is applied.
            BannerBindings.setBanner(this.bannerView, viewModelBanners);
            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelBannerClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // stateGetValue is null when there is no model, no LiveData or no value yet, and it is
            // passed on unchanged.
            BannerBindings.setBanner(this.bannerView, stateGetValue);
        }
    }
}
