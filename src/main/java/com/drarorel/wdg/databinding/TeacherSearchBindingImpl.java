/*
 * Binds a TeacherViewModel to a search screen: an EditText bound two ways to keyword, a clear
 * button, a refresh layout, a RecyclerView, and two included layouts for a title bar and an
 * empty-state view. Setters and observable callbacks only OR bits into mDirtyFlags.
 * executeBindings takes the bits under the lock, rebinds only the views they cover, then runs the
 * included bindings. Observable ids 0 to 5 map to bits 0x1 to 0x20 (hint, title include, clear
 * visibility, item list, empty-state include, keyword), 0x40 marks a new view model and 0x80 a
 * full invalidation. Text typed into searchEdit travels back through searchTextWatcher into
 * keyword, which sets 0x20 and rebinds the text.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.R;
import com.drarorel.wdg.ui.classify.TeacherViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.drarorel.wdg.BR;

public class TeacherSearchBindingImpl extends ActivityTeacherBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine view slots: the root includes common_title into slot 5 and no_data_layout into slot
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_title", "no_data_layout"},
            new int[] {5, 6},
            new int[] {R.layout.common_title, R.layout.no_data_layout});
        // Slots 7 and 8 are found by id; they are passed to the base class and no expression here
        // binds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cp_search_view, 7);
        sViewsWithIds.put(R.id.search, 8);
    }
    // writes the edited search text back into viewModel.keyword
    private androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // mViewModel is read on each change, so the listener keeps working after setViewModel
            // swaps the view model.
            TeacherViewModel viewModel = mViewModel;
            // A null view model or a null keyword field drops the edit.
            if (viewModel != null) {
                ObservableField<String> viewModelKeyword = viewModel.keyword;
                if (viewModelKeyword != null) {
                    viewModelKeyword.set(textString);
                }
            }
        }
    };
    @androidx.annotation.NonNull
    private final RecyclerView recyclerView;

    public TeacherSearchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns nine entries indexed by slot, cast in the private constructor to
        // views and included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TeacherSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (EditText) bindings[1]
            , (CommonTitleBinding) bindings[5]
            , (LinearLayout) bindings[0]
            , (NoDataLayoutBinding) bindings[6]
            , (ImageView) bindings[8]
            , (TwinklingRefreshLayout) bindings[3]
            );
        // Clears the binding tags mapBindings used to find these views.
        this.clearImage.setTag(null);
        this.searchEdit.setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x80 and schedules the first full bind, which
        // also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 passes every mask in executeBindings (0xed, 0xc1, 0xc4, 0xc8, 0xc0, 0xe0
                // and 0x80).
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own flags and are invalidated separately.
        titleBar.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding still has bits set.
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
        // Other ids return false. A value that is not a TeacherViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((TeacherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable TeacherViewModel ViewModel) {
        // 0x40 makes executeBindings re-read every member and move all four observable
        // registrations to the new view model, but it keeps the text watcher and layout manager,
        // which depend on 0x80 alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
        // Each id maps to one bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10 and 5 to
        // 0x20; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((CommonTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSearchImage((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList) object, fieldId);
            case 4 :
                return onChangeNoData((NoDataLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewModelSearchView((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableField<java.lang.String> ViewModelKeywordHint, int fieldId) {
        // Only BR._all counts; other field ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(CommonTitleBinding Include, int fieldId) {
        // No branch of executeBindings tests 0x2 or 0x10 alone, so a change reported here or in
        // onChangeNoData leads only to the included-binding executions at its end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchImage(ObservableInt ViewModelClearVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.drarorel.wdg.ui.classify.TeacherItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(NoDataLayoutBinding NoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchView(ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a change arriving during the rebind
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelItemAdapter = null;
        com.drarorel.wdg.base.ui.StatusPageViewModel viewModelStatusPageViewModel = null;
        java.lang.String viewModelKeywordValue = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        java.lang.String viewModelKeywordHintValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.drarorel.wdg.base.command.RelayCommand viewModelClearCommand = null;
        ObservableInt viewModelClearVisibility = null;
        com.drarorel.wdg.base.ui.EmptyStateViewModel noDataViewModel = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelItemViewLinear = null;
        ObservableField<java.lang.String> viewModelKeywordHint = null;
        com.drarorel.wdg.base.command.RelayCommand viewModelRefreshCommand = null;
        int viewModelClearVisibilityGet = 0;
        ObservableField<java.lang.String> viewModelKeyword = null;
        TeacherViewModel viewModel = mViewModel;

        // 0xed covers every bit except the two include bits 0x2 and 0x10.
        if ((dirtyFlags & 0xedL) != 0) {


            // The hint is re-read for a hint change (0x1), a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keywordHint
                        viewModelKeywordHint = viewModel.keywordHint;
                    }
                // Registering keywordHint under id 0 makes its later set() calls set 0x1; a null
                // value stops listening to the previous field.
                updateRegistration(0, viewModelKeywordHint);


                if (viewModelKeywordHint != null) {
                    // read viewModel.keywordHint.get()
                    viewModelKeywordHintValue = viewModelKeywordHint.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearVisibility
                        viewModelClearVisibility = viewModel.clearVisibility;
                    }
                updateRegistration(2, viewModelClearVisibility);


                // With no view model or field the int stays 0, which equals View.VISIBLE, so the
                // clear image is then shown.
                if (viewModelClearVisibility != null) {
                    // read viewModel.clearVisibility.get()
                    viewModelClearVisibilityGet = viewModelClearVisibility.get();
                }
            }
            // Item adapter, list and item binding are read together, so a list change (0x8) passes
            // all three on again.
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemAdapter
                        viewModelItemAdapter = viewModel.itemAdapter;
                        // read viewModel.items
                        viewModelObservableList = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                // Id 3 routes list changes to bit 0x8.
                updateRegistration(3, viewModelObservableList);
            }
            // These plain fields are re-read only for a new view model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }


                    if (viewModel != null) {
                        // read viewModel.clearCommand
                        viewModelClearCommand = viewModel.clearCommand;
                        // read viewModel.titleViewModel
                        viewModelStatusPageViewModel = viewModel.titleViewModel;
                        // read viewModel.noDataVM
                        noDataViewModel = viewModel.noDataVM;
                    }
            }
            // Worked case: typing sets keyword, so only 0x20 is set; 0x20 passes 0xed and 0xe0 but
            // not 0xc1, 0xc4, 0xc8 or 0xc0, so only the EditText text is rebound.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.keyword;
                    }
                // Id 5 routes keyword changes, including those written by searchTextWatcher, to
                // bit 0x20.
                updateRegistration(5, viewModelKeyword);


                // A null keyword field leaves the text null.
                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordValue = viewModelKeyword.get();
                }
            }
        }
            if ((dirtyFlags & 0xc4L) != 0) {
                // The int from clearVisibility goes straight to setVisibility, so it has to be one
                // of the View visibility constants.
                this.clearImage.setVisibility(viewModelClearVisibilityGet);
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                // clearCommand runs on a click of clearImage and is null whenever the view model is
                // null.
                com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.clearImage, viewModelClearCommand, false);
                // Title and empty-state view models are handed to the included bindings, which
                // apply them when executed at the end.
                this.titleBar.setTitleViewModel(viewModelStatusPageViewModel);
                this.noData.setNoDataViewModel(noDataViewModel);
                com.drarorel.wdg.base.binding.adapter.refresh.RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, null);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                // A null hint is set as is when there is no view model.
                this.searchEdit.setHint(viewModelKeywordHintValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // setText leaves the EditText alone when the new text equals what it already
                // shows, so the round trip from searchTextWatcher through keyword back here stops
                // instead of looping.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelKeywordValue);
            }
            if ((dirtyFlags & 0x80L) != 0) {

                // The three callback slots are null and only the inverse listener is passed, so
                // each text change calls searchTextWatcher; this runs only under 0x80.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextWatcher);
                // read LayoutManagers.linear()
                viewModelItemViewLinear = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
                // The layout manager is set only on full invalidation, so a new view model keeps
                // the existing one.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelItemViewLinear);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // Item binding, list and adapter are passed together whenever any of them may have
                // changed.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelItemAdapter, null, null);
            }
        // The included bindings run last, after receiving their view models above.
        executeBindingsOn(titleBar);
        executeBindingsOn(noData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
