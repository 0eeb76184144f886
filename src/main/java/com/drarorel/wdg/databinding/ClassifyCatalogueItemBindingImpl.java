/*
 * Binds a CourseItemViewModel to a course catalogue row: the item's name goes into a text view,
 * the enter command becomes the row's click handler, and the integer view type decides which of
 * three labels and an icon is visible. setViewModel sets dirty bit 0x2, a change to the observed
 * viewType sets 0x1, and invalidateAll sets 0x4. executeBindings takes a copy of these bits and
 * clears them under the lock, then redoes only what the set bits touch: the name and click handler
 * on 0x2 or 0x4, and the visibilities on any of the three bits. Each pass registers viewType as
 * local field 0, and that registration is how later changes reach onChangeViewModelType.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.ui.classify.details.CourseItemViewModel;
import com.drarorel.wdg.ui.home.bean.CourseItemBean;
import com.drarorel.wdg.BR;

public class ClassifyCatalogueItemBindingImpl extends ClassifyCatalogueItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These views are held privately and filled by position from the bindings array, from index 0
     * for the root to 5 for the name text.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textViewFirst;
    @NonNull
    private final TextView textViewSecond;
    @NonNull
    private final TextView textViewThird;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView textViewName;

    // dirty bits: 0x1 viewType, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ClassifyCatalogueItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views, whose indexes match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClassifyCatalogueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field; slot 0 is used for viewModel.viewType.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewFirst = (TextView) bindings[1];
        this.textViewFirst.setTag(null);
        this.textViewSecond = (TextView) bindings[2];
        this.textViewSecond.setTag(null);
        this.textViewThird = (TextView) bindings[3];
        this.textViewThird.setTag(null);
        this.imageView = (ImageView) bindings[4];
        this.imageView.setTag(null);
        this.textViewName = (TextView) bindings[5];
        this.textViewName.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass, so the views
        // reflect the model once one is set.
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
        // Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.drarorel.wdg.ui.classify.details.CourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drarorel.wdg.ui.classify.details.CourseItemViewModel ViewModel) {
        // Stores the model, and bit 0x2 makes the next pass re-read item, enterCommand and
        // viewType; notifyPropertyChanged then informs listeners of the viewModel property.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // A rebind is requested even when the same model is set again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the ObservableInt registered in executeBindings, and no other slot is in
            // use.
            case 0 :
                return onChangeViewModelType((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelType(ObservableInt ViewType, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1; returning true tells the base class to
        // schedule a rebind.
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
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int liveVisibility = 0;
        int playbackVisibility = 0;
        int liveWaitingVisibility = 0;
        int viewModelViewTypeGet = 0;
        boolean viewTypeIsLive = false;
        boolean viewTypeIsVideo = false;
        java.lang.String viewModelItemName = null;
        boolean viewTypeIsLiveWaiting = false;
        boolean viewTypeIsPlayback = false;

        CourseItemViewModel viewModel = this.viewModel;
        RelayCommand viewModelEnterCommand = null;
        ObservableInt viewModelViewType = null;
        int videoVisibility = 0;
        CourseItemBean viewModelItem = null;

        // Mask 0x7 covers viewType, viewModel and invalidate-all, so any pending change enters
        // this block.
        if ((dirtyFlags & 0x7L) != 0) {

                // The item and command depend only on the model reference, so a viewType-only
                // change (0x1) skips them and leaves them null; they are applied only under 0x6
                // further down, so those nulls are not pushed to the views.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                        // read viewModel.enterCommand
                        viewModelEnterCommand = viewModel.enterCommand;
                    }
                    if (viewModelItem != null) {
                        // read viewModel.item.name
                        viewModelItemName = viewModelItem.name;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.viewType
                    viewModelViewType = viewModel.viewType;
                }
                // Re-registers slot 0 on every pass, so swapping models moves observation to the
                // new model's viewType; a null model registers null.
                updateRegistration(0, viewModelViewType);
                // With no model or no viewType the value stays 0, which matches none of 1 to 4, so
                // all four views end up GONE.
                if (viewModelViewType != null) {
                    // read viewModel.viewType.get()
                    viewModelViewTypeGet = viewModelViewType.get();
                }

                // read (viewType.get()) == (2)
                viewTypeIsLive = viewModelViewTypeGet == 2;
                // read (viewType.get()) == (1)
                viewTypeIsVideo = viewModelViewTypeGet == 1;
                // read (viewType.get()) == (4)
                viewTypeIsLiveWaiting = viewModelViewTypeGet == 4;
                // read (viewType.get()) == (3)
                viewTypeIsPlayback = viewModelViewTypeGet == 3;

                if((dirtyFlags & 0x7L) != 0) {
                    if(viewTypeIsLive) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewTypeIsVideo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewTypeIsLiveWaiting) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewTypeIsPlayback) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewType.get() == 2 ? View.VISIBLE : View.GONE
                liveVisibility = ((viewTypeIsLive) ? (View.VISIBLE) : (View.GONE));
                // read viewType.get() == 1 ? View.VISIBLE : View.GONE
                videoVisibility = ((viewTypeIsVideo) ? (View.VISIBLE) : (View.GONE));
                // read viewType.get() == 4 ? View.VISIBLE : View.GONE
                liveWaitingVisibility = ((viewTypeIsLiveWaiting) ? (View.VISIBLE) : (View.GONE));
                // read viewType.get() == 3 ? View.VISIBLE : View.GONE
                playbackVisibility = ((viewTypeIsPlayback) ? (View.VISIBLE) : (View.GONE));
        }
        // The name text and the click command come from the current model, and both are null when
        // no model is set.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelEnterCommand, false);
            TextViewBindingAdapter.setText(this.textViewName, viewModelItemName);
        }
        // Mapping of view type to visible view: 1 shows imageView, 2 textViewFirst, 4
        // textViewSecond and 3 textViewThird. For example, viewType 3 leaves only textViewThird
        // VISIBLE and sets the other three to GONE, and any other value hides all four.
        if ((dirtyFlags & 0x7L) != 0) {
            this.textViewFirst.setVisibility(liveVisibility);
            this.textViewSecond.setVisibility(liveWaitingVisibility);
            this.textViewThird.setVisibility(playbackVisibility);
            this.imageView.setVisibility(videoVisibility);
        }
    }
}
