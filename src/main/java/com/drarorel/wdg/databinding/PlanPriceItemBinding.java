/*
 * Binds a TeachPlanViewModel to a row made of a root LinearLayout and three TextViews. The root
 * gets the open-list click command, the first text shows the observable title, the third shows
 * plan.price, and the second is hidden when that price equals the literal tested in
 * executeBindings. Setters and the title listener only set bits in mDirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits under the lock and writes only
 * the views whose bits are set. The bits are 0x1 for a title field change, 0x2 for a new viewModel
 * and 0x4 for a full rebind.
 */
package com.drarorel.wdg.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.ui.classify.details.TeachPlanViewModel;
import com.drarorel.wdg.ui.home.bean.TeachPlan;
import com.drarorel.wdg.BR;

public class PlanPriceItemBinding extends ClassifyCatalogueItem1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // Bit set of pending binding changes
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PlanPriceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 4 tagged views into an array indexed by
        // binding slot. This layout has no includes and no id-only views, so both static tables
        // stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlanPriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable ids this binding uses; id 0 is the title field
        // registered in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already located each view by its binding tag, so the tag is cleared once
        // the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit and schedules the first pass, so the
        // views are filled (with nulls) even before a viewModel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x4 alone passes both the 0x7 and 0x6 tests, so earlier
            // bits would add nothing.
            mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is accepted; any other id returns false to tell the caller
        // this layout lacks it.
        if (BR.viewModel == variableId) {
            setViewModel((TeachPlanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TeachPlanViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies inside both 0x6 and 0x7, so a new viewModel re-reads plan, price and
            // command, and the title as well.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only registered id (the title field), so every other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so this is the path taken when the title text
        // changes; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so bits set by another thread
            // during this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPlanPrice = null;
        RelayCommand viewModelOpenListCommand = null;
        boolean viewModelPlanPriceEqualsFree = false;
        TeachPlan viewModelPlan = null;
        String viewModelTitleGet = null;
        int mboundView2AndroidViewViewGONEViewModelPricePriceStrEqualsFree = 0;
        ObservableField<String> viewModelTitle = null;
        TeachPlanViewModel viewModel = this.viewModel;

        // Example: after title.set("x") only 0x1 is set, so the 0x6 block is skipped, plan and
        // price are not read, and only mboundView1 gets new text.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // A null viewModel leaves plan, command and price null. TextUtils.equals(null,
                // literal) is false, so mboundView2 stays VISIBLE and mboundView3 gets null text.
                if (viewModel != null) {
                    // read viewModel.plan
                    viewModelPlan = viewModel.plan;
                    // read viewModel.openListCommand
                    viewModelOpenListCommand = viewModel.openListCommand;
                }

                if (viewModelPlan != null) {
                    // read viewModel.plan.price
                    viewModelPlanPrice = viewModelPlan.price;
                }

                // read viewModel.plan.price equals "免费"
                viewModelPlanPriceEqualsFree = TextUtils.equals(viewModelPlanPrice, "免费");
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelPlanPriceEqualsFree) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // hidden when the plan is free
                mboundView2AndroidViewViewGONEViewModelPricePriceStrEqualsFree = ((viewModelPlanPriceEqualsFree) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            // Registering on each pass moves the listener to the current title field, or drops it
            // when viewModel or title is null.
            updateRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // plan and openListCommand are plain fields that are not observed here. Changing them on
        // the same viewModel shows only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelOpenListCommand, false);
            this.mboundView2.setVisibility(mboundView2AndroidViewViewGONEViewModelPricePriceStrEqualsFree);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPlanPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, because 0x7 covers title changes, a new viewModel
            // and a full rebind.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
    }
}
