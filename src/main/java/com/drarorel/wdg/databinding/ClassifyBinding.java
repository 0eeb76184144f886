/*
 * Binds a ClassifyViewModel to a screen with three filter headers, a refreshable list and an
 * included empty-state layout. Each change sets a bit in mDirtyFlags, whether it comes from
 * setViewModel, from an observable field reported to onFieldChange, or from invalidateAll.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The tab index decides which header gets the highlight color and up arrow.
 * Header clicks reach _internalCallbackOnClick with a source id and are passed to whichever view
 * model is current at click time.
 */
package com.drarorel.wdg.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.binding.adapter.refresh.RefreshBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.click.ItemClickListener;
import com.drarorel.wdg.ui.classify.ClassifyViewModel;
import com.drarorel.wdg.ui.classify.CourseViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * The binding is its own click callback, so the three header listeners share one dispatch method.
 */
public class ClassifyBinding extends ClassifyFragmentBinding implements ItemClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // There are fourteen binding slots. Indexes 0 to 11 are tagged views, 12 holds the
        // included no_data_layout placed under root slot 0, and 13 is the view found by
        // R.id.title.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(0, new String[]{"no_data_layout"}, new int[]{12}, new int[]{R.layout.no_data_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 13);
    }

    // views
    @NonNull
    private final LinearLayout allFilterLayout;
    @NonNull
    private final ImageView courseArrowIcon;
    @NonNull
    private final LinearLayout courseFilterLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final ImageView recommendArrowIcon;
    @NonNull
    private final LinearLayout recommendFilterLayout;
    @NonNull
    private final ImageView typeArrowIcon;
    @NonNull
    private final TextView typeNameText;
    @NonNull
    private final TextView courseTypeText;
    @NonNull
    private final TextView recommendTypeText;
    // listeners
    @Nullable
    private final View.OnClickListener allClickListener;
    @Nullable
    private final View.OnClickListener courseClickListener;
    @Nullable
    private final View.OnClickListener recommendClickListener;

    /**
     * Dirty bits: 0x1 sortName, 0x2 type1Name, 0x4 sourceTypeName, 0x8 items, 0x10 tabIndex, 0x20
     * the included layout, 0x40 a new view model, 0x80 a full invalidation. The field starts at
     * -1, but the constructor's invalidateAll replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ClassifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the views by slot, so the
        // private constructor can cast them into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    private ClassifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local field ids, matching cases 0 to 5 in onFieldChange. Slots 0,
        // 12, 13 and 10 go to fields of the parent class.
        super(bindingComponent, root, 6
                , (LinearLayout) bindings[0]
                , (NoDataLayoutBinding) bindings[12]
                , (LinearLayout) bindings[13]
                , (TwinklingRefreshLayout) bindings[10]
        );
        // Clearing each tag removes the marker that mapBindings read to locate the view.
        this.listLayout.setTag(null);
        this.allFilterLayout = (LinearLayout) bindings[1];
        this.allFilterLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[11];
        this.recyclerView.setTag(null);
        this.typeNameText = (TextView) bindings[2];
        this.typeNameText.setTag(null);
        this.typeArrowIcon = (ImageView) bindings[3];
        this.typeArrowIcon.setTag(null);
        this.courseFilterLayout = (LinearLayout) bindings[4];
        this.courseFilterLayout.setTag(null);
        this.courseTypeText = (TextView) bindings[5];
        this.courseTypeText.setTag(null);
        this.courseArrowIcon = (ImageView) bindings[6];
        this.courseArrowIcon.setTag(null);
        this.recommendFilterLayout = (LinearLayout) bindings[7];
        this.recommendFilterLayout.setTag(null);
        this.recommendTypeText = (TextView) bindings[8];
        this.recommendTypeText.setTag(null);
        this.recommendArrowIcon = (ImageView) bindings[9];
        this.recommendArrowIcon.setTag(null);
        this.refreshLayout.setTag(null);

        // Ties the root view back to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        courseClickListener = new ItemClickListener(this, 2);
        recommendClickListener = new ItemClickListener(this, 3);
        allClickListener = new ItemClickListener(this, 1);
        // Everything is marked dirty before the first pass, so the first executeBindings attaches
        // listeners and the layout manager and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x80 alone passes every mask tested in
            // executeBindings, because each of 0xdf, 0xc1, 0xc8, 0xc2, 0xc0, 0xc4 and 0xd0
            // contains it, so every branch reruns.
            mDirtyFlags = 0x80L;
        }
        // The included empty-state binding is invalidated as well, so hasPendingBindings stays
        // true until both bindings have executed.
        containedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding, even when
        // mDirtyFlags is zero.
        if (containedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe with the same lifecycle as this
        // one.
        containedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows it was
        // not taken.
        if (BR.viewModel == variableId) {
            setViewModel((ClassifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClassifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is part of every view-model mask in executeBindings, so a new view model,
            // including null, rereads and rebinds all fields. requestRebind only schedules the
            // pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings gives to updateRegistration.
        // Each handler sets its bit and returns true only when fieldId is BR._all, and only that
        // true result leads to a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSortTypeName(
                        (ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelType1IdName(
                        (ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelSourceTypeName(
                        (ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelObservableList(
                        (ObservableList<CourseViewModel>) object, fieldId);
            case 4:
                return onChangeViewModelTabIndex(
                        (ObservableInt) object, fieldId);
            case 5:
                return onChangeNoData(
                        (NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSortTypeName(ObservableField<String> viewModelSortTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelType1IdName(ObservableField<String> viewModelType1IdName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSourceTypeName(ObservableField<String> viewModelSourceTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<CourseViewModel> viewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTabIndex(ObservableInt viewModelTabIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoData(NoDataLayoutBinding NoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassifyViewModel viewModel = this.mViewModel;

        Drawable courseArrowDrawable = null;
        Drawable typeArrowDrawable = null;
        Drawable recommendArrowDrawable = null;
        int typeNameColor = 0;
        int courseTypeColor = 0;
        int recommendTypeColor = 0;
        String viewModelSortTypeNameGet = null;
        String viewModelType1IdNameGet = null;
        String viewModelSourceTypeNameGet = null;
        ObservableList<CourseViewModel> viewModelObservableList = null;
        ItemBinding<CourseViewModel> viewModelItemBinding = null;
        BindingRecyclerViewAdapter<CourseViewModel> viewModelItemAdapter = null;
        RelayCommand viewModelRefreshCommand = null;
        EmptyStateViewModel viewModelNoData = null;
        // 0xdf is every bit except 0x20, so no view model field is read when only the included
        // layout changed.
        if ((dirtyFlags & 0xdfL) != 0) {
            // Example: a sortName change sets only 0x1. That passes this test, the 0xdf outer test
            // and the text update further down, and nothing else, so the other headers keep their
            // text and colors.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelSortTypeName = null;
                if (viewModel != null) {
                    // read viewModel.sortName
                    viewModelSortTypeName = viewModel.sortName;
                }
                // Registers this binding on the field under local id 0 and drops any earlier
                // registration. Later changes come back through onFieldChange case 0, and a null
                // field leaves nothing registered.
                updateRegistration(0, viewModelSortTypeName);
                if (viewModelSortTypeName != null) {
                    viewModelSortTypeNameGet = viewModelSortTypeName.get();
                }
            }
            // Item binding, adapter and list are read together because setAdapter takes all three
            // at once. Only the list is registered for changes.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemAdapter
                    viewModelItemAdapter = viewModel.itemAdapter;
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                }
                updateRegistration(3, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelType1IdName = null;
                if (viewModel != null) {
                    // read viewModel.type1Name
                    viewModelType1IdName = viewModel.type1Name;
                }
                updateRegistration(1, viewModelType1IdName);
                if (viewModelType1IdName != null) {
                    viewModelType1IdNameGet = viewModelType1IdName.get();
                }
            }
            // The refresh command and the empty-state model are not observable, so they are reread
            // only for a new view model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.refreshCommand
                viewModelRefreshCommand = viewModel.refreshCommand;
                // read viewModel.noDataVM
                viewModelNoData = viewModel.noDataVM;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelSourceTypeName = null;
                if (viewModel != null) {
                    // read viewModel.sourceTypeName
                    viewModelSourceTypeName = viewModel.sourceTypeName;
                }
                updateRegistration(2, viewModelSourceTypeName);
                if (viewModelSourceTypeName != null) {
                    viewModelSourceTypeNameGet = viewModelSourceTypeName.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableInt viewModelTabIndex = null;
                if (viewModel != null) {
                    // read viewModel.tabIndex
                    viewModelTabIndex = viewModel.tabIndex;
                }
                updateRegistration(4, viewModelTabIndex);
                // Stays 0 when the view model or its field is null. 0 matches none of 1, 2 or 3,
                // so all three headers get the unselected color and the down arrow.
                int viewModelTabIndexGet = 0;
                if (viewModelTabIndex != null) {
                    viewModelTabIndexGet = viewModelTabIndex.get();
                }
                // titleState tells which filter tab is selected: 1 type, 2 course, 3 recommend
                boolean viewModelTabIndexEquals3 = viewModelTabIndexGet == 3;
                boolean viewModelTabIndexEquals1 = viewModelTabIndexGet == 1;
                boolean viewModelTabIndexEquals2 = viewModelTabIndexGet == 2;
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelTabIndexEquals3) {
                        dirtyFlags |= 0x200L | 0x20000L;
                    } else {
                        dirtyFlags |= 0x100L | 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelTabIndexEquals1) {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelTabIndexEquals2) {
                        dirtyFlags |= 0x800L | 0x80000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x40000L;
                    }
                }
                // Example: tabIndex 3 gives the recommend header the up arrow and the first color,
                // while the type and course headers get the down arrow and the second color.
                Context context = this.recommendArrowIcon.getContext();
                recommendArrowDrawable = viewModelTabIndexEquals3
                        ? AppCompatResources.getDrawable(context, R.drawable.classify_arrow_icon_up)
                        : AppCompatResources.getDrawable(context, R.drawable.classify_arrow_icon);
                recommendTypeColor = viewModelTabIndexEquals3 ? -26590 : -13421773;
                typeArrowDrawable = AppCompatResources.getDrawable(this.typeArrowIcon.getContext(),
                        viewModelTabIndexEquals1 ? R.drawable.classify_arrow_icon_up : R.drawable.classify_arrow_icon);
                typeNameColor = viewModelTabIndexEquals1 ? -26590 : -13421773;
                if (viewModelTabIndexEquals2) {
                    courseArrowDrawable = AppCompatResources.getDrawable(this.courseArrowIcon.getContext(),
                            R.drawable.classify_arrow_icon_up);
                } else {
                    courseArrowDrawable = AppCompatResources.getDrawable(this.courseArrowIcon.getContext(),
                            R.drawable.classify_arrow_icon);
                }
                courseTypeColor = viewModelTabIndexEquals2 ? -26590 : -13421773;
            }
        }
        // Attached only on full invalidation. Replacing the view model keeps them, because the
        // listeners read this.mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.allFilterLayout.setOnClickListener(allClickListener);
            // The layout manager is set only on full invalidation, whereas the adapter below is
            // reapplied whenever the list bit or the view model bit is set.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            this.courseFilterLayout.setOnClickListener(courseClickListener);
            this.recommendFilterLayout.setOnClickListener(recommendClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // With no view model, all three values passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView
                    , viewModelItemBinding, viewModelObservableList, viewModelItemAdapter, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.typeNameText, viewModelType1IdNameGet);
        }
        // All three headers are recolored together on any tabIndex change, so at most one of them
        // shows as selected.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.typeNameText.setTextColor(typeNameColor);
            ImageViewBindingAdapter.setImageDrawable(this.typeArrowIcon, typeArrowDrawable);
            this.courseTypeText.setTextColor(courseTypeColor);
            ImageViewBindingAdapter.setImageDrawable(this.courseArrowIcon, courseArrowDrawable);
            this.recommendTypeText.setTextColor(recommendTypeColor);
            ImageViewBindingAdapter.setImageDrawable(this.recommendArrowIcon, recommendArrowDrawable);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.courseTypeText, viewModelSourceTypeNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.recommendTypeText, viewModelSortTypeNameGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The empty-state model is set before executeBindingsOn at the end, so the included
            // layout binds the new value in this same pass.
            this.containedBinding.setNoDataViewModel(viewModelNoData);
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, null);
        }
        // The included layout's own pending bindings run on every pass, even when no bit of this
        // binding was set.
        ViewDataBinding.executeBindingsOn(containedBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Each case reads mViewModel once into a local, so the null check and the call see the
        // same object. With no view model set, the click is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ClassifyViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.allClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ClassifyViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.courseClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                ClassifyViewModel viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.recommendClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
