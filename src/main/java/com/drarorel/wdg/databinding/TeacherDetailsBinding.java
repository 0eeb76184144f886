/*
 * Binds a TeacherDetailsViewModel to the teacher details screen, which has an avatar, a back
 * button, a name, a description, a course list and an included no-data layout. setViewModel and
 * the change handlers set bits in mDirtyFlags and request a rebind; executeBindings clears those
 * bits and re-reads only the view-model fields whose group mask matches. The course list is shown
 * through the RecyclerView binding adapters, using the item binding, observable list and adapter
 * that the view model supplies. The included layout receives the view model's noDataVM, and every
 * binding on this screen runs one way, from view model to views.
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

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter;
import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.ui.classify.details.CourseCardViewModel;
import com.drarorel.wdg.ui.classify.details.TeacherDetailsViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import com.drarorel.wdg.BR;

/**
 * Fills the views declared here and the inherited firstImage, secondImage, includedItem and
 * viewModel from one 9-slot bindings array.
 */
public class TeacherDetailsBinding extends ActivityTeacherDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout llContent;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvDescription;
    @NonNull
    private final android.widget.LinearLayout llDetailsRow;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvList;
    // one bit per observed field (0x1..0x10), 0x20 for the view model, 0x40 for a full rebind
    private long mDirtyFlags = -1L;

    static {
        // 9 binding slots; the view at index 5 (llDetailsRow) hosts no_data_layout, whose binding
        // is placed at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(5, new String[]{"no_data_layout"},
                new int[]{7},
                new int[]{R.layout.no_data_layout});
        // R.id.ll_name has no binding expression, so it is found by id and stored at index 8, then
        // handed to the superclass as a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_name, 8);
    }

    public TeacherDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TeacherDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: 0 teacherDesc, 1 avatarUrl, 2 courseItems, 3 the included layout and
        // 4 teacherName. View index 2 becomes the avatar image and index 1 the back button.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (com.drarorel.wdg.databinding.NoDataLayoutBinding) bindings[7]
        );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[4];
        this.tvDescription.setTag(null);
        this.llDetailsRow = (android.widget.LinearLayout) bindings[5];
        this.llDetailsRow.setTag(null);
        this.rvList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.rvList.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit 0x40 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning discards any stale bits; every group mask below contains 0x40, so a full
            // rebind runs them all.
            mDirtyFlags = 0x40L;
        }
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((TeacherDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TeacherDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every group mask, so a new view model re-reads all of its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTeacherDesc((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCourseItems((ObservableList<CourseCardViewModel>) object, fieldId);
            case 3:
                return onChangeNoData((com.drarorel.wdg.databinding.NoDataLayoutBinding) object, fieldId);
            case 4:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTeacherDesc(ObservableField<String> ViewModelTeacherDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * List changes reach this handler through slot 2; a BR._all change sets 0x4, which re-reads
     * itemBinding, itemAdapter and courseItems together.
     */
    private boolean onChangeViewModelCourseItems(ObservableList<CourseCardViewModel> ViewModelCourseItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x8 is left out of the 0x77 mask and no block tests it, so it reads nothing from the view
     * model; the included layout rebinds on its own through executeBindingsOn.
     */
    private boolean onChangeNoData(com.drarorel.wdg.databinding.NoDataLayoutBinding NoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during binding set new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeacherDetailsViewModel viewModel = this.viewModel;
        // These nulls are what the views receive when the view model or one of its fields is null.
        String viewModelImageUrlGet = null;
        String viewModelNameGet = null;
        ItemBinding viewModelItemBinding = null;
        EmptyStateViewModel includeViewModel = null;
        BindingRecyclerViewAdapter viewModelItemAdapter = null;
        String viewModelTeacherDescGet = null;
        ObservableList viewModelCourseItems = null;
        RelayCommand viewModelBackCommand = null;
        ObservableField<String> viewModelImageUrl = null;
        ObservableField<String> viewModelTeacherDesc = null;
        ObservableField<String> viewModelName = null;

        if ((dirtyFlags & 0x77L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teacherDesc
                    viewModelTeacherDesc = viewModel.teacherDesc;
                }
                updateRegistration(0, viewModelTeacherDesc);

                if (viewModelTeacherDesc != null) {
                    viewModelTeacherDescGet = viewModelTeacherDesc.get();
                }
            }
            // backCommand and noDataVM are plain fields, so they are re-read only with a new view
            // model (0x20) or a full rebind (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.noDataVM
                    includeViewModel = viewModel.noDataVM;
                }
            }
            // The three values are read as one group because setAdapter below needs all of them.
            // Only the list is observed, so replacing itemBinding or itemAdapter inside the same
            // view model shows up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemAdapter
                    viewModelItemAdapter = viewModel.itemAdapter;
                    // read viewModel.courseItems
                    viewModelCourseItems = viewModel.courseItems;
                }
                updateRegistration(2, viewModelCourseItems);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelImageUrl = viewModel.avatarUrl;
                }
                // Moves the slot-1 listener to the current avatarUrl field; a null field just
                // unregisters the slot.
                updateRegistration(1, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teacherName
                    viewModelName = viewModel.teacherName;
                }
                updateRegistration(4, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Circle-cropped avatar from avatarUrl; a null URL is passed when the view model or
            // field is null.
            ImageBindingAdapter.setImageCircleCrop(this.firstImage, viewModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ClickBindingAdapter.onClickCommand(this.secondImage, viewModelBackCommand, false);
            this.includedItem.setNoDataViewModel(includeViewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, viewModelTeacherDescGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The layout manager does not depend on the view model, so it is set only on a full
            // rebind.
            BindingRecyclerViewAdapters.setLayoutManager(this.rvList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Example: adding a course to courseItems sets 0x4. Because 0x4 & 0x64 is non-zero,
            // this call runs again with the same list, while 0x4 & 0x40 is zero, so the layout
            // manager is left alone. No item ids and no view holder factory are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelCourseItems, viewModelItemAdapter, null, null);
        }
        // The included no-data binding runs its own pending bindings last, after
        // setNoDataViewModel above has given it its view model.
        executeBindingsOn(includedItem);
    }
}
