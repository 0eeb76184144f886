/*
 * Fills one course row from a ListItemViewModel's course: name, price, student count, list image
 * and a click command on the row. Nothing inside the view model is observed, so the row changes
 * only through setViewModel (bit 0x1) or invalidateAll (bit 0x2). executeBindings takes those bits
 * and reads the course once. It then uses extra local-only bits to decide whether the price
 * comparison runs, and sets the text of four views and the visibility of two.
 */
package com.drarorel.wdg.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter;
import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.ui.home.search.ListItemViewModel;
import com.drarorel.wdg.BR;

public class CourseItemBinding extends ListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id alone; all six slots come from tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CourseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never fires a rebind. Slot 3 goes to the parent
        // as title and slot 1 as image.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.drarorel.wdg.base.customview.AspectRatioImageView) bindings[1]
            );
        // Field names do not follow slot numbers: mboundView1 is slot 2 (course name), mboundView2
        // is slot 4 (price) and mboundView3 is slot 5 (student count).
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // Called last so all views are assigned before the first pass. The 0x2 it sets satisfies
        // mask 0x3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any earlier bits, and 0x2 alone still satisfies mask 0x3, so
                // the next pass rebinds everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drarorel.wdg.ui.home.search.ListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drarorel.wdg.ui.home.search.ListItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x3, so a new view model rewrites every view in the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so there is nothing to react to and the answer is
        // always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setViewModel during the pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCourseTypeOneGone = 0;
        java.lang.String viewModelCoursePrice = null;
        boolean viewModelCourseTypeOne = false;
        java.lang.String viewModelCourseName = null;
        RelayCommand viewModelOpenCommand = null;
        java.lang.String viewModelCourseType = null;
        ListItemViewModel viewModel = this.viewModel;
        CourseBean viewModelCourse = null;
        java.lang.String viewModelCourseStuCount = null;
        boolean viewModelCoursePriceFree = false;
        boolean viewModelCourseTypeOneOrPriceFree = false;
        int viewModelCourseTypeOneOrPriceFreeGone = 0;
        java.lang.String viewModelCourseListImageUrl = null;

        // 0x3 covers both the view-model bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.openCommand
                    viewModelOpenCommand = viewModel.openCommand;
                    // read viewModel.course
                    viewModelCourse = viewModel.course;
                }


                // A null view model or course leaves all strings null. TextUtils.equals(null, "1")
                // is false and the price comparison is also false, so both views stay visible with
                // null text.
                if (viewModelCourse != null) {
                    // read viewModel.course.type
                    viewModelCourseType = viewModelCourse.type;
                    // read viewModel.course.listImageUrl
                    viewModelCourseListImageUrl = viewModelCourse.listImageUrl;
                    // read viewModel.course.name
                    viewModelCourseName = viewModelCourse.name;
                    // read viewModel.course.stuCount
                    viewModelCourseStuCount = viewModelCourse.stuCount;
                    // read viewModel.course.price
                    viewModelCoursePrice = viewModelCourse.price;
                }


                // read viewModel.course.type.equals("1")
                viewModelCourseTypeOne = TextUtils.equals(viewModelCourseType, "1");
            // Bits 0x10 through 0x80 exist only in this local copy and record which branch was
            // taken. Only 0x40 is tested later, where it gates the price comparison.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCourseTypeOne) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.course.type.equals("1") ? View.GONE : View.VISIBLE
                viewModelCourseTypeOneGone = ((viewModelCourseTypeOne) ? (8) : (0));
        }
        // The price comparison runs only when 0x40 was set, meaning the type is not "1". When the
        // type is "1" it is skipped and viewModelCoursePriceFree stays false, which is fine
        // because the ternary below already yields true.
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel.course.price.equals("免费")
                viewModelCoursePriceFree = TextUtils.equals(viewModelCoursePrice, "免费");
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Worked cases: type "1" gives true. Type "2" with a price equal to the literal
                // gives true. Type "2" with any other price gives false.
                viewModelCourseTypeOneOrPriceFree = ((viewModelCourseTypeOne) ? (true) : (viewModelCoursePriceFree));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCourseTypeOneOrPriceFree) {
                        // Bits 0x8 and 0x4 only record the branch taken; nothing later in this
                        // method tests them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                viewModelCourseTypeOneOrPriceFreeGone = ((viewModelCourseTypeOneOrPriceFree) ? (8) : (0));
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The title view is hidden (8) whenever the type is "1" or the price equals the
            // literal. Otherwise it is shown (0).
            this.title.setVisibility(viewModelCourseTypeOneOrPriceFreeGone);
            // Loads the course's list image URL into the image view, passing the adapter's two
            // fixed numeric arguments.
            ImageBindingAdapter.setUrlforRadius(this.image, viewModelCourseListImageUrl, 0, 4);
            // A click on the row's root layout runs the view model's openCommand, or nothing is
            // attached when the command is null.
            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelOpenCommand, false);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCourseName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCoursePrice);
            // The price view is hidden only for type "1". A matching price literal hides the title
            // view but leaves this view visible.
            this.mboundView2.setVisibility(viewModelCourseTypeOneGone);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCourseStuCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.course.type.equals("1") || viewModel.course.price.equals("免费") ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.course.type.equals("1") || viewModel.course.price.equals("免费") ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.course.type.equals("1") ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.course.type.equals("1") ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.course.type.equals("1") ? true : viewModel.course.price.equals("免费")
        flag 7 (0x80L): viewModel.course.type.equals("1") ? true : viewModel.course.price.equals("免费")
    flag mapping end*/
}
