/*
 * Fills one course row from a StudyCourseItem. The root click goes to jumpCommand, the cover image
 * loads course.imageUrl, and three texts show name, price and stuCount. Two views are hidden by
 * rules on course.type and course.price. No observable fields are registered, so a pass is
 * triggered only by setViewModel (bit 0x1) or invalidateAll (bit 0x2). Changing course fields on
 * the same item does not show until one of those runs.
 */
package com.drarorel.wdg.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.customview.AspectRatioImageView;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.ui.study.StudyCourseItem;
import com.drarorel.wdg.BR;

public class StudyListItemBindingImpl extends StudyListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // Bit set of pending binding changes
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StudyListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views: root 0, cover image 1, name text 2, titleText 3, price text 4 and
        // count text 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StudyListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable ids, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[3], (AspectRatioImageView) bindings[1]);
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 and 0x1 together make 0x3, the mask every view write tests, so either bit
            // rewrites the whole row.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StudyCourseItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudyCourseItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Any call rewrites every view on the next pass, even when the same item object is set
            // again.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step; bits set during the pass wait for
            // the next one.
            mDirtyFlags = 0;
        }
        boolean viewModelCourseTypeEqualsOne = false;
        String viewModelCourseStuCount = null;
        int mboundView4AndroidViewViewGONEViewModelCourseTypeEqualsOne = 0;
        String viewModelCourseImageUrl = null;
        RelayCommand viewModelJumpCommand = null;
        String viewModelCoursePrice = null;
        String viewModelCourseType = null;
        boolean viewModelCoursePriceEqualsFree = false;
        String viewModelCourseName = null;
        CourseBean viewModelCourse = null;
        int titleTextAndroidViewViewGONEViewModelCourseTypeEqualsOneOrPriceEqualsFree = 0;
        StudyCourseItem viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.jumpCommand
                viewModelJumpCommand = viewModel.jumpCommand;
                // read viewModel.course
                viewModelCourse = viewModel.course;
            }

            // A null item or course leaves every string null: the texts are emptied, and both
            // equality tests below come out false, so both hidden views stay VISIBLE.
            if (viewModelCourse != null) {
                // read viewModel.course.type
                viewModelCourseType = viewModelCourse.type;
                // read viewModel.course.imageUrl
                viewModelCourseImageUrl = viewModelCourse.imageUrl;
                // read viewModel.course.name
                viewModelCourseName = viewModelCourse.name;
                // read viewModel.course.stuCount
                viewModelCourseStuCount = viewModelCourse.stuCount;
                // read viewModel.course.price
                viewModelCoursePrice = viewModelCourse.price;
            }

            // read viewModel.course.type equals "1"
            viewModelCourseTypeEqualsOne = TextUtils.equals(viewModelCourseType, "1");
            if ((dirtyFlags & 0x3L) != 0) {
                // Only 0x40 among these local bits is tested afterwards. It is set when type is
                // not "1", which gates the price comparison below.
                if (viewModelCourseTypeEqualsOne) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // read viewModel.course.type equals "1" ? View.GONE : View.VISIBLE
            mboundView4AndroidViewViewGONEViewModelCourseTypeEqualsOne = ((viewModelCourseTypeEqualsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x40 comes from this pass, not from a setter, so the price literal is compared only for
        // rows whose type is not "1"; for type "1" the result is forced true below.
        if ((dirtyFlags & 0x40L) != 0) {
            // read viewModel.course.price equals "免费"
            viewModelCoursePriceEqualsFree = TextUtils.equals(viewModelCoursePrice, "免费");
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModelCourseTypeEqualsOne) {
                // This is the OR in the visibility rule: type "1" hides titleText whatever the
                // price.
                viewModelCoursePriceEqualsFree = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelCoursePriceEqualsFree ? 0x8L : 0x4L;
            }
            // type "1" or a free course ? View.GONE : View.VISIBLE
            titleTextAndroidViewViewGONEViewModelCourseTypeEqualsOneOrPriceEqualsFree = ((viewModelCoursePriceEqualsFree) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setVisibility(titleTextAndroidViewViewGONEViewModelCourseTypeEqualsOneOrPriceEqualsFree);
            ImageBindingAdapter.setUrlforRadius(this.coverImage, viewModelCourseImageUrl, 0, 4);
            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelJumpCommand, false);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCourseName);
            // The price text is written whatever the visibility, so a hidden price view still
            // holds the current item's price.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCoursePrice);
            this.mboundView4.setVisibility(mboundView4AndroidViewViewGONEViewModelCourseTypeEqualsOne);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelCourseStuCount);
        }
    }
}
