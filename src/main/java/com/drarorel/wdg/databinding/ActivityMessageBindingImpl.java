/*
 * Binds a MessageViewModel to the message screen. Its items list, item binding and adapter drive
 * the RecyclerView, its refresh command drives the refresh layout, and its title and empty-state
 * view models go to the two includes. Every change source sets a bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings then snapshots and clears the bits and
 * applies only the groups whose mask matches. The items list is observed through local field 0,
 * which is re-registered on each relevant pass, so list mutations alone refresh the adapter
 * without rereading the other properties.
 */
package com.drarorel.wdg.databinding;

import android.view.View;
import com.drarorel.wdg.BR;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViews;
    // views
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    // state
    private long mDirtyFlags = -1L;

    static {
        // There are five binding slots. Index 0, the root, includes common_title at slot 3 and
        // no_data_layout at slot 4, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_title", "no_data_layout"},
            new int[] {3, 4},
            new int[] {com.drarorel.wdg.R.layout.common_title,
                com.drarorel.wdg.R.layout.no_data_layout});
        // No view is looked up by id; every bound view is found through its tag.
        sViews = null;
    }

    public ActivityMessageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the slot array once, and the private constructor hands those slots to
        // the superclass and to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViews));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields: 0 for the observable items list, and 1 and 2 for the
        // includes, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.drarorel.wdg.databinding.CommonTitleBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.drarorel.wdg.databinding.NoDataLayoutBinding) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        // The tags only served mapBindings, so they are cleared once the views are captured.
        this.contentLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Lets bind and binding lookups that start from the root view find this instance.
        setRootTag(root);
        // Replaces the initial all-bits value of mDirtyFlags with 0x10 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 alone satisfies every mask in
                // executeBindings (0x19, 0x18 and 0x10), so earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own dirty flags, so they are invalidated separately.
        commonTitle.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; pending work in either include also
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type fails this cast with ClassCastException before the field
            // changes.
            setViewModel((com.drarorel.wdg.ui.mine.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable com.drarorel.wdg.ui.mine.message.MessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches masks 0x19 and 0x18, so a new view model rereads every property but
            // skips the layout-manager step that only 0x10 triggers.
            mDirtyFlags |= 0x8L;
        }
        // Observers of the @Bindable viewModel property hear of the swap before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on lets lifecycle-aware observables inside the includes follow
        // this screen's owner.
        commonTitle.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the items list that executeBindings registers.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.drarorel.wdg.ui.mine.message.MessageItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((com.drarorel.wdg.databinding.CommonTitleBinding) object, fieldId);
            case 2 :
                return onChangeNoData((com.drarorel.wdg.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.drarorel.wdg.ui.mine.message.MessageItemViewModel> ViewModelObservableList, int fieldId) {
        // Any change to the list, reported as BR._all, marks it dirty. Other field ids return
        // false, so no rebind follows.
        if (fieldId == com.drarorel.wdg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.drarorel.wdg.databinding.CommonTitleBinding Include, int fieldId) {
        if (fieldId == com.drarorel.wdg.BR._all) {
            synchronized(this) {
                    // 0x2 and 0x4 match no mask in executeBindings, so the pass they trigger only
                    // runs executeBindingsOn for the includes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.drarorel.wdg.databinding.NoDataLayoutBinding NoData, int fieldId) {
        if (fieldId == com.drarorel.wdg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and resetting under the lock means a change that arrives while views
            // are updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.drarorel.wdg.ui.mine.message.MessageItemViewModel> viewModelObservableList = null;
        com.drarorel.wdg.base.ui.EmptyStateViewModel viewModelNoData = null;
        com.drarorel.wdg.base.command.RelayCommand viewModelRefreshCommand = null;
        com.drarorel.wdg.base.ui.StatusPageViewModel viewModelTitleViewModel = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.drarorel.wdg.ui.mine.message.MessageItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.drarorel.wdg.ui.mine.message.MessageItemViewModel> viewModelItemAdapter = null;
        // Reading the field once keeps a concurrent setViewModel from swapping it in the middle of
        // this pass.
        com.drarorel.wdg.ui.mine.message.MessageViewModel viewModel = this.viewModel;

        // 0x19 covers a list change (0x1), a new view model (0x8) and a full invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemAdapter
                    viewModelItemAdapter = viewModel.itemAdapter;
                    // read ViewModel.items
                    viewModelObservableList = viewModel.items;
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-registers local field 0 on the current list, dropping any previous one. With
                // a null view model it registers null, so no list is observed.
                updateRegistration(0, viewModelObservableList);

            // For example, a list change alone gives 0x1, and 0x1 & 0x18 is 0, so the title,
            // empty-state and refresh values are not reread.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read ViewModel.titleViewModel
                        viewModelTitleViewModel = viewModel.titleViewModel;
                        // read ViewModel.noDataVM
                        viewModelNoData = viewModel.noDataVM;
                    }
            }
        }
        // A null view model pushes nulls to both includes and to the refresh adapter.
        if ((dirtyFlags & 0x18L) != 0) {

            this.commonTitle.setTitleViewModel(viewModelTitleViewModel);
            this.noData.setNoDataViewModel(viewModelNoData);
            com.drarorel.wdg.base.binding.adapter.refresh.RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full invalidation (0x10) sets the linear layout manager: once after
            // construction, and again on each later invalidateAll call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter, item binding and list are passed together whenever any of them may have
            // changed; the last two arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelItemAdapter, null, null);
        }
        // The includes run their pending bindings after this binding has set its values on them.
        executeBindingsOn(commonTitle);
        executeBindingsOn(noData);
    }
 /* dirty flags
        0x1L: ViewModel.observableList
        0x2L: commonTitle
        0x4L: noData
        0x8L: ViewModel
        0x10L: all (invalidateAll)
    */
}
