/*
 * Fills a course card from a CourseBean and wires a click command to its root view. setData and
 * setItemClick store their variable, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind.
 * executeBindings reads the course and its teacher, derives two visibility values from the type
 * and price strings, and applies text, images, visibility and the click handler. No observable
 * fields are registered, so edits made inside a CourseBean that is already bound go unseen until
 * setData or invalidateAll runs again.
 */
package com.drarorel.wdg.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.AspectRatioImageView;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.ui.home.bean.TeacherBean;
import com.drarorel.wdg.BR;

public class HomeTwoFigureBindingImpl  extends HomeTwoFigureBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // twoLayout is the ninth slot (index 8) and is found by its id rather than by a tag; it is
        // passed to the superclass as the RelativeLayout field.
        sViewsWithIds.put(R.id.twoLayout, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final TextView mboundView2;
    @androidx.annotation.NonNull
    private final TextView mboundView3;
    @androidx.annotation.NonNull
    private final ImageView mboundView4;
    @androidx.annotation.NonNull
    private final TextView mboundView5;
    @androidx.annotation.NonNull
    private final TextView mboundView6;
    @androidx.annotation.NonNull
    private final TextView mboundView7;
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public HomeTwoFigureBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeTwoFigureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The image (slot 1) and twoLayout (slot 8) go to the superclass,
        // and slots 0 and 2 to 7 become the private fields below.
        super(bindingComponent, root, 0
            , (AspectRatioImageView) bindings[1]
            , (RelativeLayout) bindings[8]
            );
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It satisfies both the 0x5 mask (0x1|0x4) and the
                // 0x6 mask (0x2|0x4), so every view is rebound.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 3: data, 7: itemClick
        if (BR.data == variableId) {
            setData((CourseBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.drarorel.wdg.base.command.RelayCommand) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@androidx.annotation.Nullable
    CourseBean Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 reaches only the 0x5 block, so a new course does not rebind the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@androidx.annotation.Nullable
    com.drarorel.wdg.base.command.RelayCommand ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // 0x2 reaches only the 0x6 block, so a new command re-wires the click without
            // reloading text or images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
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
            mDirtyFlags = 0;
        }
        CourseBean data = mData;
        boolean dataTypeEquals11 = false;
        TeacherBean dataTeacher = null;
        com.drarorel.wdg.base.command.RelayCommand itemClick = mItemClick;
        java.lang.String dataListImageUrl = null;
        int dataTypeEquals11AndroidxDatabindingViewDataBindingSafeUnboxDataTyp = 0;
        java.lang.String dataStuCount = null;
        java.lang.String dataName = null;
        java.lang.String dataTeacherAvatarUrl = null;
        boolean androidDatabindingObservableFieldsSafeUnboxDataTypeEquals11AndroidxDatabindingViewDataBindingSafeUnboxDataTyp = false;
        int dataTypeEquals11AndroidxDatabindingViewDataBindingSafeUnboxDataTyp1 = 0;
        java.lang.String dataTeacherName = null;
        java.lang.String dataPrice = null;
        java.lang.String dataType = null;

        // A null course leaves every string null, so the views show empty text and images receive
        // null urls.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.stuCount
                    dataStuCount = data.stuCount;
                    // read data.price
                    dataPrice = data.price;
                    // read data.teacher
                    dataTeacher = data.teacher;
                    // read data.listImageUrl
                    dataListImageUrl = data.listImageUrl;
                    // read data.name
                    dataName = data.name;
                    // read data.type
                    dataType = data.type;
                }
                // The teacher can be null even when the course is not; then only the avatar and
                // the teacher name get nulls.
                if (dataTeacher != null) {
                    // read data.teacher.name
                    dataTeacherName = dataTeacher.name;
                    // read data.teacher.avatarUrl
                    dataTeacherAvatarUrl = dataTeacher.avatarUrl;
                }


                // read TextUtils.equals(data.type, "1")
                dataTypeEquals11 = TextUtils.equals(dataType, "1");
            // These bits are set on the local copy only and are never written back to mDirtyFlags.
            // Bit 0x8 marks the branch where the type is not "1", which is the only case where the
            // price test below is needed.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataTypeEquals11) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.equals(data.type, "1") ? View.GONE : View.VISIBLE
                dataTypeEquals11AndroidxDatabindingViewDataBindingSafeUnboxDataTyp1 = ((dataTypeEquals11) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The price is compared with the literal only when the type is not "1". When the type is
        // "1", the flag is forced true in the next block instead.
        if ((dirtyFlags & 0x8L) != 0) {
            // read TextUtils.equals(data.price, "免费")
            androidDatabindingObservableFieldsSafeUnboxDataTypeEquals11AndroidxDatabindingViewDataBindingSafeUnboxDataTyp = TextUtils.equals(dataPrice, "\u514d\u8d39");
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Example results. With type "1", mboundView6 and mboundView7 are both GONE. With
                // another type and a price equal to the literal, mboundView6 is GONE and
                // mboundView7 is VISIBLE. With another type and any other price, both are VISIBLE.
                // With null data, both TextUtils.equals calls return false, so both are VISIBLE.
                if(dataTypeEquals11) {
                        androidDatabindingObservableFieldsSafeUnboxDataTypeEquals11AndroidxDatabindingViewDataBindingSafeUnboxDataTyp = true;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidDatabindingObservableFieldsSafeUnboxDataTypeEquals11AndroidxDatabindingViewDataBindingSafeUnboxDataTyp) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read (type is "1" or price is "免费") ? View.GONE : View.VISIBLE
            dataTypeEquals11AndroidxDatabindingViewDataBindingSafeUnboxDataTyp = ((androidDatabindingObservableFieldsSafeUnboxDataTypeEquals11AndroidxDatabindingViewDataBindingSafeUnboxDataTyp) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image, the texts, the avatar and both visibilities are applied together whenever
            // the course or a full refresh is dirty.
            com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter.setUrlforRadius(this.image, dataListImageUrl, 0, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataStuCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
            // The teacher avatar is loaded through the circle-crop adapter, and the course image
            // above through the radius adapter.
            com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter.setImageCircleCrop(this.mboundView4, dataTeacherAvatarUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataTeacherName);
            // mboundView6 is hidden by either condition (type "1" or matching price). mboundView7
            // shows the price, but only the type rule can hide it.
            this.mboundView6.setVisibility(dataTypeEquals11AndroidxDatabindingViewDataBindingSafeUnboxDataTyp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataPrice);
            this.mboundView7.setVisibility(dataTypeEquals11AndroidxDatabindingViewDataBindingSafeUnboxDataTyp1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Rebinding the click handler depends only on itemClick or a full refresh, not on the
            // course data.
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.mboundView0, itemClick, false);
        }
    }
    /*flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
