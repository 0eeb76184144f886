/*
 * Connects a details screen's view model to its views, using a bit set of dirty flags to decide
 * which views to refresh. Four observable fields of the view model (buttonText, collected,
 * imageUrl, priceType) are registered as local fields 0 to 3. A change to one of them sets its bit
 * through onFieldChange, and setViewModel or invalidateAll set higher bits that refresh
 * everything. requestRebind schedules executeBindings, which takes a snapshot of the flags and
 * clears them under the lock. It then reads only the view-model values whose masks match and
 * pushes them into the views through binding adapters. Every access to mDirtyFlags is synchronized
 * on this, so changes arriving during a pass set bits that the next pass handles.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.BR;

public class ClassifyDetailsBindingImpl extends ActivityClassifyDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two views are looked up by id rather than by binding tag. They go into slots 9 and 10 of
        // the eleven-slot bindings array.
        sViewsWithIds.put(R.id.viewpagertab, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout bottomLayout;
    @NonNull
    private final LinearLayout typeLayout;

    public ClassifyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills an array of eleven slots, indexed by the tags and
        // id slots assigned to each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ClassifyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the case labels 0 to 3 in
        // onFieldChange and the updateRegistration indices.
        super(bindingComponent, root, 4
            , (com.drarorel.wdg.base.customview.AspectRatioImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[9]
            );
        // Clearing the tags that mapBindings used leaves the views' tags free for other code. Only
        // the root keeps a tag, set by setRootTag below.
        this.cover.setTag(null);
        this.shareButton.setTag(null);
        this.collectButton.setTag(null);
        this.playButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.typeLayout = (android.widget.LinearLayout) bindings[7];
        this.typeLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it schedules touches all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sets only the full-refresh bit. Every mask tested in executeBindings (0x31,
                // 0x32, 0x34, 0x38, 0x30) includes it, so the first pass fills every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; any non-zero bit means a pass is still
            // due.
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
            // The cast fails with ClassCastException if the object passed for this id has another
            // type. A null value is accepted and clears the view model.
            setViewModel((com.drarorel.wdg.ui.classify.details.ClassifyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drarorel.wdg.ui.classify.details.ClassifyDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings. A new view model therefore causes all
            // fields to be read again and re-registered, and all commands to be read again.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's viewModel property before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so 0 is buttonText, 1 collected,
        // 2 imageUrl and 3 priceType. Any other index returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCollected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPriceType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        // Only BR._all, meaning the whole observable value changed, marks the flag. A true return
        // lets the library schedule a rebind, while false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollected(androidx.databinding.ObservableBoolean ViewModelCollected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceType(androidx.databinding.ObservableInt ViewModelPriceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving mid-pass
            // sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarorel.wdg.ui.classify.details.ClassifyDetailsViewModel viewModel = mViewModel;
        com.drarorel.wdg.base.command.RelayCommand viewModelBackCommand = null;
        com.drarorel.wdg.base.command.RelayCommand viewModelCollectCommand = null;
        com.drarorel.wdg.base.command.RelayCommand viewModelOrderCommand = null;
        android.graphics.drawable.Drawable collectButtonOrderOrderCollectCollectGetAndroidViewViewCollectButtonCollectYesIconCollectNoIcon = null;
        java.lang.String viewModelButtonTextGet = null;
        com.drarorel.wdg.base.command.RelayCommand viewModelShareCommand = null;
        java.lang.String viewModelImageUrlGet = null;
        int viewModelPriceTypeGetViewGONEViewVISIBLE = 0;
        java.lang.String collectButtonOrderOrderCollectCollectGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        androidx.databinding.ObservableBoolean viewModelCollected = null;
        boolean viewModelCollectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableInt viewModelPriceType = null;
        int viewModelPriceTypeGet = 0;

        // 0x3f covers the six bits that can come from outside. If none is set, no view-model value
        // is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is buttonText's own bit plus the viewModel and full-refresh bits. For
                // example, after setViewModel the flags are 0x10, 0x10 & 0x31 is non-zero, and the
                // text is read.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonText
                            viewModelButtonText = viewModel.buttonText;
                        }
                        // Points listener slot 0 at the current observable, which may be null, so
                        // the binding follows the field of the view model it holds now.
                        updateRegistration(0, viewModelButtonText);

                    if(viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        // With a null view model, viewModelCollectedGet stays false. The views
                        // then get R.string.collect and collect_no_icon.
                        if (viewModel != null) {
                            // read viewModel.collected
                            viewModelCollected = viewModel.collected;
                        }
                        updateRegistration(1, viewModelCollected);

                        if(viewModelCollected != null) {
                            // read viewModel.collected.get()
                            viewModelCollectedGet = viewModelCollected.get();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        // The branch bits from 0x40 upward are set only on the local copy, so they
                        // do not survive past this pass.
                        if(viewModelCollectedGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                            }
                            else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                            }
                    }
                    // read collected ? order_collect : collect
                    collectButtonOrderOrderCollectCollectGet = (viewModelCollectedGet) ? subtitleText.getResources().getString(R.string.order_collect) : subtitleText.getResources().getString(R.string.collect);
                    // read collected ? collect_yes_icon : collect_no_icon
                    collectButtonOrderOrderCollectCollectGetAndroidViewViewCollectButtonCollectYesIconCollectNoIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(collectButton.getContext(), (viewModelCollectedGet) ? R.drawable.collect_yes_icon : R.drawable.collect_no_icon);
                }
                // When imageUrl is missing, null is sent to setImageUri.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrl = viewModel.imageUrl;
                        }
                        updateRegistration(2, viewModelImageUrl);

                    if(viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.priceType
                            viewModelPriceType = viewModel.priceType;
                        }
                        // Slot 3 now tracks priceType, so a later change to it sets 0x8 through
                        // onChangeViewModelPriceType.
                        updateRegistration(3, viewModelPriceType);

                    if(viewModelPriceType != null) {
                        // read viewModel.priceType.get()
                        viewModelPriceTypeGet = viewModelPriceType.get();
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if((viewModelPriceTypeGet) == (1)) {
                                dirtyFlags |= 0x800L;
                            }
                            else {
                                dirtyFlags |= 0x400L;
                            }
                    }

                        // read (viewModel.priceType.get()) == (1)
                        viewModelPriceTypeGetViewGONEViewVISIBLE = ((viewModelPriceTypeGet) == (1)) ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // The commands are plain fields with no listener slot, so they are read again only
                // when the view model is replaced or everything is invalidated (mask 0x30).
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModel.backCommand;
                            // read viewModel.orderCommand
                            viewModelOrderCommand = viewModel.orderCommand;
                            // read viewModel.collectCommand
                            viewModelCollectCommand = viewModel.collectCommand;
                            // read viewModel.shareCommand
                            viewModelShareCommand = viewModel.shareCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The third argument is the same constant 0 on every call; this view is refreshed only
            // when imageUrl or a full-refresh bit is set.
            com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter.setImageUri(this.cover, viewModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Each of the four view-model commands is attached as the click handler of one view,
            // again with the constant false. A null command is passed through as it is.
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.shareButton, viewModelBackCommand, false);
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.playButton, viewModelShareCommand, false);
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.bottomLayout, viewModelCollectCommand, false);
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.titleText, viewModelOrderCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The collected state drives two views together: the drawable on collectButton and the
            // string on subtitleText.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectButton, collectButtonOrderOrderCollectCollectGetAndroidViewViewCollectButtonCollectYesIconCollectNoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, collectButtonOrderOrderCollectCollectGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Uses the visibility computed above; with no view model, typeLayout is shown.
            this.typeLayout.setVisibility(viewModelPriceTypeGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // titleText takes the buttonText value, which may be null when the view model or the
            // field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelButtonTextGet);
        }
    }
    // dirty flags: 0x1 addHint, 0x2 isCollectClick, 0x4 imageUrl, 0x8 type, 0x10 viewModel, 0x20 invalidateAll;
    // 0x40 to 0x800 mark the branches taken for isCollectClick and type
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
