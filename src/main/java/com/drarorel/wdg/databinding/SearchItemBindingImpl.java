/*
 * Fills one course row from a CourseItemViewModel: cover image, name, price, student count and a
 * tag view, plus a click command on the whole row. A setter or invalidateAll marks bits in
 * mDirtyFlags and requests a rebind, and executeBindings then takes and clears those bits under
 * the lock, reads the course fields once and pushes them into the views. The course type and price
 * feed two visibility values worked out during that pass. Fields inside the model are not
 * observed, so later changes there show only after another setViewModel or invalidateAll.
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

import com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter;
import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.customview.AspectRatioImageView;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.ui.home.search.CourseItemViewModel;
import com.drarorel.wdg.BR;

/**
 * Binds one course row from a CourseItemViewModel. The only variable it accepts is viewModel.
 */
public class SearchItemBindingImpl extends SearchItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds every view through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; 0x1 marks a
     * new viewModel, 0x2 a full invalidation, and the work in executeBindings runs when either is
     * set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView stuCountText;

    public SearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 6 tagged views into an array indexed by tag: 0 row, 1 cover, 2
        // name, 3 tag text, 4 price, 5 student count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the tag text and cover image go to the base class, which keeps
        // them as titleText and coverImage.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (AspectRatioImageView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view; they are not needed once the
        // fields hold the views.
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.stuCountText = (TextView) bindings[5];
        this.stuCountText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first pass, so the row is filled even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced by the
                // full-invalidation bit.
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
        // Only the viewModel id is handled; other ids return false so the caller learns the layout
        // has no such variable, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property before the views are refreshed on the next
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset in one locked step, so a setViewModel arriving during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCourseStuCount = null;
        RelayCommand viewModelItemClickCommand = null;
        CourseItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelCourseType = null;
        java.lang.String viewModelCourseListImageUrl = null;
        int tagTextVisibility = 0;
        CourseBean viewModelCourse = null;
        boolean isFree = false;
        boolean hideTag = false;
        java.lang.String viewModelCoursePrice = null;
        java.lang.String viewModelCourseName = null;
        boolean isCourse = false;
        int priceTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value null; the type test is then false and the price
                // test compares null, so price and tag both stay visible and the text views
                // receive null.
                if (viewModel != null) {
                    // read viewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                    // read viewModel.course
                    viewModelCourse = viewModel.course;
                }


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


                // a course type of "1" hides the price
                isCourse = TextUtils.equals(viewModelCourseType, "1");
            if((dirtyFlags & 0x3L) != 0) {
                // Only a non-"1" type adds bit 0x40, which gates the price comparison below.
                if(isCourse) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                priceTextVisibility = ((isCourse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Skipped for type "1", where the tag is hidden anyway; for example type "2" with the
        // matching price string gives isFree true.
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel.course.price equals "免费"
                isFree = TextUtils.equals(viewModelCoursePrice, "\u514d\u8d39");
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // the tag is hidden for type "1" or a free price
            hideTag = isCourse ? true : isFree;
            if((dirtyFlags & 0x3L) != 0) {
                if(hideTag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Worked cases: type "1" gives price GONE and tag GONE; type "2" with the matching
            // price gives price VISIBLE, tag GONE; type "2" with any other price shows both.
            tagTextVisibility = ((hideTag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All views are written together whenever bit 0x1 or 0x2 was set, even if only one value
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setVisibility(tagTextVisibility);
            // The url is null when there is no model or course; the two numeric arguments are
            // passed as they stand.
            ImageBindingAdapter.setUrlforRadius(this.coverImage, viewModelCourseListImageUrl, 0, 4);
            // A null command is passed on when there is no model.
            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelItemClickCommand, false);
            TextViewBindingAdapter.setText(this.nameText, viewModelCourseName);
            TextViewBindingAdapter.setText(this.priceText, viewModelCoursePrice);
            this.priceText.setVisibility(priceTextVisibility);
            TextViewBindingAdapter.setText(this.stuCountText, viewModelCourseStuCount);
        }
    }
}
