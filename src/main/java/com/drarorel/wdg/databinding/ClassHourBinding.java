/*
 * Binds a ClassHourViewModel to a screen made of an included title bar, an included empty-state
 * layout, a RecyclerView, a text view and a refresh layout. Setting the view model, a watched
 * observable changing, or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the view-model values whose mask
 * overlaps them and pushes them into the views. Bit 0x20 is set only by invalidateAll; it drives
 * the one-time layout manager setup and is part of every other mask. The included bindings are
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.binding.adapter.refresh.RefreshBindingAdapter;
import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.ui.classify.details.ClassHourViewModel;
import com.drarorel.wdg.ui.classify.details.CourseItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ClassHourBinding extends ActivityClassHourBinding  {

    /**
     * The layout data is sized to the six binding slots that mapBindings fills. The root (slot 0)
     * includes the title bar at slot 4 and the empty-state layout at slot 5, and these indices
     * must match the casts in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_title", "no_data_layout"},
            new int[] {4, 5},
            new int[] {R.layout.common_title, R.layout.no_data_layout});
        // Null means mapBindings looks up no extra views by id alone, so every bound view comes
        // from a tagged slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RecyclerView mboundView2;

    public ClassHourBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a six-element array filled by slot
        // index, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClassHourBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 of onFieldChange. The
        // casts hand slots 4, 0, 5, 3 and 1 to the parent in its parameter order, so renumbering
        // the layout's tags means changing these indices.
        super(bindingComponent, root, 4
            , (com.drarorel.wdg.databinding.CommonTitleBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.drarorel.wdg.databinding.NoDataLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        // Clears each view's tag once mapBindings has used it to locate the view.
        this.container.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is requested. invalidateAll
        // sets bit 0x20, which every mask in executeBindings includes, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any earlier bits. Nothing is lost, because
                // 0x20 alone satisfies every mask tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too. executeBindingsOn at the end of
        // executeBindings runs their pending work in the same pass.
        toolbar.invalidateAll();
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
        // Pending work in either included binding also counts, so the answer covers the whole
        // screen, not just this binding's own bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The argument is cast directly, so a value of another type throws ClassCastException.
            // Ids other than BR.viewModel return false and change nothing.
            setViewModel((com.drarorel.wdg.ui.classify.details.ClassHourViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drarorel.wdg.ui.classify.details.ClassHourViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is covered by masks 0x30, 0x31 and 0x34, so a new view model re-reads every
            // view-model value. It is not in 0x20, so the layout manager is not installed again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number. Slot 0 is the course list and slot 2 the start-button
        // text, both registered in executeBindings. Slots 1 and 3 are the included bindings, and
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<com.drarorel.wdg.ui.classify.details.CourseItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((com.drarorel.wdg.databinding.CommonTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelStartButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNoData((com.drarorel.wdg.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<com.drarorel.wdg.ui.classify.details.CourseItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty. Any other fieldId returns false and sets no bit, so
        // no rebind follows from it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(CommonTitleBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2, like 0x8 from onChangeNoData, is tested by no mask in
                    // executeBindings. It only makes hasPendingBindings true and leads to a pass
                    // that runs the included bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelStartButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(NoDataLayoutBinding NoData, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusPageViewModel viewModelTitleViewModel = null;
        RelayCommand viewModelOrderCommand = null;
        BindingRecyclerViewAdapter<CourseItemViewModel> viewModelItemAdapter = null;
        ObservableList<CourseItemViewModel> viewModelObservableList = null;
        EmptyStateViewModel viewModelNoDataViewModel = null;
        ItemBinding viewModelItemBinding = null;
        RelayCommand viewModelEmptyCommand = null;
        ObservableField<java.lang.String> viewModelStartButtonText = null;
        java.lang.String viewModelStartButtonTextGet = null;
        // With a null view model every local below stays null. The included bindings, commands,
        // text and list adapter are then all given nulls.
        ClassHourViewModel viewModel = this.viewModel;

        // 0x30 is the view-model bit 0x10 plus the full-invalidate bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.orderCommand
                    viewModelOrderCommand = viewModel.orderCommand;
                    // read viewModel.emptyCommand
                    viewModelEmptyCommand = viewModel.emptyCommand;
                    // read viewModel.noDataVM
                    viewModelNoDataViewModel = viewModel.noDataVM;
                }
        }
        // Adding bit 0x1 means a change to the observed list re-reads the adapter, list and item
        // binding. For example, dirty bits 0x1 give 0x1 & 0x31 = 0x1, while 0x1 & 0x30 = 0, so the
        // title bar and commands are left alone.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemAdapter
                    viewModelItemAdapter = viewModel.itemAdapter;
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the slot-0 observer to the list the view model now holds, or to nothing
                // when it is null, so later list events arrive as localFieldId 0.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startButtonText
                    viewModelStartButtonText = viewModel.startButtonText;
                }
                // Observing the current startButtonText field in slot 2 is what routes its changes
                // to bit 0x4.
                updateRegistration(2, viewModelStartButtonText);


                // If the view model or its field is null, the text stays null and the title view
                // is given null text.
                if (viewModelStartButtonText != null) {
                    // read viewModel.startButtonText.get()
                    viewModelStartButtonTextGet = viewModelStartButtonText.get();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only bit 0x20 reaches this, so the linear layout manager is installed on the first
            // pass and after invalidateAll, not on every view-model change.
            BindingRecyclerViewAdapters.setLayoutManager(mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(mboundView2, viewModelItemBinding, viewModelObservableList, viewModelItemAdapter, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A startButtonText change alone sets only 0x4, and among the view-model blocks it
            // runs only this one: 0x4 & 0x34 is nonzero, while 0x4 & 0x30 and 0x4 & 0x31 are zero.
            TextViewBindingAdapter.setText(this.title, viewModelStartButtonTextGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setTitleViewModel(viewModelTitleViewModel);
            this.noDataLayout.setNoDataViewModel(viewModelNoDataViewModel);
            ClickBindingAdapter.onClickCommand(this.title, viewModelOrderCommand, false);
            // The refresh layout gets the view model's emptyCommand as its first command and null
            // as its second.
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelEmptyCommand, null);
        }
        // The included bindings run after their view models were passed in above, so they draw
        // with the values from this pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.startButtonText
        flag 3 (0x8L): noData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
