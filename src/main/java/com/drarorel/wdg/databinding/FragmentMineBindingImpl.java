/*
 * Binds a MineViewModel to the mine screen: a round avatar image and a text view are filled from
 * two observable string fields, and six views run the view model's RelayCommands when clicked.
 * setViewModel and the field-change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later copies and clears those bits under a lock, reads just the parts whose bits
 * are set, and pushes them to the views. The two observable fields are registered as local fields
 * 0 and 1, and that is how their changes come back through onFieldChange.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter;
import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.ui.mine.MineViewModel;
import com.drarorel.wdg.BR;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_icon, 8);
        sViewsWithIds.put(R.id.ll_message, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.setting_icon, 11);
        sViewsWithIds.put(R.id.customer_service, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView messageText;
    @NonNull
    private final android.widget.TextView orderText;
    @NonNull
    private final android.widget.TextView collectText;
    @NonNull
    private final android.widget.RelativeLayout setUpLayout;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of view slots, one more than the highest index read in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is how many observable fields this binding can watch: the avatar URL and name
        // registrations with ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the tags that were used to find views during mapping, so each view's tag is left
        // empty.
        this.profileImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[3];
        this.messageText.setTag(null);
        this.orderText = (android.widget.TextView) bindings[4];
        this.orderText.setTag(null);
        this.collectText = (android.widget.TextView) bindings[5];
        this.collectText.setTag(null);
        this.setUpLayout = (android.widget.RelativeLayout) bindings[7];
        this.setUpLayout.setTag(null);
        this.versionText.setTag(null);
        this.settingsPanel.setTag(null);
        // Links the root view back to this binding, then forces a first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is part of every mask tested in
                // executeBindings, so it alone refreshes all views.
                mDirtyFlags = 0x8L;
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
        // Unknown variable ids leave the binding unchanged and return false, so callers can tell
        // the variable is not in this layout.
        if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the whole view model as replaced. Every mask in executeBindings
            // includes it, so all views refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarUrl((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        // Only BR._all notifications set the avatar bit. Any other property id returns false and
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the lock. Changes that arrive while the views
            // are being updated then set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvatarUrlGet = null;
        RelayCommand viewModelEditCommand = null;
        com.drarorel.wdg.ui.mine.MineViewModel viewModel = this.viewModel;
        java.lang.String viewModelNameGet = null;
        RelayCommand viewModelMessageCommand = null;
        RelayCommand viewModelOrderCommand = null;
        RelayCommand viewModelCollectCommand = null;
        RelayCommand viewModelSetUpCommand = null;
        RelayCommand viewModelServiceCommand = null;
        ObservableField<java.lang.String> viewModelName = null;
        ObservableField<java.lang.String> viewModelAvatarUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd means avatar (0x1), view model (0x4) or full refresh (0x8). For example, a
            // name-only change gives flags 0x2; 0x2 & 0xd is 0, so the avatar is neither re-read
            // nor redrawn.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    // Registering on every pass moves the listener to the current avatarUrl field
                    // after the view model is swapped. With a null view model the value stays
                    // null.
                    updateRegistration(0, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
            // Commands are plain fields, not observables. They refresh only when the view model is
            // set or everything is invalidated (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.editCommand
                    viewModelEditCommand = viewModel.editCommand;
                    // read viewModel.messageCommand
                    viewModelMessageCommand = viewModel.messageCommand;
                    // read viewModel.orderCommand
                    viewModelOrderCommand = viewModel.orderCommand;
                    // read viewModel.collectCommand
                    viewModelCollectCommand = viewModel.collectCommand;
                    // read viewModel.serviceCommand
                    viewModelServiceCommand = viewModel.serviceCommand;
                    // read viewModel.setUpCommand
                    viewModelSetUpCommand = viewModel.setUpCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Registers the name field as local field 1. Its changes come back through
                    // onChangeViewModelName and set bit 0x2.
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null URL, from a missing view model or field, is passed on to the adapter as is.
            ImageBindingAdapter.setImageCircleCrop(this.profileImage, viewModelAvatarUrlGet, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each view gets the command read for it above; a null view model passes null
            // commands.
            ClickBindingAdapter.onClickCommand(this.profileImage, viewModelEditCommand, false);
            ClickBindingAdapter.onClickCommand(this.messageText, viewModelMessageCommand, false);
            ClickBindingAdapter.onClickCommand(this.orderText, viewModelOrderCommand, false);
            ClickBindingAdapter.onClickCommand(this.collectText, viewModelCollectCommand, false);
            ClickBindingAdapter.onClickCommand(this.setUpLayout, viewModelSetUpCommand, false);
            ClickBindingAdapter.onClickCommand(this.settingsPanel, viewModelServiceCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows the current viewModel.name in versionText. Mask 0xe covers a name change, a
            // new view model or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarUrl
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
