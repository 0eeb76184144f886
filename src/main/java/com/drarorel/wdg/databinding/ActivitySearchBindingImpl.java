/*
 * Keeps the search screen's views in step with a SearchViewModel: observable fields and the item
 * list feed the input hint, input text, clear-icon visibility, list adapter, no-data view and the
 * click and refresh commands, while edits in the input flow back into the keyword field. A change
 * marks a bit in mDirtyFlags and requests a rebind; executeBindings later reads and clears those
 * bits and touches only the views whose inputs changed. Registration slots 0 to 4 tie each
 * observed object to its bit through onFieldChange. The included no-data binding receives the same
 * lifecycle owner, invalidation and execution pass as this one.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.binding.adapter.refresh.RefreshBindingAdapter;
import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.ui.home.search.CourseItemViewModel;
import com.drarorel.wdg.ui.home.search.SearchViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import com.drarorel.wdg.BR;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * Slot 0, the root, includes no_data_layout, whose binding is stored at slot 6 of the
     * nine-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"no_data_layout"},
            new int[] {6},
            new int[] {R.layout.no_data_layout});
        // These two views are found by id rather than by binding tag: cp_search_view fills slot 7
        // (searchView) and search fills slot 8 (searchIcon).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cp_search_view, 7);
        sViewsWithIds.put(R.id.search, 8);
    }
    /**
     * The RecyclerView at slot 5 has no field in the base class, so it is kept here to receive the
     * layout manager and adapter.
     */
    @NonNull
    private final RecyclerView mboundView5;
    // writes the edited text back into viewModel.keyword
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Both null checks matter: with no view model or no keyword field the typed text is simply
        // not stored. A successful set notifies the keyword field, which marks flag 0x10 and
        // reruns setText; TextViewBindingAdapter.setText skips text equal to what is shown, so the
        // round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of: viewModel.keyword
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel.keyword.set((java.lang.String) callbackArg_0)
            ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel
            SearchViewModel viewModel = ActivitySearchBindingImpl.this.viewModel;
            // viewModel.keyword
            ObservableField<java.lang.String> viewModelKeywordGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeywordGet = viewModel.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeywordGet) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    viewModelKeyword = viewModel.keyword;
                    if (viewModelKeyword != null) {
                        viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the nine slots from binding tags, the ids in
        // sViewsWithIds and the include described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots (0 to 4) used by updateRegistration
        // and onFieldChange; each cast follows the slot layout set up in the static block.
        super(bindingComponent, root, 5
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[0]
            , (NoDataLayoutBinding) bindings[6]
            , (ImageView) bindings[8]
            , (TwinklingRefreshLayout) bindings[4]
            );
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared here.
        this.searchButton.setTag(null);
        this.clearImage.setTag(null);
        this.searchInput.setTag(null);
        this.container.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Initial pass: flag 0x40 forces every branch of executeBindings once, including the text
        // watcher and layout manager that are set only then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x40 alone already satisfies every mask tested in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated as well, so its own views rebind in the same pass through
        // executeBindingsOn.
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
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller setting variables
        // generically can tell this layout lacks that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // The field is written before the flag, so the rebind that follows reads the new model;
        // flag 0x20 selects every data branch but not the one-time 0x40 setup.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs listeners on this binding that viewModel changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 hint, 1 clearVisibility, 2
        // items, 4 keyword, 3 the no-data binding; an unknown slot returns false and requests
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClearVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<CourseItemViewModel>) object, fieldId);
            case 3 :
                return onChangeNoData((NoDataLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelKeyword((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true so a rebind follows;
        // any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearVisibility(ObservableInt ViewModelClearVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<CourseItemViewModel> ViewModelObservableList, int fieldId) {
        // The list follows the same rule with bit 0x4, which later reruns setAdapter with the
        // current list.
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
    private boolean onChangeViewModelKeyword(ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        // Bit 0x10 makes the next pass re-read keyword and push it into the input through setText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: flags set by changes arriving during this pass stay
        // behind for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelHint = null;
        java.lang.String viewModelKeywordGet = null;
        RelayCommand viewModelRefreshCommand = null;
        ObservableInt viewModelClearVisibility = null;
        RelayCommand viewModelClearCommand = null;
        RelayCommand viewModelBackCommand = null;
        SearchViewModel viewModel = this.viewModel;
        ItemBinding viewModelItemBinding = null;
        int viewModelClearVisibilityGet = 0;
        ObservableList<CourseItemViewModel> viewModelObservableList = null;
        EmptyStateViewModel viewModelEmptyState = null;
        java.lang.String viewModelHintGet = null;
        ObservableField<java.lang.String> viewModelKeyword = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;

        // Gate for the hint, keyword and clear-visibility reads. Example: flags 0x10 alone
        // (keyword changed) pass here, then only the 0x70 block runs, since 0x10 & 0x61 and 0x10 &
        // 0x62 are both zero.
        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.hint;
                }
                // updateRegistration moves the slot-0 listener onto the current hint field, or
                // drops it when that is null, so later hint changes come back through
                // onFieldChange.
                updateRegistration(0, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                // Slot 4 makes a later keyword.set, including the one from the inverse listener,
                // mark bit 0x10.
                updateRegistration(4, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clearVisibility
                    viewModelClearVisibility = viewModel.clearVisibility;
                }
                // Slot 1 watches clearVisibility so that a visibility change sets bit 0x2 and
                // reaches setVisibility below.
                updateRegistration(1, viewModelClearVisibility);


                // If viewModel or clearVisibility is null, the value stays 0, which is View.VISIBLE,
                // so the clear icon is shown.
                if (viewModelClearVisibility != null) {
                    // read viewModel.clearVisibility.get()
                    viewModelClearVisibilityGet = viewModelClearVisibility.get();
                }
            }
        }
        // Commands and the empty-state model are plain reads, not observed, so they are re-read
        // only when the view model itself is replaced (0x20) or on a full refresh (0x40).
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.clearCommand
                    viewModelClearCommand = viewModel.clearCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.noDataVM
                    viewModelEmptyState = viewModel.noDataVM;
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                }
                // Slot 2 listens to the items list; with a null model the registration is cleared
                // and setAdapter receives null for all three values.
                updateRegistration(2, viewModelObservableList);
        }
        // Applied on a model swap or a full refresh; with a null model, null commands and a null
        // empty-state model are passed on.
        if ((dirtyFlags & 0x60L) != 0) {

            ClickBindingAdapter.onClickCommand(this.searchButton, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.clearImage, viewModelClearCommand, false);
            this.noDataLayout.setNoDataViewModel(viewModelEmptyState);
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.clearImage.setVisibility(viewModelClearVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.searchInput.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Watcher and layout manager are attached once, only on the 0x40 pass, since neither
            // depends on the model; the watcher feeds editTextandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, editTextandroidTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // itemBinding, items and adapter are read together under 0x64, so a list change alone
            // (0x4) also passes the current itemBinding and adapter again.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null);
        }
        // Runs the include's pending bindings last, after setNoDataViewModel above has handed it
        // the current empty-state model.
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.clearVisibility
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): noData
        flag 4 (0x10L): viewModel.keyword
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
