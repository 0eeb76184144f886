/*
 * Shows a teacher row: a circle-cropped avatar, name and description text, and a click command on
 * the root, all taken from a TeacherItemViewModel. setViewModel stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings reads the click command and the teacher from the model, then
 * the teacher's fields, and applies all of them in one step. The class extends
 * ClassifyTeacherItemBinding and keeps its four views as private fields located by slot, with no
 * observable fields registered.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.ui.home.bean.TeacherBean;
import com.drarorel.wdg.BR;

public class TeacherItemBinding extends ClassifyTeacherItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; all four slots are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final ImageView mboundView1;
    @androidx.annotation.NonNull
    private final TextView mboundView2;
    @androidx.annotation.NonNull
    private final TextView mboundView3;
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public TeacherItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root LinearLayout, the avatar ImageView and two TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TeacherItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls inside the 0x3 mask, so a full refresh
                // re-applies every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drarorel.wdg.ui.classify.TeacherItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.drarorel.wdg.ui.classify.TeacherItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 also falls inside the 0x3 mask, so a new model re-applies all four views,
            // including the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen under one lock, so a setViewModel call that lands
            // during the pass schedules a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.drarorel.wdg.ui.classify.TeacherItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTeacherDescStr = null;
        com.drarorel.wdg.base.command.RelayCommand viewModelClickCommand = null;
        java.lang.String viewModelTeacherAvatarUrl = null;
        java.lang.String viewModelTeacherName = null;
        TeacherBean viewModelTeacher = null;

        // 0x3 = 0x1 (view model) | 0x2 (full refresh). The apply block below tests the same mask,
        // so it always uses values read in this pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the command and the teacher null. The views then receive
                // nulls, and the click is bound to a null command.
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.teacher
                    viewModelTeacher = viewModel.teacher;
                }


                // A model without a teacher still binds its click command while the avatar and
                // both texts get nulls.
                if (viewModelTeacher != null) {
                    // read viewModel.teacher.descStr
                    viewModelTeacherDescStr = viewModelTeacher.descStr;
                    // read viewModel.teacher.avatarUrl
                    viewModelTeacherAvatarUrl = viewModelTeacher.avatarUrl;
                    // read viewModel.teacher.name
                    viewModelTeacherName = viewModelTeacher.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click command, avatar, name and description are pushed together on every
            // qualifying pass.
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
            com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter.setImageCircleCrop(this.mboundView1, viewModelTeacherAvatarUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTeacherDescStr);
        }
    }
    /*flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
