/*
 * Implements the order-list binding. It maps the five slots of the inflated layout (the root, the
 * refresh layout, the recycler view and two included layouts) to fields and records what changed
 * as bits in mDirtyFlags. setViewModel, changes to the observed item list and changes inside the
 * two included bindings each set a bit and request a rebind. executeBindings then takes a snapshot
 * of the mask, clears it, reads only the view-model fields that those bits call for, and applies
 * them. The two included bindings are invalidated, checked for pending work, executed and given
 * the lifecycle owner along with this one.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.mine.order.OrderListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.drarorel.wdg.BR;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds two includes: common_title fills binding slot 3 and
        // no_data_layout fills slot 4. The 5 here is the total slot count, which is also passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_title", "no_data_layout"},
            new int[] {3, 4},
            new int[] {R.layout.common_title, R.layout.no_data_layout});
        // No views are located by id; every slot is found through its tag or its include entry.
        sViewsWithIds = null;
    }
    /**
     * Starts as all ones, so the instance counts as pending until the constructor's invalidateAll
     * sets it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public ActivityOrderListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: the item list (id 0), the title include
        // (id 1) and the empty-state include (id 2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (CommonTitleBinding) bindings[3]
            , (LinearLayout) bindings[0]
            , (NoDataLayoutBinding) bindings[4]
            , (RecyclerView) bindings[2]
            , (TwinklingRefreshLayout) bindings[1]
            );
        // mapBindings used these tags to locate the views, and once the views are mapped the tags
        // are cleared.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It alone triggers the layout-manager step, and it
                // also satisfies the 0x19 and 0x18 masks, so invalidateAll re-applies every step
                // in executeBindings.
                mDirtyFlags = 0x10L;
        }
        titleBinding.invalidateAll();
        noDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own mask under the lock first, then asks each included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so callers can tell that the variable was not
        // accepted.
        if (BR.viewModel == variableId) {
            setViewModel((OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable OrderListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside both the 0x19 and 0x18 masks, so a new view model rebinds the
            // adapter, the list, the refresh command and both included models, but leaves the
            // layout manager alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 matches updateRegistration(0, ...) in executeBindings, so only the list
                // registered there reaches this case.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.drarorel.wdg.ui.mine.order.OrderItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((CommonTitleBinding) object, fieldId);
            case 2 :
                return onChangeNoData((NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only 0x1, which appears in the 0x19 mask alone. A list change therefore re-runs
     * setAdapter but does not touch the title, the empty state or the refresh command.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.drarorel.wdg.ui.mine.order.OrderItemViewModel> ViewModelObservableList, int fieldId) {
        // 0: any property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by no mask in executeBindings; the included title binding does its own
     * work through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeInclude(CommonTitleBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(NoDataLayoutBinding NoData, int fieldId) {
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
            // The copy and the clear happen under one lock. A change that arrives during the pass
            // sets fresh bits and schedules another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListViewModel viewModel = this.viewModel;
        com.drarorel.wdg.base.command.RelayCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableList<com.drarorel.wdg.ui.mine.order.OrderItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.drarorel.wdg.ui.mine.order.OrderItemViewModel> viewModelItemAdapter = null;
        com.drarorel.wdg.base.ui.StatusPageViewModel viewModelTitleViewModel = null;
        com.drarorel.wdg.base.ui.EmptyStateViewModel viewModelEmptyState = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.drarorel.wdg.ui.mine.order.OrderItemViewModel> viewModelItemBinding = null;

        // 0x19 = 0x1 (list) | 0x8 (view model) | 0x10 (full refresh).
        if ((dirtyFlags & 0x19L) != 0) {



                // If the view model is null, all locals stay null and the views receive nulls.
                if (viewModel != null) {
                    // read viewModel.itemAdapter
                    viewModelItemAdapter = viewModel.itemAdapter;
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            // Runs on every pass that reaches this block, so the listener always follows the
            // current list. With a null list, no list is observed.
            updateRegistration(0, viewModelObservableList);
            // A list-only change (0x1) skips these reads. That is harmless because the 0x18 block
            // that uses them is skipped as well.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.noDataVM
                    viewModelEmptyState = viewModel.noDataVM;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleBinding.setTitleViewModel(viewModelTitleViewModel);
            this.noDataBinding.setNoDataViewModel(viewModelEmptyState);
            com.drarorel.wdg.base.binding.adapter.refresh.RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only for 0x10, that is, at construction or after invalidateAll, so the linear
            // layout manager is set once per full refresh.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter step uses the item binding, the list and the adapter read in the same
            // pass, so all three always come from one view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelItemAdapter, null, null);
        }
        // The included bindings run after their view models were assigned above, so they bind the
        // new values in this same pass.
        executeBindingsOn(titleBinding);
        executeBindingsOn(noDataBinding);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so that they follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        noDataBinding.setLifecycleOwner(lifecycleOwner);
    }
    /*flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): titleBinding
        flag 2 (0x4L): noDataBinding
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
