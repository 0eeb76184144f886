/*
 * Keeps a search-list screen in step with a ListViewModel in both directions. executeBindings
 * copies hint, keyword, clear-icon visibility, commands and the item list into the views, and
 * searchTextWatcher writes typed text back into viewModel.keyword. onFieldChange routes local ids
 * 0, 2, 3 and 5 to observable fields registered in executeBindings, and ids 1 and 4 to the two
 * included child bindings. Each callback only sets a dirty bit; executeBindings consumes the bits
 * and then runs the children's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to both children, so the tree rebinds and reports as one unit.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.binding.adapter.refresh.RefreshBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.ui.home.search.ListItemViewModel;
import com.drarorel.wdg.ui.home.search.ListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import com.drarorel.wdg.BR;

/**
 * Binds a ListViewModel to the search list layout: a search field with two-way keyword text, a
 * clear icon, a title bar and an empty-state layout as child bindings, and a pull-to-refresh
 * RecyclerView. Dirty bits are 0x1 hint, 0x2 title include, 0x4 clearVisibility, 0x8 observableList,
 * 0x10 empty-state include, 0x20 keyword, 0x40 viewModel variable and 0x80 full rebind.
 */
public class SearchListBinding extends ActivityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Pushes the edited search text back into viewModel.keyword
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchEditandroidTextAttrChanged = TextViewBindingAdapter.getTextString(searchEdit);
            ListViewModel viewModel = SearchListBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.keyword
                ObservableField<String> viewModelKeyword = viewModel.keyword;

                // viewModel.keyword != null
                boolean viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {
                    viewModelKeyword.set(searchEditandroidTextAttrChanged);
                }
            }
        }
    };
    @NonNull
    private final RecyclerView recyclerView;
    // Bit set of pending binding changes
    private long mDirtyFlags = -1L;

    static {
        // Sized to the 9 binding slots. Both includes sit inside the root (slot 0) and are stored
        // at slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0,
                new String[]{"common_title", "no_data_layout"},
                new int[]{5, 6},
                new int[]{R.layout.common_title, R.layout.no_data_layout});
        // These two views have ids but no binding expressions; mapBindings places them at slots 7
        // and 8 so the constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cp_search_view, 7);
        sViewsWithIds.put(R.id.search, 8);
    }

    public SearchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable ids 0 to 5 handled in onFieldChange. Slots 0 to 4
        // are tagged views, 5 and 6 the included bindings, and 7 and 8 the id-only views.
        super(bindingComponent, root, 6, (ImageView) bindings[2], (LinearLayout) bindings[7], (EditText) bindings[1], (CommonTitleBinding) bindings[5], (LinearLayout) bindings[0], (NoDataLayoutBinding) bindings[6], (ImageView) bindings[8], (TwinklingRefreshLayout) bindings[3]);
        this.clearImage.setTag(null);
        this.searchEdit.setTag(null);
        this.containerLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the full-rebind bit, which every view-writing mask in executeBindings
            // contains. The children keep their own flags, so they are invalidated separately.
            mDirtyFlags = 128;
        }
        toolbarBinding.invalidateAll();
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
        // Pending work in either child counts as pending here, because executeBindings is what
        // runs the children.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every mask except the bare 0x80 test. A new viewModel therefore re-reads
            // every field but does not re-attach the text watcher or the layout manager.
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that both included bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeInclude((CommonTitleBinding) object, fieldId);
            case 2:
                return onChangeViewModelClearVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<ListItemViewModel>) object, fieldId);
            case 4:
                return onChangeNoData((NoDataLayoutBinding) object, fieldId);
            case 5:
                return onChangeViewModelSearchView((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(CommonTitleBinding Include, int fieldId) {
        // A child change only marks 0x2, which lies outside 0xed and every later mask. The pass
        // then skips all field reads and just runs the child through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelClearVisibility(ObservableInt ViewModelClearVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ListItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Setting 0x8 makes the next pass call setAdapter again with freshly read items,
                // item binding and adapter.
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoData(NoDataLayoutBinding NoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchView(ObservableField<String> ViewModelSearchView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Local id 5 is registered with viewModel.keyword, so this bit marks a keyword
                // change, whether it comes from code or from searchTextWatcher.
                mDirtyFlags |= 0x20;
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
            // The bits are taken and cleared under the lock; anything set during the pass waits
            // for the next one.
            mDirtyFlags = 0;
        }
        String viewModelHintGet = null;
        RelayCommand viewModelClearCommand = null;
        int viewModelClearVisibilityGet = 0;
        StatusPageViewModel viewModelTitleViewModel = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        ItemBinding viewModelItemBinding = null;
        EmptyStateViewModel viewModelEmptyState = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        RelayCommand viewModelRefreshCommand = null;
        String viewModelKeywordGet = null;
        ObservableField<String> viewModelHint = null;
        ObservableField<String> viewModelKeyword = null;
        ListViewModel viewModel = this.viewModel;
        ObservableInt viewModelClearVisibility = null;

        // 0xed is every bit that needs a field read; only 0x2 and 0x10, which concern the
        // children, are left out. Example: clearVisibility.set(View.GONE) sets 0x4, so only the
        // 0xc4 blocks run and only clearImage changes visibility.
        if ((dirtyFlags & 0xedL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.hint;
                }
                // Registering id 0 on each hint read keeps the listener on the current field, and
                // a null viewModel or hint removes it.
                updateRegistration(0, viewModelHint);
                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }

            // These four are plain fields that are not observed. They are re-read only on a new
            // viewModel or a full rebind.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.clearCommand
                viewModelClearCommand = viewModel.clearCommand;
                // read viewModel.titleViewModel
                viewModelTitleViewModel = viewModel.titleViewModel;
                // read viewModel.noDataVM
                viewModelEmptyState = viewModel.noDataVM;
                // read viewModel.refreshCommand
                viewModelRefreshCommand = viewModel.refreshCommand;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clearVisibility
                    viewModelClearVisibility = viewModel.clearVisibility;
                }
                // When viewModel or the field is null, viewModelClearVisibilityGet stays 0, which
                // equals View.VISIBLE, so the clear icon shows.
                updateRegistration(2, viewModelClearVisibility);
                if (viewModelClearVisibility != null) {
                    // read viewModel.clearVisibility.get()
                    viewModelClearVisibilityGet = viewModelClearVisibility.get();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                // Registered even when null, so a listener left on a previous list is removed.
                updateRegistration(3, viewModelObservableList);
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                updateRegistration(5, viewModelKeyword);
                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ClickBindingAdapter.onClickCommand(this.clearImage, viewModelClearCommand, false);
            // The title and empty-state view models are only handed to the children here; the
            // children apply them when executeBindingsOn runs at the end of this pass.
            this.toolbarBinding.setTitleViewModel(viewModelTitleViewModel);
            this.includedBinding.setNoDataViewModel(viewModelEmptyState);
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The int goes to setVisibility unchanged, so clearVisibility must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.clearImage.setVisibility(viewModelClearVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.searchEdit.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on the full-rebind pass. The watcher keeps working after a viewModel swap
            // because it reads this.viewModel on every edit.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchTextWatcher);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Item binding, list and adapter come from one read of the same viewModel, so the
            // three always match.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null);
        }
        // Children run last, after their view models were set above, so they show the new values
        // in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(includedBinding);
    }
}
