/*
 * Binds a StudyItemViewModel to a list screen: a pull-to-refresh layout around a RecyclerView,
 * plus an included empty-state layout. executeBindings gives the RecyclerView its adapter, item
 * binding and observable item list, passes the empty-state view model and refresh command on, and
 * then runs the included binding's pending work. Dirty bits are 0x1 for an item-list change, 0x2
 * for an empty-state child change, 0x4 for a new viewModel and 0x8 for a full rebind.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.binding.adapter.refresh.RefreshBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.ui.study.StudyCourseItem;
import com.drarorel.wdg.ui.study.StudyItemViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import com.drarorel.wdg.BR;

public class StudyListBinding extends FragmentStudyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RecyclerView recyclerView;
    // Bit set of pending binding changes
    private long mDirtyFlags = -1L;

    static {
        // Four binding slots: root LinearLayout 0, refresh layout 1, RecyclerView 2, and the
        // included empty-state binding 3, which sits inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"no_data_layout"},
                new int[]{3},
                new int[]{R.layout.no_data_layout});
        sViewsWithIds = null;
    }

    public StudyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StudyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable ids: 0 for the item list and 1 for the
        // empty-state child.
        super(bindingComponent, root, 2, (LinearLayout) bindings[0], (NoDataLayoutBinding) bindings[3], (TwinklingRefreshLayout) bindings[1]);
        this.listLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in every mask in executeBindings, so one full rebind sets the layout
            // manager, adapter, empty state and refresh command.
            mDirtyFlags = 0x8L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included child counts as pending here, since executeBindings runs
        // it.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StudyItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudyItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in 0xd and 0xc but not in the 0x8 test. A new viewModel reassigns adapter,
            // empty state and refresh command while keeping the layout manager set on the first
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the items list registered in executeBindings; id 1 is the included empty-state
        // binding.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<StudyCourseItem>) object, fieldId);
            case 1:
                return onChangeNoData((NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<StudyCourseItem> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Example: when only 0x1 is set, the pass re-reads the three list fields and calls
                // setAdapter, but the 0xc branches for empty state and refresh stay idle.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoData(NoDataLayoutBinding NoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x2 lies outside every mask, so its only effect is a pass that ends in
                // executeBindingsOn for the child.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step; bits set during the pass wait for
            // the next one.
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter viewModelItemAdapter = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        ItemBinding viewModelItemBinding = null;
        EmptyStateViewModel viewModelEmptyState = null;
        RelayCommand viewModelRefreshCommand = null;
        StudyItemViewModel viewModel = this.viewModel;

        // 0xd covers a full rebind, a new view model or a list change. items, itemBinding and
        // itemAdapter are read together so setAdapter gets a matching set.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.itemAdapter
                viewModelItemAdapter = viewModel.itemAdapter;
                // read viewModel.items
                viewModelObservableList = viewModel.items;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Runs on every 0xd pass, moving the list listener to the current items or removing it
            // when viewModel or items is null.
            updateRegistration(0, viewModelObservableList);

            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.noDataVM
                viewModelEmptyState = viewModel.noDataVM;
                // read viewModel.refreshCommand
                viewModelRefreshCommand = viewModel.refreshCommand;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full rebind, so a later viewModel swap keeps the same linear layout
            // manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // itemAdapter is passed in setAdapter's adapter position.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelItemAdapter, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The empty-state view model only reaches the child here; executeBindingsOn below
            // applies it within this same pass.
            this.includedBinding.setNoDataViewModel(viewModelEmptyState);
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, null);
        }
        executeBindingsOn(includedBinding);
    }
}
