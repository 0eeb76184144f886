/*
 * Binds a CollectViewModel to a layout whose root holds a refresh layout, a RecyclerView and two
 * included layouts, a title bar and an empty-state view. Setters and observable callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes the bits under the lock
 * and pushes into the views only the values those bits cover. The bits are 0x1 for the item list,
 * 0x2 and 0x4 for the two included bindings, 0x8 for a new view model and 0x10 for a full
 * invalidation. The included bindings receive their view models here and are executed after this
 * layout's own views.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.mine.collect.CollectViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.drarorel.wdg.BR;

public class CollectBindingImpl extends ActivityCollectBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots: the root in slot 0 includes common_title into slot 3 and no_data_layout
        // into slot 4, which the constructor casts to the included binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_title", "no_data_layout"},
            new int[] {3, 4},
            new int[] {R.layout.common_title, R.layout.no_data_layout});
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final RecyclerView recyclerView;

    public CollectBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated view tree once and returns five entries indexed by slot,
        // holding views and included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (CommonTitleBinding) bindings[3]
            , (LinearLayout) bindings[0]
            , (NoDataLayoutBinding) bindings[4]
            , (TwinklingRefreshLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.contentLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones starting value of mDirtyFlags
        // with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone passes every mask in executeBindings
                // (0x19, 0x18 and 0x10).
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        titleBar.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding still has bits set; the lock is
        // released before the children are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so the caller knows the value was ignored. A value that is not a
        // CollectViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CollectViewModel ViewModel) {
        // With 0x8 set, executeBindings re-reads the adapter, list, item binding, refresh command
        // and both child view models, but keeps the layout manager, which needs 0x10.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id maps to one bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeInclude((CommonTitleBinding) object, fieldId);
            case 2 :
                return onChangeNoData((NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.drarorel.wdg.ui.mine.collect.CollectItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks the list dirty; returning false for any other id means
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(CommonTitleBinding Include, int fieldId) {
        // No branch of executeBindings tests 0x2 or 0x4 alone, so a change reported here or in
        // onChangeNoData leads only to the included-binding executions at its end.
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
            // Copies and clears the flags in one locked step, so a change arriving during the
            // rebind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        com.drarorel.wdg.base.ui.StatusPageViewModel viewModelStatusPageViewModel = null;
        CollectViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.drarorel.wdg.base.ui.EmptyStateViewModel noDataViewModel = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelItemViewLinear = null;
        com.drarorel.wdg.base.command.RelayCommand viewModelRefreshCommand = null;
        // Entered for a list change (0x1), a new view model (0x8) or a full invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                // With a null view model all three stay null, and updateRegistration(0, null)
                // below stops listening to the previous list.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            // Registering the list under id 0 is what routes its later changes to onFieldChange
            // and bit 0x1.
            updateRegistration(0, viewModelObservableList);


            // A list change alone (0x1 & 0x18 = 0) leaves the commands and child view models as
            // they were.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }


                    if (viewModel != null) {
                        // read viewModel.titleViewModel
                        viewModelStatusPageViewModel = viewModel.titleViewModel;
                        // read viewModel.noDataVM
                        noDataViewModel = viewModel.noDataVM;
                    }
            }
        }
            // The linear layout manager is set only on full invalidation, so a new view model does
            // not replace it.
            if ((dirtyFlags & 0x10L) != 0) {



                    // read LayoutManagers.linear()
                    viewModelItemViewLinear = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
            }

        // Nulls are passed through to the included bindings and the refresh layout when there is
        // no view model.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleBar.setTitleViewModel(viewModelStatusPageViewModel);
            this.noData.setNoDataViewModel(noDataViewModel);
            com.drarorel.wdg.base.binding.adapter.refresh.RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelItemViewLinear);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Item binding, list and adapter are passed together whenever any of them may have
            // changed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null);
        }
        // The included bindings run last, after receiving the view models set above.
        executeBindingsOn(titleBar);
        executeBindingsOn(noData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
