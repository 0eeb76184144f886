/*
 * Binds a ClassifyCatalogueViewModel to a list screen: a RecyclerView inside a refresh layout plus
 * an included empty-state layout. setViewModel, a list event and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and re-reads only
 * the values whose mask they hit. Bit 0x8 comes only from invalidateAll; it installs the layout
 * manager once and is part of every other mask. The included empty-state binding shares
 * invalidation, pending checks, the lifecycle owner and execution with this one.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.binding.adapter.refresh.RefreshBindingAdapter;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.ui.classify.details.ClassifyCatalogueViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ClassifyCatalogueBinding extends FragmentClassifyCatalogueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: root 0, refresh layout 1, list view 2, and the empty-state layout
        // included under the root at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RecyclerView mboundView2;

    public ClassifyCatalogueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClassifyCatalogueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots in onFieldChange. Slots 0, 3 and 1 go to the
        // parent in its parameter order, and slot 2 is kept locally below.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.drarorel.wdg.databinding.NoDataLayoutBinding) bindings[3]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.listContainer.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x8, which every mask here contains, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 8 discards any other bits without loss, because 0x8 alone satisfies
                // masks 0xc, 0xd and 0x8.
                mDirtyFlags = 8L;
        }
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty-state binding also counts as pending here.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.drarorel.wdg.ui.classify.details.ClassifyCatalogueViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drarorel.wdg.ui.classify.details.ClassifyCatalogueViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc and 0xd but not in 0x8, so a new view model re-reads
            // everything except the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list registered in executeBindings, and slot 1 is the empty-state
        // binding. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeNoData((com.drarorel.wdg.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<java.lang.Object> ViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty. Any other fieldId returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(NoDataLayoutBinding NoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x2. It only makes hasPendingBindings
                    // true and leads to a pass that runs the included binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive mid-pass set bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyStateViewModel viewModelNoDataViewModel = null;
        BindingRecyclerViewAdapter<java.lang.Object> viewModelItemAdapter = null;
        ObservableList<java.lang.Object> viewModelObservableList = null;
        ItemBinding viewModelItemBinding = null;
        RelayCommand viewModelBackCommand = null;
        ClassifyCatalogueViewModel viewModel = this.viewModel;

        // 0xc is the view-model bit 0x4 plus the invalidate bit 0x8. With a null view model, both
        // values read here stay null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.noDataVM
                    viewModelNoDataViewModel = viewModel.noDataVM;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
        // 0xd adds the list bit 0x1. A list event with bits 0x1 gives 0x1 & 0xd = 0x1, so the
        // adapter is rebound, but 0x1 & 0xc = 0, so the empty state and refresh command are
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemAdapter
                    viewModelItemAdapter = viewModel.itemAdapter;
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-points the slot-0 observer at the list currently held by the view model, or
                // at nothing when it is null.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Reached only through bit 0x8, so the layout manager is set on the first pass and
            // after invalidateAll.
            BindingRecyclerViewAdapters.setLayoutManager(mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(mboundView2, viewModelItemBinding, viewModelObservableList, viewModelItemAdapter, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.noDataLayout.setNoDataViewModel(viewModelNoDataViewModel);
            // The view model's backCommand becomes the refresh layout's first command, and the
            // second command is null.
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelBackCommand, null);
        }
        // Runs the included binding's pending work after its view model was passed in above.
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): noData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
