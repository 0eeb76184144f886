/*
 * Binds a home course section, a LinearLayout holding two included home_two_figure cards, to a
 * HomeCourseSectionViewModel. The view model's two LiveData course entries and two ObservableInt
 * visibility values are observed in local slots 0 to 3, and each change sets one dirty bit.
 * executeBindings then re-reads and pushes only the values whose bits are set, or all of them when
 * the view model is replaced or everything is invalidated. The two card bindings are invalidated,
 * handed the lifecycle owner and executed together with this binding, so they stay in step with
 * the section.
 */
package com.drarorel.wdg.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.BR;

public class HomeCourseSectionBindingImpl extends HomeTwoFigureItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the view at index 0 includes two home_two_figure layouts, which
        // mapBindings fills into binding slots 1 and 2.
        sIncludes.setIncludes(0, 
            new String[] {"home_two_figure", "home_two_figure"},
            new int[] {1, 2},
            new int[] {com.drarorel.wdg.R.layout.home_two_figure, com.drarorel.wdg.R.layout.home_two_figure});
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    @androidx.annotation.Nullable
    private final com.drarorel.wdg.databinding.HomeTwoFigureBinding secondTeacher;
    @androidx.annotation.Nullable
    private final com.drarorel.wdg.databinding.HomeTwoFigureBinding firstTeacher;

    public HomeCourseSectionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeCourseSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one for each observable registered in executeBindings and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.firstTeacher = (com.drarorel.wdg.databinding.HomeTwoFigureBinding) bindings[1];
        // Each included card is marked as contained by this binding, so its rebind requests go
        // through this binding's pass.
        setContainedBinding(this.firstTeacher);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.secondTeacher = (com.drarorel.wdg.databinding.HomeTwoFigureBinding) bindings[2];
        setContainedBinding(this.secondTeacher);
        setRootTag(root);
        // Overwrites the all-ones starting flags with the single invalidate bit, so the first pass
        // binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough because every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x20L;
        }
        // The cards are invalidated too, so executeBindingsOn finds pending work in them on the
        // next pass.
        firstTeacher.invalidateAll();
        secondTeacher.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included cards count as pending as well, because executeBindings runs them as part
        // of this binding's pass.
        if (firstTeacher.hasPendingBindings()) {
            return true;
        }
        if (secondTeacher.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.drarorel.wdg.ui.home.HomeCourseSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.drarorel.wdg.ui.home.HomeCourseSectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside every mask in executeBindings, so a new view model re-reads
            // all four observables, re-registers their listeners and reassigns both click
            // commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included cards observe LiveData in their own bindings as
        // well.
        firstTeacher.setLifecycleOwner(lifecycleOwner);
        secondTeacher.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateLiveDataRegistration and updateRegistration;
        // returning true tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEntity((androidx.lifecycle.MutableLiveData<com.drarorel.wdg.ui.home.bean.CourseBean>) object, fieldId);
            case 1 :
                return onChangeViewModelMEntity2((androidx.lifecycle.MutableLiveData<com.drarorel.wdg.ui.home.bean.CourseBean>) object, fieldId);
            case 2 :
                return onChangeViewModelAllShow((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelShow((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMEntity(androidx.lifecycle.MutableLiveData<com.drarorel.wdg.ui.home.bean.CourseBean> ViewModelMEntity, int fieldId) {
        switch (fieldId) {
            // Only a whole-value notification (BR._all) dirties the binding; any other field id is
            // ignored here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAllShow(androidx.databinding.ObservableInt ViewModelAllShow, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMEntity2(androidx.lifecycle.MutableLiveData<com.drarorel.wdg.ui.home.bean.CourseBean> ViewModelMEntity2, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShow(androidx.databinding.ObservableInt ViewModelShow, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while this pass
            // runs sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<CourseBean> viewModelMEntity2 = null;
        LiveData<CourseBean> viewModelMEntity = null;
        com.drarorel.wdg.ui.home.bean.CourseBean viewModelMEntity2GetValue = null;
        int viewModelShowGet = 0;
        int viewModelAllShowGet = 0;
        androidx.databinding.ObservableInt viewModelShow = null;
        androidx.databinding.ObservableInt viewModelAllShow = null;
        com.drarorel.wdg.ui.home.bean.CourseBean viewModelMEntityGetValue = null;
        com.drarorel.wdg.ui.home.HomeCourseSectionViewModel viewModel = this.viewModel;
        com.drarorel.wdg.base.command.RelayCommand viewModelOpenSecondCourse = null;
        com.drarorel.wdg.base.command.RelayCommand viewModelOpenFirstCourse = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 means mEntity changed, the view model was replaced, or everything was
            // invalidated; for example, a new value posted to mEntity sets only 0x1, so this block
            // and the first card's data update run while the other blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEntity
                        viewModelMEntity = viewModel.mEntity;
                    }
                    // Runs even when viewModel is null, so setting a null view model unregisters
                    // the old LiveData from slot 0.
                    updateLiveDataRegistration(0, viewModelMEntity);


                    if (viewModelMEntity != null) {
                        // read viewModel.mEntity.getValue()
                        viewModelMEntityGetValue = viewModelMEntity.getValue();
                    }
                }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEntity2
                        viewModelMEntity2 = viewModel.mEntity2;
                    }
                    updateLiveDataRegistration(1, viewModelMEntity2);


                    if (viewModelMEntity2 != null) {
                        // read viewModel.mEntity2.getValue()
                        viewModelMEntity2GetValue = viewModelMEntity2.getValue();
                    }
                }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allShow
                        viewModelAllShow = viewModel.allShow;
                    }
                    // ObservableInt fields use updateRegistration instead of the LiveData variant,
                    // but the slot idea is the same: slot 2 follows allShow.
                    updateRegistration(2, viewModelAllShow);


                    if (viewModelAllShow != null) {
                        // read viewModel.allShow.get()
                        viewModelAllShowGet = viewModelAllShow.get();
                    }
                }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.show
                        viewModelShow = viewModel.show;
                    }
                    updateRegistration(3, viewModelShow);


                    if (viewModelShow != null) {
                        // read viewModel.show.get()
                        viewModelShowGet = viewModelShow.get();
                    }
                }
            // Commands are not observed, so they are re-read only when the view model is set or
            // everything is invalidated (0x10 or 0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openSecondCourse
                        viewModelOpenSecondCourse = viewModel.openSecondCourse;
                        // read viewModel.openFirstCourse
                        viewModelOpenFirstCourse = viewModel.openFirstCourse;
                    }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.firstTeacher.setData(viewModelMEntityGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.firstTeacher.setItemClick(viewModelOpenFirstCourse);
            this.secondTeacher.setItemClick(viewModelOpenSecondCourse);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The int read from allShow goes straight to setVisibility; with no view model it
            // stays 0, which is View.VISIBLE, so the section stays shown.
            this.container.setVisibility(viewModelAllShowGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.secondTeacher.setData(viewModelMEntity2GetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The same rule applies to show, but only to the second card's root, so that card can
            // be hidden while the section stays visible.
            this.secondTeacher.getRoot().setVisibility(viewModelShowGet);
        }
        // Running the included bindings last lets the data and commands just set on them reach
        // their views in this same pass.
        executeBindingsOn(firstTeacher);
        executeBindingsOn(secondTeacher);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mEntity
        flag 1 (0x2L): viewModel.mEntity2
        flag 2 (0x4L): viewModel.allShow
        flag 3 (0x8L): viewModel.show
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
