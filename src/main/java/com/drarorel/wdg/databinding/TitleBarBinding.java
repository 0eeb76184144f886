/*
 * Binds a toolbar title bar to a StatusPageViewModel. Eight observable properties drive the texts,
 * images and visibilities of its views, and four RelayCommands become their click actions.
 * setTitleViewModel and invalidateAll set the two high dirty bits. Each observable registered in
 * executeBindings sets its own low bit through onFieldChange, and executeBindings then reads and
 * applies only what the collected bits cover. The command fields are plain values, read again only
 * when the view model is replaced or everything is invalidated.
 */
package com.drarorel.wdg.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.BR;

public class TitleBarBinding extends CommonTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView5;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots. The Toolbar in slot 0 is the root, and slot 5 is the only view this
        // class keeps in a field of its own.
        this(bindingComponent, root, 
            mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable slots, one for each ObservableField or ObservableInt,
        // numbered as in onFieldChange.
        super(bindingComponent, root, 8
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.rightIcon.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-invalidation bit, so the first pass sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask of executeBindings, 0x3ff and each 0x3xx, so all views
                // are rebound and all eight registrations are refreshed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter, an observable or
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.titleViewModel == variableId) {
            // A value that is not a StatusPageViewModel throws ClassCastException instead of
            // returning false.
            setTitleViewModel((StatusPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable StatusPageViewModel TitleViewModel) {
        this.titleViewModel = TitleViewModel;
        synchronized(this) {
            // 0x100 is in every block mask, as 0x200 is. A new view model therefore re-reads all
            // fields, moves every registration onto its observables and rebinds all four commands.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets its own bit, and only for fieldId 0 (a change of the whole value): 0
        // subtitle 0x1, 1 image 0x2, 2 imageVisibility 0x4, 3 title
        // 0x8, 4 iconVisibility 0x10, 5 titleVisibility 0x20, 6 subtitleVisibility
        // 0x40, 7 icon 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitleViewModelImage((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeTitleViewModelImageVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeTitleViewModelTitleText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeTitleViewModelIconVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeTitleViewModelTitleVisibility((ObservableInt) object, fieldId);
            case 6 :
                return onChangeTitleViewModelSubtitleVisibility((ObservableInt) object, fieldId);
            case 7 :
                return onChangeTitleViewModelIcon((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModelSubtitle(ObservableField<String> TitleViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true schedules a rebind. Any other field id returns false and leaves the
            // flags as they were; every handler below follows the same pattern.
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelImage(ObservableField<Drawable> TitleViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelImageVisibility(ObservableInt TitleViewModelImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelTitleText(ObservableField<String> TitleViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelIconVisibility(ObservableInt TitleViewModelIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelTitleVisibility(ObservableInt TitleViewModelTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelSubtitleVisibility(ObservableInt TitleViewModelSubtitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModelIcon(ObservableField<Drawable> TitleViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a bit set by an observable while
            // this pass runs starts another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // titleViewModel.iconVisibility.get()
        int titleViewModelIconVisibilityGet = 0;
        // titleViewModel.subtitle.get()
        java.lang.String titleViewModelSubtitleGet = null;
        // titleViewModel.image.get()
        Drawable titleViewModelImageGet = null;
        // titleViewModel.titleVisibility.get()
        int titleViewModelTitleVisibilityGet = 0;
        // titleViewModel.subtitle
        ObservableField<String> titleViewModelSubtitle = null;
        // titleViewModel != null
        boolean titleViewModelJavaLangObjectNull = false;
        // titleViewModel.iconVisibility
        ObservableInt titleViewModelIconVisibility = null;
        // titleViewModel.image
        ObservableField<Drawable> titleViewModelImage = null;
        // titleViewModel.cancelCommand
        RelayCommand titleViewModelCancelCommand = null;
        // titleViewModel.imageVisibility
        ObservableInt titleViewModelImageVisibility = null;
        // titleViewModel.imageVisibility.get()
        int titleViewModelImageVisibilityGet = 0;
        // titleViewModel.subtitleVisibility.get()
        int titleViewModelSubtitleVisibilityGet = 0;
        // titleViewModel.title.get()
        java.lang.String titleViewModelTitleTextGet = null;
        // titleViewModel.titleVisibility
        ObservableInt titleViewModelTitleVisibility = null;
        // titleViewModel.actionCommand
        RelayCommand titleViewModelActionCommand = null;
        // titleViewModel.title
        ObservableField<String> titleViewModelTitleText = null;
        // titleViewModel.subtitleVisibility
        ObservableInt titleViewModelSubtitleVisibility = null;
        // titleViewModel.icon
        ObservableField<Drawable> titleViewModelIcon = null;
        // titleViewModel.icon.get()
        Drawable titleViewModelIconGet = null;
        // titleViewModel
        StatusPageViewModel titleViewModel = this.titleViewModel;
        // titleViewModel.refreshCommand
        RelayCommand titleViewModelRefreshCommand = null;
        // titleViewModel.closeCommand
        RelayCommand titleViewModelCloseCommand = null;

        // 0x3ff is the union of all ten bits, so any change enters here. All properties are read
        // each time, but each observable is registered and read only in its own sub-block, whose
        // mask adds its bit to 0x300.
        if ((dirtyFlags & 0x3ffL) != 0) {

            titleViewModelJavaLangObjectNull = (titleViewModel) != (null);
            // With no view model every local stays null or 0. A visibility of 0 is View.VISIBLE,
            // so backButton, rightIcon, the second right image and titleText all show, with no text,
            // images or commands.
            if (titleViewModelJavaLangObjectNull) {

                // read titleViewModel.iconVisibility
                titleViewModelIconVisibility = titleViewModel.iconVisibility;
                // read titleViewModel.subtitle
                titleViewModelSubtitle = titleViewModel.subtitle;
                // read titleViewModel.image
                titleViewModelImage = titleViewModel.image;
                // read titleViewModel.imageVisibility
                titleViewModelImageVisibility = titleViewModel.imageVisibility;
                // read titleViewModel.titleVisibility
                titleViewModelTitleVisibility = titleViewModel.titleVisibility;
                // read titleViewModel.subtitleVisibility
                titleViewModelSubtitleVisibility = titleViewModel.subtitleVisibility;
                // read titleViewModel.refreshCommand
                titleViewModelRefreshCommand = titleViewModel.refreshCommand;
                // read titleViewModel.closeCommand
                titleViewModelCloseCommand = titleViewModel.closeCommand;

                // read titleViewModel.cancelCommand
                titleViewModelCancelCommand = titleViewModel.cancelCommand;
                // read titleViewModel.actionCommand
                titleViewModelActionCommand = titleViewModel.actionCommand;
                // read titleViewModel.title
                titleViewModelTitleText = titleViewModel.title;

                // read titleViewModel.icon
                titleViewModelIcon = titleViewModel.icon;
            }

            if ((dirtyFlags & 0x301L) != 0) {

                    // Points slot 0 at the current subtitle and drops any earlier one. A null view
                    // model clears the slot, so a replaced model's changes no longer reach this
                    // binding.
                    updateRegistration(0, titleViewModelSubtitle);

                    if (titleViewModelSubtitle != null) {
                        // read titleViewModel.subtitle.get()
                        titleViewModelSubtitleGet = titleViewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    updateRegistration(1, titleViewModelImage);

                    if (titleViewModelImage != null) {
                        // read titleViewModel.image.get()
                        titleViewModelImageGet = titleViewModelImage.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    updateRegistration(2, titleViewModelImageVisibility);

                    if (titleViewModelImageVisibility != null) {
                        // read titleViewModel.imageVisibility.get()
                        titleViewModelImageVisibilityGet = titleViewModelImageVisibility.get();
                    }
            }
            // Example: a change of title sets 0x8, so the flags are 0x8. Among the sub-blocks only
            // 0x308 matches: slot 3 is registered again, title.get() is read, and later only
            // rightText is rewritten, while commands and images stay as they were.
            if ((dirtyFlags & 0x308L) != 0) {

                    updateRegistration(3, titleViewModelTitleText);

                    if (titleViewModelTitleText != null) {
                        // read titleViewModel.title.get()
                        titleViewModelTitleTextGet = titleViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    updateRegistration(4, titleViewModelIconVisibility);

                    if (titleViewModelIconVisibility != null) {
                        // read titleViewModel.iconVisibility.get()
                        titleViewModelIconVisibilityGet = titleViewModelIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    updateRegistration(5, titleViewModelTitleVisibility);

                    if (titleViewModelTitleVisibility != null) {
                        // read titleViewModel.titleVisibility.get()
                        titleViewModelTitleVisibilityGet = titleViewModelTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    updateRegistration(6, titleViewModelSubtitleVisibility);

                    if (titleViewModelSubtitleVisibility != null) {
                        // read titleViewModel.subtitleVisibility.get()
                        titleViewModelSubtitleVisibilityGet = titleViewModelSubtitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    updateRegistration(7, titleViewModelIcon);

                    if (titleViewModelIcon != null) {
                        // read titleViewModel.icon.get()
                        titleViewModelIconGet = titleViewModelIcon.get();
                    }
            }
        }
        // iconVisibility controls backButton. The int goes straight to setVisibility, so it should
        // hold View.VISIBLE, View.INVISIBLE or View.GONE.
        if ((dirtyFlags & 0x310L) != 0) {

            this.backButton.setVisibility(titleViewModelIconVisibilityGet);
        }
        // Commands are bound only on 0x300, meaning a new view model or full invalidation.
        // Assigning a different command inside the same view model is not picked up until one of
        // those happens.
        if ((dirtyFlags & 0x300L) != 0) {

            // closeCommand goes to backButton, refreshCommand to rightIcon, cancelCommand to the
            // second right image, and actionCommand to titleText.
            ClickBindingAdapter.onClickCommand(this.backButton, titleViewModelCloseCommand, false);
            ClickBindingAdapter.onClickCommand(this.rightIcon, titleViewModelRefreshCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView5, titleViewModelCancelCommand, false);
            ClickBindingAdapter.onClickCommand(this.titleText, titleViewModelActionCommand, false);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // icon feeds rightIcon, while image feeds mboundView5 further down.
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon, titleViewModelIconGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // rightIcon's visibility follows subtitleVisibility, not iconVisibility;
            // iconVisibility drives backButton above.
            this.rightIcon.setVisibility(titleViewModelSubtitleVisibilityGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, titleViewModelImageGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // imageVisibility shows or hides the second right image, the same view that image
            // fills.
            this.mboundView5.setVisibility(titleViewModelImageVisibilityGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // subtitle fills the view named titleText (the right-hand text), while title fills
            // the view named rightText (the centred title) below.
            TextViewBindingAdapter.setText(this.titleText, titleViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // titleVisibility governs titleText, the view that shows subtitle; rightText gets no
            // visibility binding here.
            this.titleText.setVisibility(titleViewModelTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Only a title change (0x8), a new view model or invalidation reaches this line. A
            // missing title observable gives null text, which clears rightText.
            TextViewBindingAdapter.setText(this.rightText, titleViewModelTitleTextGet);
        }
    }
    // dirty flags, all set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
