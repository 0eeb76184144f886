/*
 * Binds a HomeViewModel to a fragment layout holding two LinearLayouts, a refresh layout, a
 * RecyclerView and an ImageView found by its id. Setting the view model or a change to its
 * recommendList only ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * applies only the parts those bits cover. Bit 0x1 is the list, 0x2 a new view model and 0x4 a
 * full invalidation. With no included layouts, all pending state lives in this one field.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.home.HomeViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.drarorel.wdg.BR;

public class HomeBindingImpl extends FragmentHomeBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The search view is mapped to slot 4 by its id; no expression here binds it, and the
        // constructor clears no tag on it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 4);
    }
    @androidx.annotation.NonNull
    private final RecyclerView recyclerView;

    public HomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns five entries indexed by slot, which the private constructor casts to
        // their view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the recommend list under id 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TwinklingRefreshLayout) bindings[2]
            );
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes each mask in executeBindings (0x7, 0x6 and 0x4), so one bit is
                // enough for a full bind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since there are no included bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a HomeViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            // Any id other than BR.viewModel returns false, and the value is ignored.
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable HomeViewModel ViewModel) {
        // With 0x2, executeBindings re-reads the list, adapter, item binding and both commands,
        // but keeps the layout manager, which only 0x4 sets.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the list registered in executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecommendList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecommendList(androidx.databinding.ObservableList<Object> ViewModelItems, int fieldId) {
        // Only a BR._all notification marks the list dirty; returning false for other ids means no
        // rebind is requested.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving during the rebind
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.drarorel.wdg.ui.home.banner.BannerBindingAdapter viewModelRecommendAdapter = null;
        androidx.databinding.ObservableList viewModelRecommendList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelRecommendView = null;
        com.drarorel.wdg.base.command.RelayCommand viewModelSearchCommand = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelItemViewLinear = null;
        com.drarorel.wdg.base.command.RelayCommand viewModelRefreshCommand = null;
        HomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {



                    // A null view model leaves adapter, list and item binding null, and
                    // updateRegistration(0, null) then stops listening to the previous list.
                    if (viewModel != null) {
                        // read viewModel.recommendAdapter
                        viewModelRecommendAdapter = viewModel.recommendAdapter;
                        // read viewModel.recommendList
                        viewModelRecommendList = viewModel.recommendList;
                        // read viewModel.recommendView
                        viewModelRecommendView = viewModel.recommendView;
                    }
                // Listening under id 0 routes the list's later changes to onFieldChange, which
                // sets 0x1.
                updateRegistration(0, viewModelRecommendList);
            }
            // A list change alone (0x1 & 0x6 = 0) leaves both commands untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                    }
            }
        }
            // Worked case: setViewModel sets only 0x2, which passes 0x7 and 0x6 but not 0x4, so no
            // new layout manager is built.
            if ((dirtyFlags & 0x4L) != 0) {



                    // read LayoutManagers.linear()
                    viewModelItemViewLinear = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
            }




            if ((dirtyFlags & 0x6L) != 0) {
                // A click on topLayout runs searchCommand; when the view model is null, a null
                // command is passed.
                com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.topLayout, viewModelSearchCommand, false);
                com.drarorel.wdg.base.binding.adapter.refresh.RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, null);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // The layout manager is set only on full invalidation, so a new view model does
                // not replace it.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelItemViewLinear);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Item binding, list and adapter go to the RecyclerView together, since 0x7 covers
                // all three bits.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelRecommendView, viewModelRecommendList, viewModelRecommendAdapter, null, null);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
