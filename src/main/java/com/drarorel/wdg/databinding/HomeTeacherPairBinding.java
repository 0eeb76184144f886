/*
 * Binds a HomeTeacherItem to a row holding two copies of the same included teacher layout. The
 * first copy shows mEntity with firstClick, the second shows mEntity1 with secondClick, and the
 * root visibility of the second follows the show value. Bits set by the setter, by field changes
 * or by invalidateAll are consumed in executeBindings. That method pushes values into the two
 * child bindings and then runs their own pending bindings in the same pass.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.ui.home.HomeTeacherItem;
import com.drarorel.wdg.ui.home.bean.TeacherBean;

public class HomeTeacherPairBinding extends HomeTeacherItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // There are three slots: 0 is the root LinearLayout, and 1 and 2 are two includes of
        // home_two_figure_teacher inside it. Nothing is looked up by id, so viewIds is null.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0,
                new String[]{"home_two_figure_teacher", "home_two_figure_teacher"},
                new int[]{1, 2},
                new int[]{R.layout.home_two_figure_teacher, R.layout.home_two_figure_teacher});
        viewIds = null;
    }

    // views
    @Nullable
    private final HomeTwoFigureTeacherBinding secondTeacherBinding;
    @NonNull
    private final LinearLayout teacherContainer;
    @Nullable
    private final HomeTwoFigureTeacherBinding firstTeacherBinding;

    /**
     * Dirty bits: 0x1 mEntity, 0x2 mEntity1, 0x4 show, 0x8 a new view model, 0x10 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public HomeTeacherPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private HomeTeacherPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local field ids, cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        this.firstTeacherBinding = (HomeTwoFigureTeacherBinding) bindings[1];
        // Registers the include as a child of this binding, so the two are tied together for
        // rebinding.
        setContainedBinding(this.firstTeacherBinding);

        this.teacherContainer = (LinearLayout) bindings[0];
        this.teacherContainer.setTag(null);
        this.secondTeacherBinding = (HomeTwoFigureTeacherBinding) bindings[2];
        setContainedBinding(this.secondTeacherBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone passes every mask in executeBindings, because each of 0x1f, 0x19, 0x18,
            // 0x1a and 0x1c contains it.
            mDirtyFlags = 0x10L;
        }
        firstTeacherBinding.invalidateAll();
        secondTeacherBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while either include still has work, even with mDirtyFlags at
        // zero.
        if (firstTeacherBinding.hasPendingBindings()) {
            return true;
        }
        if (secondTeacherBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData fields are observed only once an owner is set, so mEntity and mEntity1 updates
        // reach the views only after this call.
        super.setLifecycleOwner(lifecycleOwner);
        firstTeacherBinding.setLifecycleOwner(lifecycleOwner);
        secondTeacherBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((HomeTeacherItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeTeacherItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask, so a new view model rereads both entities, both click commands
            // and show.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the LiveData registrations and id 2 is the ObservableInt, matching the
        // first arguments used in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMEntity(
                        (MutableLiveData<TeacherBean>) object, fieldId);
            case 1:
                return onChangeViewModelMEntity1(
                        (MutableLiveData<TeacherBean>) object, fieldId);
            case 2:
                return onChangeViewModelShow(
                        (ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMEntity(MutableLiveData<TeacherBean> viewModelMEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMEntity1(MutableLiveData<TeacherBean> viewModelMEntity1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShow(ObservableInt viewModelShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }

        TeacherBean viewModelMEntityGetValue = null;
        HomeTeacherItem viewModel = this.mViewModel;
        RelayCommand viewModelSecondClick = null;
        int viewModelShowGet = 0;
        RelayCommand viewModelFirstClick = null;
        TeacherBean viewModelMEntity1GetValue = null;
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<TeacherBean> viewModelMEntity = null;
                if (viewModel != null) {
                    // read viewModel.mEntity
                    viewModelMEntity = viewModel.mEntity;
                }
                // Observation goes through the lifecycle owner. A LiveData with no value yet
                // yields null, and setData receives that null unchanged.
                updateLiveDataRegistration(0, viewModelMEntity);
                if (viewModelMEntity != null) {
                    viewModelMEntityGetValue = viewModelMEntity.getValue();
                }
            }
            // The click commands are plain fields, so they are read only for a new view model or a
            // full invalidation.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.firstClick
                viewModelFirstClick = viewModel.firstClick;
                // read viewModel.secondClick
                viewModelSecondClick = viewModel.secondClick;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<TeacherBean> viewModelMEntity1 = null;
                if (viewModel != null) {
                    // read viewModel.mEntity1
                    viewModelMEntity1 = viewModel.mEntity1;
                }
                updateLiveDataRegistration(1, viewModelMEntity1);
                if (viewModelMEntity1 != null) {
                    viewModelMEntity1GetValue = viewModelMEntity1.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt viewModelShow = null;
                if (viewModel != null) {
                    // read viewModel.show
                    viewModelShow = viewModel.show;
                }
                updateRegistration(2, viewModelShow);
                if (viewModelShow != null) {
                    // Example: show holding View.GONE hides the second teacher. A null view model
                    // or a null show leaves the value at 0, which is View.VISIBLE, so the teacher
                    // stays shown.
                    viewModelShowGet = viewModelShow.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.firstTeacherBinding.setData(viewModelMEntityGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.firstTeacherBinding.setItemClick(viewModelFirstClick);
            this.secondTeacherBinding.setItemClick(viewModelSecondClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.secondTeacherBinding.setData(viewModelMEntity1GetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The int goes straight to setVisibility, so show must hold one of the View visibility
            // constants.
            this.secondTeacherBinding.getRoot().setVisibility(viewModelShowGet);
        }
        // Runs the children's bindings now, so the data and commands set above reach their views
        // in this same pass.
        ViewDataBinding.executeBindingsOn(firstTeacherBinding);
        ViewDataBinding.executeBindingsOn(secondTeacherBinding);
    }
}
