/*
 * Fills one course card from a CourseCardViewModel. The course's image URL, name, price and
 * student count go to the image and three text views, and its details command becomes the click
 * action of the root layout. Nothing is observed, so a rebind happens only through setViewModel or
 * invalidateAll. Each of these sets a bit in mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings snapshots and clears the bits and, when either bit is set, rereads every
 * value and pushes it to the views.
 */
package com.drarorel.wdg.databinding;

import android.view.View;

import com.drarorel.wdg.R;
import com.drarorel.wdg.BR;

public class ClassifyTeacherDetailsItemBindingImpl extends ClassifyTeacherDetailsItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViews;
    static {
        sViews = new android.util.SparseIntArray();
        // Currency has an id but no bound expression, so mapBindings finds it by id and places it
        // in slot 5 rather than finding it by tag.
        sViews.put(R.id.currency, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;
    // state
    private long mDirtyFlags = -1L;

    public ClassifyTeacherDetailsItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are six slots: root 0, image 1, the three bound text views 2 to 4, and currency 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViews));
    }
    private ClassifyTeacherDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields no observable is registered, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.drarorel.wdg.base.customview.AspectRatioImageView) bindings[1]
            );
        // The tags of bound views only served mapBindings and are cleared once the views are
        // captured; currency was found by id and is left alone.
        this.image.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-bits flag value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drarorel.wdg.ui.classify.details.CourseCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable com.drarorel.wdg.ui.classify.details.CourseCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 and 0x2 both fall under mask 0x3, so a new view model and a full invalidation do
            // the same work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no change notification reaches this binding.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock means a setViewModel call during binding leaves fresh bits
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCourseName = null;
        java.lang.String viewModelCourseStuCount = null;
        java.lang.String viewModelCoursePrice = null;
        java.lang.String viewModelCourseListImageUrl = null;
        com.drarorel.wdg.base.command.RelayCommand viewModelDetailsCommand = null;
        com.drarorel.wdg.ui.home.bean.CourseBean viewModelCourse = null;
        com.drarorel.wdg.ui.classify.details.CourseCardViewModel viewModel = this.viewModel;

        // For example, after setViewModel dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so all course
        // values are reread.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.course
                    viewModelCourse = viewModel.course;
                    // read ViewModel.detailsCommand
                    viewModelDetailsCommand = viewModel.detailsCommand;
                }


                // A null view model or a null course leaves all four strings null, and those nulls
                // are still pushed to the views below.
                if (viewModelCourse != null) {
                    // read ViewModel.course.name
                    viewModelCourseName = viewModelCourse.name;
                    // read ViewModel.course.stuCount
                    viewModelCourseStuCount = viewModelCourse.stuCount;
                    // read ViewModel.course.listImageUrl
                    viewModelCourseListImageUrl = viewModelCourse.listImageUrl;
                    // read ViewModel.course.price
                    viewModelCoursePrice = viewModelCourse.price;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image adapter receives the URL together with two fixed int arguments.
            com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter.setUrlforRadius(this.image, viewModelCourseListImageUrl, 0, 4);
            // The whole card root, not just one child view, carries the details command.
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelDetailsCommand, false);
            // Currency is never set here; only name, price and student count are bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCoursePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCourseStuCount);
        }
    }
 /* dirty flags
        0x1L: ViewModel
        0x2L: all (invalidateAll)
    */
}
