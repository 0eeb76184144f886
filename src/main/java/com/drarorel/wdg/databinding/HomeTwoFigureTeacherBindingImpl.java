/*
 * Binds a teacher list row: a TeacherBean supplies the avatar image URL, the name and the
 * description, and a RelayCommand becomes the click action of the whole row. Each setter stores
 * its value, ORs in its own dirty bit and requests a rebind. executeBindings later takes the
 * collected bits and updates only the views those bits cover. The bean and the command are plain
 * fields, not observables, so a change inside an already-set bean shows only after setData or
 * invalidateAll is called again.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter;
import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.customview.AspectRatioImageView;
import com.drarorel.wdg.ui.home.bean.TeacherBean;
import com.drarorel.wdg.BR;

public class HomeTwoFigureTeacherBindingImpl extends HomeTwoFigureTeacherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id twoLayout in slot 4 of the bindings array, which the private
        // constructor passes to the superclass as the RelativeLayout.
        sViewsWithIds.put(R.id.twoLayout, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public HomeTwoFigureTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, 
            mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeTwoFigureTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable slots, so no observable is ever registered, and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (AspectRatioImageView) bindings[1]
            , (RelativeLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        // Swaps the all-ones start value for the full-invalidation bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks in executeBindings, 0x6 and 0x5, so it forces the
                // avatar, both texts and the click handler to be rebound. Plain assignment is
                // enough because this bit already covers the other two.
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
        if (BR.data == variableId) {
            setData((TeacherBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((RelayCommand) variable);
        }
        else {
            variableSet = false;
        }
            // A value of the wrong type fails the cast with ClassCastException instead of
            // returning false.
            return variableSet;
    }

    @Override
    public void setData(@Nullable TeacherBean Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so the next pass rewrites the avatar and both
            // texts but leaves the click handler alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setItemClick(@Nullable RelayCommand ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 mask, so the next pass rebinds just the row click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots, no field change can ever dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock. A setter that runs during binding then
            // sets fresh bits and causes another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        // data
        TeacherBean data = this.data;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.name
        java.lang.String dataName = null;
        // itemClick
        RelayCommand itemClick = this.itemClick;
        // data.showImageUrl
        java.lang.String dataShowImageUrl = null;
        // data.descStr
        java.lang.String dataDescStr = null;

        // A null bean leaves all three strings null, so the image adapter gets a null URL and both
        // text views are cleared.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            dataName = data.name;
            dataDescStr = data.descStr;
            dataShowImageUrl = data.showImageUrl;
        }
        // Example: after setItemClick alone the flags are 0x1. Since 0x1 & 0x6 is 0, this block is
        // skipped, while 0x1 & 0x5 is 1, so the click block still runs.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapter.setUrlforRadius(this.avatar, dataShowImageUrl, 0, 4);
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
            TextViewBindingAdapter.setText(this.mboundView3, dataDescStr);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ClickBindingAdapter.onClickCommand(this.mboundView0, itemClick, false);
        }
    }
    // dirty flags, all set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
