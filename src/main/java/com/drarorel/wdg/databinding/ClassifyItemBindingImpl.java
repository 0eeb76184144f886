/*
 * Fills a course list row from a CourseViewModel whose course LiveData holds a CourseBean: the
 * image URL, name, price and student count go to their views, and the click command goes to the
 * row. The course type and price decide what is visible: type "1" hides the price and the extra
 * text view, and for other types the text view is also hidden when the price equals the fixed
 * free-price string. setViewModel sets dirty bit 0x2, a course LiveData change sets 0x1 through
 * onChangeViewModelMEntity, and invalidateAll sets 0x4. executeBindings clears these bits under
 * the lock and recomputes, registering the course LiveData as local field 0 on each pass.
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
import androidx.lifecycle.LiveData;

import com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter;
import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.customview.AspectRatioImageView;
import com.drarorel.wdg.ui.classify.CourseViewModel;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.BR;

public class ClassifyItemBindingImpl extends ClassifyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final TextView textViewTitle;
    @NonNull
    private final TextView textViewPrice;
    @NonNull
    private final TextView textViewStuCount;

    // dirty bits: 0x1 viewModel.course, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ClassifyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root LinearLayout at 0, the image at 1, the title at 2, the
        // exposed text view at 3, the price at 4 and the student count at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClassifyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, used for the course LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (AspectRatioImageView) bindings[1]
        );
        this.textView.setTag(null);
        this.imageView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.textViewTitle = (TextView) bindings[2];
        this.textViewTitle.setTag(null);
        this.textViewPrice = (TextView) bindings[4];
        this.textViewPrice.setTag(null);
        this.textViewStuCount = (TextView) bindings[5];
        this.textViewStuCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((com.drarorel.wdg.ui.classify.CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drarorel.wdg.ui.classify.CourseViewModel ViewModel) {
        // Bit 0x2 forces the click command to be re-read, while the course fields are recomputed
        // on any of the three bits.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the course LiveData registered in executeBindings.
                return onChangeViewModelMEntity((androidx.lifecycle.MutableLiveData<CourseBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMEntity(androidx.lifecycle.MutableLiveData<CourseBean> Course, int fieldId) {
        // Only BR._all counts; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so an update that arrives during binding marks a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<CourseBean> viewModelCourse = null;
        CourseBean viewModelCourseGetValue = null;
        java.lang.String viewModelCourseGetValueName = null;
        int priceVisibility = 0;
        java.lang.String viewModelCourseGetValuePrice = null;
        int textViewVisibility = 0;
        java.lang.String viewModelCourseGetValueStuCount = null;
        boolean courseTypeEqualsOne = false;
        RelayCommand viewModelClickCommand = null;
        java.lang.String viewModelCourseGetValueListImageUrl = null;
        java.lang.String viewModelCourseGetValueType = null;
        boolean textViewGone = false;
        boolean priceEqualsFree = false;

        CourseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // The click command is tied to the model reference, so a course-only change (0x1)
                // leaves it null; it is applied only under 0x6.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
                if (viewModel != null) {
                    // read viewModel.course
                    viewModelCourse = viewModel.course;
                }
                // Keeps slot 0 observing the current model's course LiveData; a null model passes
                // null here.
                updateLiveDataRegistration(0, viewModelCourse);
                if (viewModelCourse != null) {
                    // read viewModel.course.getValue()
                    viewModelCourseGetValue = viewModelCourse.getValue();
                }

                // With no model or no value, every text stays null and the type check below is
                // false, so both the price and the text view stay visible.
                if (viewModelCourseGetValue != null) {
                    // read viewModel.course.getValue().type
                    viewModelCourseGetValueType = viewModelCourseGetValue.type;
                    // read viewModel.course.getValue().listImageUrl
                    viewModelCourseGetValueListImageUrl = viewModelCourseGetValue.listImageUrl;
                    // read viewModel.course.getValue().name
                    viewModelCourseGetValueName = viewModelCourseGetValue.name;
                    // read viewModel.course.getValue().stuCount
                    viewModelCourseGetValueStuCount = viewModelCourseGetValue.stuCount;
                    // read viewModel.course.getValue().price
                    viewModelCourseGetValuePrice = viewModelCourseGetValue.price;
                }

                // read TextUtils.equals(viewModel.course.getValue().type, "1")
                courseTypeEqualsOne = TextUtils.equals(viewModelCourseGetValueType, "1");
                // Bit 0x80 is set only when the type is not "1", and it gates the price comparison
                // below, so the price is checked only in that case.
                if((dirtyFlags & 0x7L) != 0) {
                    if(courseTypeEqualsOne) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // the price is hidden for type "1"
                priceVisibility = ((courseTypeEqualsOne) ? (View.GONE) : (View.VISIBLE));
        }
        // Skipped for type "1", where priceEqualsFree stays false; its value is not needed then,
        // because the type alone already hides the view.
        if ((dirtyFlags & 0x80L) != 0) {
            // read TextUtils.equals(viewModel.course.getValue().price, "免费")
            priceEqualsFree = TextUtils.equals(viewModelCourseGetValuePrice, "免费");
        }
        // Example: type "2" with the free-price string gives textViewGone true and hides textView,
        // type "2" with any other price shows it, and type "1" hides it whatever the price.
        if ((dirtyFlags & 0x7L) != 0) {
                // hidden for type "1" or a free course
                textViewGone = ((courseTypeEqualsOne) ? (true) : (priceEqualsFree));
                if((dirtyFlags & 0x7L) != 0) {
                    if(textViewGone) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                textViewVisibility = ((textViewGone) ? (View.GONE) : (View.VISIBLE));
        }
        // The image, title, price and count are re-applied on every pass, including a course-only
        // change, since all of them come from the LiveData value.
        if ((dirtyFlags & 0x7L) != 0) {
            this.textView.setVisibility(textViewVisibility);
            ImageBindingAdapter.setUrlforRadius(this.imageView, viewModelCourseGetValueListImageUrl, 0, 4);
            TextViewBindingAdapter.setText(this.textViewTitle, viewModelCourseGetValueName);
            TextViewBindingAdapter.setText(this.textViewPrice, viewModelCourseGetValuePrice);
            this.textViewPrice.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.textViewStuCount, viewModelCourseGetValueStuCount);
        }
        // The click handler is re-applied only when the model changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.linearLayout, viewModelClickCommand, false);
        }
    }
}
