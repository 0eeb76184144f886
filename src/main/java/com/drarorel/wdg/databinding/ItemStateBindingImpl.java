/*
 * Binds a row of three text views to a HomeTitleItem model and restyles them according to the
 * model's observable state flag. mDirtyFlags uses three bits: 0x1 when state changes, 0x2 when a
 * model is set and 0x4 on full invalidation. setViewModel and onChangeViewModelState set bits and
 * request a rebind. executeBindings clears the bits and reads the plain model fields only on 0x2
 * or 0x4, but it rereads state and recomputes text sizes and colors on every pass.
 */
package com.drarorel.wdg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.BR;

public class ItemStateBindingImpl extends HomeTitleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.TextView actionView;

    /**
     * Starts as all ones until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four mapped views and no includes or id-only views, so both lookup tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, used for the state flag.
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.actionView = (android.widget.TextView) bindings[3];
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used by executeBindings, 0x7 and 0x6, so every view
                // is written.
                mDirtyFlags = 4L;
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
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            // The cast throws if the value under BR.viewModel is not a HomeTitleItem; any other id
            // leaves the binding unchanged and returns false.
            setViewModel((com.drarorel.wdg.ui.home.HomeTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drarorel.wdg.ui.home.HomeTitleItem ViewModel) {
        // Stored in the inherited viewModel field, which executeBindings reads.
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
                // Slot 0 is the state observable registered in executeBindings.
                return onChangeViewModelState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableBoolean ViewModelState, int fieldId) {
        // Only a whole-object change (BR._all) marks state dirty; any other field id returns
        // false.
        if (fieldId == com.drarorel.wdg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a state change during binding triggers another
        // pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelStateGet = false;
        com.drarorel.wdg.ui.home.HomeTitleItem viewModel = this.viewModel;
        com.drarorel.wdg.base.command.RelayCommand viewModelCheckOff = null;
        com.drarorel.wdg.base.command.RelayCommand viewModelCheckOn = null;
        int viewModelColor = 0;
        android.content.res.Resources titleViewAndroidRes = null;
        androidx.databinding.ObservableBoolean viewModelState = null;
        int viewModelColor1 = 0;
        int viewModelSubtitleViewVisibility = 0;
        android.content.res.Resources subtitleViewAndroidRes = null;
        float viewModelTitleDimen = 0f;
        float viewModelSubtitleViewDimen = 0f;
        com.drarorel.wdg.base.command.RelayCommand viewModelItemClick = null;

        // Every bit lies in 0x7, so this block runs for any pending change.
        if ((dirtyFlags & 0x7L) != 0) {


            // title, the commands and visibility are plain fields, read only when the model is
            // replaced or everything is invalidated; a state-only change (0x1) leaves them and
            // their views alone.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.title
                    viewModelTitle = viewModel.title;
                    // read ViewModel.checkOff
                    viewModelCheckOff = viewModel.checkOff;
                    // read ViewModel.checkOn
                    viewModelCheckOn = viewModel.checkOn;
                    // read ViewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read ViewModel.visibility
                    viewModelSubtitleViewVisibility = viewModel.visibility;
                }
            }


                // state is read on every pass, because the styling depends on it whichever bit is
                // set.
                if (viewModel != null) {
                    // read ViewModel.state
                    viewModelState = viewModel.state;
                }
            // Binds the state observable to slot 0 so its changes reach onFieldChange; a null
            // model removes the listener.
            updateRegistration(0, viewModelState);


            if (viewModelState != null) {
                // read ViewModel.state.get()
                viewModelStateGet = viewModelState.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read ViewModel.state.get() ? 0xff999999 : 0xff111111
                viewModelColor = viewModelStateGet ? -6710887 : -15658735;
                // Example: state true gives the title font_size_14 and the 0xff999999 color, and
                // the subtitle font_size_16 with 0xff111111; false, including from a null model or
                // null state, swaps both.
                titleViewAndroidRes = this.titleView.getResources();
                // read ViewModel.state.get() ? @dimen/font_size_14 : @dimen/font_size_16
                viewModelTitleDimen = viewModelStateGet ? titleViewAndroidRes.getDimension(R.dimen.font_size_14) : titleViewAndroidRes.getDimension(R.dimen.font_size_16);
                subtitleViewAndroidRes = this.subtitleView.getResources();
                // read ViewModel.state.get() ? @dimen/font_size_16 : @dimen/font_size_14
                viewModelSubtitleViewDimen = viewModelStateGet ? subtitleViewAndroidRes.getDimension(R.dimen.font_size_16) : subtitleViewAndroidRes.getDimension(R.dimen.font_size_14);
                // read ViewModel.state.get() ? 0xff111111 : 0xff999999
                viewModelColor1 = viewModelStateGet ? -15658735 : -6710887;
        }

        // Sizes are applied on every pass, matching the unconditional state read above.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleView, viewModelTitleDimen);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.subtitleView, viewModelSubtitleViewDimen);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
                // titleView runs checkOff, subtitleView runs checkOn and actionView runs
                // itemClick; a null model passes null commands.
                com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.titleView, viewModelCheckOff, false);
                // visibility goes straight to setVisibility; with a null model it is 0, which is
                // View.VISIBLE.
                this.subtitleView.setVisibility(viewModelSubtitleViewVisibility);
                com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.subtitleView, viewModelCheckOn, false);
                com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.actionView, viewModelItemClick, false);
        }
        // Colors are also written on every pass, after the text and click bindings.
        if ((dirtyFlags & 0x7L) != 0) {

                this.titleView.setTextColor(viewModelColor);
                this.subtitleView.setTextColor(viewModelColor1);
        }
    }
}
