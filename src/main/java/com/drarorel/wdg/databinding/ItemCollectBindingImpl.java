/*
 * Turns one CollectItemViewModel into the row's displayed state. Its savedState flag picks the
 * collect icon, and its course bean fills the texts, the cover image and the visibility of the
 * price and title views, while two commands become click handlers. Changes are tracked as bits in
 * mDirtyFlags. executeBindings snapshots them, adds local bits for the branches it takes, and
 * applies only the view updates whose masks match. Images and clicks go through the app's own
 * binding adapters, and text goes through the library's TextViewBindingAdapter.
 */
package com.drarorel.wdg.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.BR;

/**
 * Binds one collected-course row (cover, name, price, student count and collect icon) to a
 * CollectItemViewModel. Only viewModel.savedState is observed. The course fields are re-read only
 * when the view model is set or everything is invalidated.
 */
public class ItemCollectBindingImpl extends CollectListItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    private final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    private final android.widget.TextView priceText;
    @androidx.annotation.NonNull
    private final android.widget.TextView stuCountText;
    @androidx.annotation.NonNull
    private final android.widget.ImageView coverImage2;

    public ItemCollectBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, which is used for viewModel.savedState.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.drarorel.wdg.base.customview.AspectRatioImageView) bindings[1]
            );
        // Bound views carry binding tags from inflation, and these are cleared once each view has
        // been mapped.
        this.titleView.setTag(null);
        this.coverImage.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.stuCountText = (android.widget.TextView) bindings[5];
        this.stuCountText.setTag(null);
        this.coverImage2 = (android.widget.ImageView) bindings[6];
        this.coverImage2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 alone, which falls inside both masks 0x7
        // and 0x6, so the first pass binds everything.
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
        // There are no included bindings, so pending work is just a non-zero flag set.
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
        // Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.drarorel.wdg.ui.mine.collect.CollectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.drarorel.wdg.ui.mine.collect.CollectItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both masks 0x7 and 0x6, so a new view model reloads the icon and
            // every course field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the savedState registration; returning true from the handler tells the
                // base class that a rebind is needed.
                return onChangeViewModelSavedState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSavedState(androidx.databinding.ObservableBoolean ViewModelSavedState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a savedState change arriving during this pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCourseType = null;
        com.drarorel.wdg.base.command.RelayCommand viewModelDetailCommand = null;
        java.lang.String viewModelCoursePrice = null;
        com.drarorel.wdg.base.command.RelayCommand viewModelCollectCommand = null;
        java.lang.String viewModelCourseName = null;
        java.lang.String viewModelCourseStuCount = null;
        android.graphics.drawable.Drawable viewModelSavedStateDrawable = null;
        java.lang.String viewModelCourseImageUrl = null;
        com.drarorel.wdg.ui.mine.collect.CollectItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelSavedState = null;
        int viewModelCoursePriceViewVISIBLEViewVISIB = 0;
        boolean javaLangStringViewModelCourseType1 = false;
        boolean javaLangStringViewModelCoursePriceFREE = false;
        boolean viewModelSavedStateGet = false;
        int viewModelCourseTypeJavaLangString1ViewGONEViewVISIBLE = 0;
        com.drarorel.wdg.ui.home.bean.CourseBean viewModelCourse = null;

        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.savedState
                viewModelSavedState = viewModel.savedState;
            }
                // Runs even with a null view model, so the old savedState listener is dropped when
                // null is set.
                updateRegistration(0, viewModelSavedState);


            if (viewModelSavedState != null) {
                // read viewModel.savedState.get()
                viewModelSavedStateGet = viewModelSavedState.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSavedStateGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.savedState.get() ? @drawable/collect_yes_icon : @drawable/collect_no_icon
            viewModelSavedStateDrawable = viewModelSavedStateGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage2.getContext(), R.drawable.collect_yes_icon) : androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage2.getContext(), R.drawable.collect_no_icon);
            // Mask 0x6 excludes 0x1, so a savedState change alone leaves the course texts, image
            // and commands untouched; for example, toggling savedState to true sets 0x1, the icon
            // becomes collect_yes_icon, and this block is skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailCommand
                    viewModelDetailCommand = viewModel.detailCommand;
                    // read viewModel.collectCommand
                    viewModelCollectCommand = viewModel.collectCommand;
                    // read viewModel.course
                    viewModelCourse = viewModel.course;
                }


                // With a null course every string stays null and the type test below is false, so
                // the price and title views end up visible and receive null text.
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


                // read TextUtils.equals(viewModel.course.type, "1")
                javaLangStringViewModelCourseType1 = android.text.TextUtils.equals(viewModelCourseType, "1");
                // Type "1" sets 0x100 and 0x400, and any other type sets 0x80 and 0x200; the 0x200
                // bit decides below whether the price comparison runs.
                if((dirtyFlags & 0x6L) != 0) {
                    if(javaLangStringViewModelCourseType1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // the price is hidden for courses of type "1"
                viewModelCourseTypeJavaLangString1ViewGONEViewVISIBLE = javaLangStringViewModelCourseType1 ? View.GONE : View.VISIBLE;
            }
        }

        // The price literal is compared only for courses not of type "1", because for type "1" the
        // result is forced to true below anyway.
        if ((dirtyFlags & 0x200L) != 0) {
                // read TextUtils.equals(viewModel.course.price, free price label)
                javaLangStringViewModelCoursePriceFREE = android.text.TextUtils.equals(viewModelCoursePrice, "\u514d\u8d39");
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // the title view is hidden for courses of type "1" and for free courses
                if (javaLangStringViewModelCourseType1) {
                    javaLangStringViewModelCoursePriceFREE = true;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangStringViewModelCoursePriceFREE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Trace: type "2" with a non-matching price leaves the flag false, sets 0x20 and
                // shows the title view; type "1" forces it true, sets 0x40 and hides the title
                // view.
                viewModelCoursePriceViewVISIBLEViewVISIB = javaLangStringViewModelCoursePriceFREE ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // These updates share mask 0x6, so they run together only on a new view model or full
            // invalidation, not on a savedState change alone.
            this.titleView.setVisibility(viewModelCoursePriceViewVISIBLEViewVISIB);
            com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter.setUrlforRadius(this.coverImage, viewModelCourseImageUrl, 0, 4);
            // Clicks on the whole row go to detailCommand and clicks on coverImage2 go to
            // collectCommand.
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.container, viewModelDetailCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelCoursePrice);
            this.priceText.setVisibility(viewModelCourseTypeJavaLangString1ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stuCountText, viewModelCourseStuCount);
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.coverImage2, viewModelCollectCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever 0x1, 0x2 or 0x4 was set, so a savedState toggle reaches the icon
            // without rebinding the course fields.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImage2, viewModelSavedStateDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.savedState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.savedState.get() is false
        flag 4 (0x10L): viewModel.savedState.get() is true
        flag 5 (0x20L): title view shown
        flag 6 (0x40L): title view hidden
        flag 7 (0x80L): course type is not "1"
        flag 8 (0x100L): course type is "1"
        flag 9 (0x200L): course type is not "1"
        flag 10 (0x400L): course type is "1"
    flag mapping end*/
}
