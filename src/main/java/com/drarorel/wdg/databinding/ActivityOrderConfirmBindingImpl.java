/*
 * Binds the activity_order_confirm views to a ConfirmOrderViewModel. The constructor maps the
 * inflated views into fields, and each change sets one bit in mDirtyFlags so that executeBindings
 * refreshes only the affected views. The bits are 0x1 for the included title binding, 0x2 for
 * price, 0x4 for coverUrl, 0x8 for payType, 0x10 for courseName, 0x20 for priceLabel, 0x40 for a
 * new model and 0x80 for full invalidation. setViewModel and the onChange handlers set bits and
 * request a rebind. executeBindings snapshots and clears the bits, reads only the flagged
 * observables, re-registers their listeners, and writes the results to the views and the include.
 */
package com.drarorel.wdg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.BR;

public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding  {

    /**
     * The root in slot 0 includes the common_title layout, whose binding is stored in slot 8 of
     * the ten-slot array filled by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    /**
     * Maps views that have an id but no binding expression; the currency view goes to slot 9 and
     * becomes titleText in the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {8},
            new int[] {R.layout.common_title});
        sViewsWithIds.put(R.id.currency, 9);
    }
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView priceText2;
    @NonNull
    private final android.widget.ImageView chooseIcon;
    @NonNull
    private final android.widget.ImageView chooseIconAlt;
    @NonNull
    private final android.widget.TextView realityPriceText;

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x80 before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityOrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills ten slots: 0 to 7 are views tagged for
        // binding, 8 is the include and 9 is the currency view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange;
        // each cast depends on this slot order.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[9]
            , (com.drarorel.wdg.base.customview.AspectRatioImageView) bindings[1]
            , (com.drarorel.wdg.databinding.CommonTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The binding tags were needed only so mapBindings could locate these views, so each one
        // is cleared.
        this.image.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText2 = (android.widget.TextView) bindings[3];
        this.priceText2.setTag(null);
        this.chooseIcon = (android.widget.ImageView) bindings[4];
        this.chooseIcon.setTag(null);
        this.chooseIconAlt = (android.widget.ImageView) bindings[5];
        this.chooseIconAlt.setTag(null);
        this.realityPriceText = (android.widget.TextView) bindings[6];
        this.realityPriceText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set, but every mask tested in executeBindings
                // contains 0x80, so all sections run.
                mDirtyFlags = 0x80L;
        }
        // The included title binding keeps its own dirty flags, so it is invalidated separately.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, because executeBindings finishes by running it.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title binding observes with the same owner.
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under
            // BR.viewModel.
            setViewModel((com.drarorel.wdg.ui.home.order.ConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drarorel.wdg.ui.home.order.ConfirmOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model mask contains 0x40, so replacing the model, even with null,
            // refreshes every view and re-registers every observable.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; object is the observable that
        // fired, cast to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.drarorel.wdg.databinding.CommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPayType((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPriceLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        // Only a whole-object change (BR._all) marks price dirty and returns true; any other
        // fieldId is ignored and returns false.
        if (fieldId == com.drarorel.wdg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == com.drarorel.wdg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayType(androidx.databinding.ObservableInt ViewModelPayType, int fieldId) {
        if (fieldId == com.drarorel.wdg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.drarorel.wdg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.drarorel.wdg.databinding.CommonTitleBinding Include, int fieldId) {
        if (fieldId == com.drarorel.wdg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceLabel, int fieldId) {
        if (fieldId == com.drarorel.wdg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while the views are
        // written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works from one reference.
        com.drarorel.wdg.ui.home.order.ConfirmOrderViewModel viewModel = mViewModel;
        com.drarorel.wdg.base.command.RelayCommand viewModelPayCommand = null;
        com.drarorel.wdg.base.ui.StatusPageViewModel viewModelTitleViewModel = null;
        com.drarorel.wdg.base.command.RelayCommand viewModelAliPayCommand = null;
        com.drarorel.wdg.base.command.RelayCommand viewModelWxPayCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPrice1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrl1 = null;
        androidx.databinding.ObservableInt viewModelPayType = null;
        int viewModelPayTypeGet = 0;
        boolean viewModelPayTypeInt1 = false;
        boolean viewModelPayTypeInt2 = false;
        android.graphics.drawable.Drawable viewModelPayTypeInt1Drawable = null;
        android.graphics.drawable.Drawable viewModelPayTypeInt2Drawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelName1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceLabel = null;
        java.lang.String viewModelPriceLabelGet = null;

        // 0xfe covers every bit except the include bit 0x1, so a change reported only by the
        // include skips all view-model reads.
        if ((dirtyFlags & 0xfeL) != 0) {



            // The price section runs for 0x2, 0x40 or 0x80; with a null model the field stays null
            // and priceText2 receives null text.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.price
                        viewModelPrice = viewModel.price;
                    }
                // Re-registering slot 1 moves the listener to the current price field; a null
                // field removes the previous listener.
                updateRegistration(1, viewModelPrice);


                if (viewModelPrice != null) {
                    // read ViewModel.price.get()
                    viewModelPrice1 = viewModelPrice.get();
                }
            }
            // The commands and the title model are plain fields, not observables, so they refresh
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.payCommand
                        viewModelPayCommand = viewModel.payCommand;
                        // read ViewModel.titleViewModel
                        viewModelTitleViewModel = viewModel.titleViewModel;
                        // read ViewModel.aliPayCommand
                        viewModelAliPayCommand = viewModel.aliPayCommand;
                        // read ViewModel.wxPayCommand
                        viewModelWxPayCommand = viewModel.wxPayCommand;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.coverUrl
                        viewModelImageUrl = viewModel.coverUrl;
                    }
                updateRegistration(2, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read ViewModel.coverUrl.get()
                    viewModelImageUrl1 = viewModelImageUrl.get();
                }
            }
            // Example: if payType.get() returns 2, chooseIcon gets pay_choose_icon and
            // chooseIconAlt gets pay_no_choose_icon. A value of 1 reverses them, and any other
            // value, including 0 from a null model, shows pay_no_choose_icon on both.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.payType
                        viewModelPayType = viewModel.payType;
                    }
                updateRegistration(3, viewModelPayType);


                if (viewModelPayType != null) {
                    // read ViewModel.payType.get()
                    viewModelPayTypeGet = viewModelPayType.get();
                }


                    // read (ViewModel.payType.get()) == (2)
                    viewModelPayTypeInt2 = viewModelPayTypeGet == 2;

                    // read (ViewModel.payType.get()) == (1)
                    viewModelPayTypeInt1 = viewModelPayTypeGet == 1;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelPayTypeInt2) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelPayTypeInt1) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (ViewModel.payType.get()) == (2) ? @drawable/pay_choose_icon : @drawable/pay_no_choose_icon
                    viewModelPayTypeInt2Drawable = viewModelPayTypeInt2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.chooseIcon.getContext(), R.drawable.pay_choose_icon) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.chooseIcon.getContext(), R.drawable.pay_no_choose_icon);
                    // read (ViewModel.payType.get()) == (1) ? @drawable/pay_choose_icon : @drawable/pay_no_choose_icon
                    viewModelPayTypeInt1Drawable = viewModelPayTypeInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.chooseIconAlt.getContext(), R.drawable.pay_choose_icon) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.chooseIconAlt.getContext(), R.drawable.pay_no_choose_icon);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.courseName
                        viewModelName = viewModel.courseName;
                    }
                // Slot 4 routes courseName changes through onFieldChange back to bit 0x10.
                updateRegistration(4, viewModelName);


                if (viewModelName != null) {
                    // read ViewModel.courseName.get()
                    viewModelName1 = viewModelName.get();
                }
            }
            // priceLabel fills realityPriceText and price fills priceText2; the priceText field
            // gets no text here, only the pay command.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.priceLabel
                        viewModelPriceLabel = viewModel.priceLabel;
                    }
                updateRegistration(5, viewModelPriceLabel);


                if (viewModelPriceLabel != null) {
                    // read ViewModel.priceLabel.get()
                    viewModelPriceLabelGet = viewModelPriceLabel.get();
                }
            }
        }
        // Writes follow all reads, and each uses the same mask as its read section, so a view is
        // written only when its value was recomputed.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText2, viewModelPrice1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The URL comes from coverUrl; a null model passes a null URL.
            com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter.setUrlforRadius(this.image, viewModelImageUrl1, 0, 4);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Hands the title model to the included binding, which applies it in executeBindingsOn
            // below.
            this.commonTitle.setTitleViewModel(viewModelTitleViewModel);
            // chooseIcon, shown as selected for payType 2, runs wxPayCommand; chooseIconAlt,
            // selected for 1, runs aliPayCommand; priceText runs payCommand.
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.chooseIcon, viewModelWxPayCommand, false);
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.chooseIconAlt, viewModelAliPayCommand, false);
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.priceText, viewModelPayCommand, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chooseIcon, viewModelPayTypeInt2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chooseIconAlt, viewModelPayTypeInt1Drawable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realityPriceText, viewModelPriceLabelGet);
        }
        // Runs the include's pending bindings last, after its title model has been set in this
        // pass.
        executeBindingsOn(commonTitle);
    }
}
