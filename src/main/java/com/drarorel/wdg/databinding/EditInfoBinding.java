/*
 * Binds an EditViewModel to the personal-data edit screen, which has an avatar, several text rows,
 * a gender field, a save action and an included common title layout. The constructor maps the
 * inflated views and calls invalidateAll, which marks a full rebind. setViewModel and the onChange
 * handlers set bits in mDirtyFlags and request a rebind, and executeBindings later consumes those
 * bits to re-read only the affected view-model fields. Observable fields are registered by slot
 * number through updateRegistration, and that slot number is what onFieldChange receives back when
 * a field changes. Three inverse listeners, attached on a full rebind, copy typed text back into
 * the view model, which closes a two-way loop for the introduction, nickname and user name fields.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter;
import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.ui.mine.EditViewModel;
import com.drarorel.wdg.BR;

/**
 * Fills both the view fields declared here and the inherited avatarImage, includedLayout, nameText
 * and viewModel from one bindings array, so the slot indexes used below must match the layout's
 * binding tags.
 */
public class EditInfoBinding extends ActivityEditPersonalDataBinding {

    /**
     * Describes one include: the root view at binding index 0 hosts the common_title layout, whose
     * binding lands at index 16 of the 17-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is collected by id alone; every view used here is reached through its
     * binding index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llTitleRow;
    /**
     * Shows viewModel.realNameHint one way; no watcher is attached, so typed text is not written
     * back.
     */
    @NonNull
    private final com.drarorel.wdg.base.customview.CustomEditText etSignature;
    @NonNull
    private final android.widget.LinearLayout llAddressRow;
    /**
     * Two-way: shows viewModel.desStr, and its text watcher writes edits back to desStr.
     */
    @NonNull
    private final android.widget.EditText etIntroduction;
    /**
     * VISIBLE only while editMode is true, otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout llEditHint;
    @NonNull
    private final android.widget.LinearLayout llSignatureRow;
    /**
     * Two-way with viewModel.realName.
     */
    @NonNull
    private final com.drarorel.wdg.base.customview.CustomEditText etNickName;
    @NonNull
    private final android.widget.LinearLayout llNicknameRow;
    /**
     * Two-way with viewModel.userName.
     */
    @NonNull
    private final com.drarorel.wdg.base.customview.CustomEditText etUserName;
    @NonNull
    private final android.widget.LinearLayout llUserNameRow;
    /**
     * Shows viewModel.genderText; it takes clicks only in edit mode, and a click then runs
     * showGenderDialogCommand.
     */
    @NonNull
    private final android.widget.TextView tvSex;
    @NonNull
    private final android.widget.LinearLayout llHeadRow;
    /**
     * Shows viewModel.nameHint one way and is enabled only in edit mode.
     */
    @NonNull
    private final com.drarorel.wdg.base.customview.CustomEditText etUserTitle;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"common_title"},
                new int[]{16},
                new int[]{R.layout.common_title});
        sViewsWithIds = null;
    }

    // one bit per observed field (0x1..0x100), 0x200 for the view model, 0x400 for a full rebind
    private long mDirtyFlags = -1L;

    public EditInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 17 views indexed by binding tag,
        // with the included title binding at index 16; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private EditInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots (0 to 8) that updateRegistration and onFieldChange
        // share; slots 1, 16 and 15 become the inherited avatar image, title binding and save text
        // view.
        super(bindingComponent, root, 9
                , (android.widget.ImageView) bindings[1]
                , (com.drarorel.wdg.databinding.CommonTitleBinding) bindings[16]
                , (android.widget.TextView) bindings[15]
        );
        // Each bound view's tag is cleared once its slot has been taken from the bindings array.
        this.avatarImage.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llTitleRow = (android.widget.LinearLayout) bindings[10];
        this.llTitleRow.setTag(null);
        this.etSignature = (com.drarorel.wdg.base.customview.CustomEditText) bindings[11];
        this.etSignature.setTag(null);
        this.llAddressRow = (android.widget.LinearLayout) bindings[12];
        this.llAddressRow.setTag(null);
        this.etIntroduction = (android.widget.EditText) bindings[13];
        this.etIntroduction.setTag(null);
        this.llEditHint = (android.widget.LinearLayout) bindings[14];
        this.llEditHint.setTag(null);
        this.llSignatureRow = (android.widget.LinearLayout) bindings[2];
        this.llSignatureRow.setTag(null);
        this.etNickName = (com.drarorel.wdg.base.customview.CustomEditText) bindings[3];
        this.etNickName.setTag(null);
        this.llNicknameRow = (android.widget.LinearLayout) bindings[4];
        this.llNicknameRow.setTag(null);
        this.etUserName = (com.drarorel.wdg.base.customview.CustomEditText) bindings[5];
        this.etUserName.setTag(null);
        this.llUserNameRow = (android.widget.LinearLayout) bindings[6];
        this.llUserNameRow.setTag(null);
        this.tvSex = (android.widget.TextView) bindings[7];
        this.tvSex.setTag(null);
        this.llHeadRow = (android.widget.LinearLayout) bindings[8];
        this.llHeadRow.setTag(null);
        this.etUserTitle = (com.drarorel.wdg.base.customview.CustomEditText) bindings[9];
        this.etUserTitle.setTag(null);
        this.nameText.setTag(null);
        // invalidateAll must run after every field is assigned, because it schedules
        // executeBindings, which reads them all.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing replaces the initial -1, leaving only the full-rebind
            // bit 0x400; every group mask in executeBindings contains 0x400, so every group runs.
            mDirtyFlags = 0x400L;
        }
        // The included title binding keeps its own dirty state, so it has to be invalidated
        // separately.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if any bit of this binding is set or if the included layout
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false without changing state; a
        // value that is not an EditViewModel fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((EditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditViewModel ViewModel) {
        // The view model object itself is not observed; only its observable fields are registered
        // later, in executeBindings. Bit 0x200 is in every group mask, so all groups re-read from
        // the new instance.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout observes with the same lifecycle owner.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 nameHint, 1 userName, 2
        // genderText, 3 avatarUrl, 4 the included title, 5 desStr, 6 realNameHint, 7 editMode and
        // 8 realName. Each handler sets bit 1 << slot, so slot 8 sets 0x100.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNameHint((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelSexText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelHeadUrl((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeInclude((com.drarorel.wdg.databinding.CommonTitleBinding) object, fieldId);
            case 5:
                return onChangeViewModelIntroduction((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelRealNameHint((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelIsEdit((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelRealName((ObservableField<String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }

    private boolean onChangeViewModelNameHint(ObservableField<String> ViewModelNameHint, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the bit.
        // Returning true lets the base class schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSexText(ObservableField<String> ViewModelSexText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadUrl(ObservableField<String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 lies outside the 0x7ef mask, and no block below tests it, so this bit alone
     * re-reads nothing from the view model; the included layout still rebinds through
     * executeBindingsOn.
     */
    private boolean onChangeInclude(com.drarorel.wdg.databinding.CommonTitleBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIntroduction(ObservableField<String> ViewModelIntroduction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRealNameHint(ObservableField<String> ViewModelRealNameHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEdit(ObservableBoolean ViewModelIsEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRealName(ObservableField<String> ViewModelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means that a field change arriving
            // while views are updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every group below works on the same instance.
        EditViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the view model or one of its fields is
        // null: null strings, editMode false and null commands.
        String viewModelNameHintGet = null;
        String viewModelUserNameGet = null;
        String viewModelSexTextGet = null;
        String viewModelHeadUrlGet = null;
        String viewModelIntroductionGet = null;
        String viewModelRealNameHintGet = null;
        String viewModelRealNameGet = null;
        boolean viewModelIsEditGet = false;
        String userNameHint = null;
        String introductionHint = null;
        String nickNameHint = null;
        String sexHint = null;
        int editHintVisibility = 0;
        RelayCommand viewModelSubmitCommand = null;
        RelayCommand viewModelAvatarClickCommand = null;
        RelayCommand viewModelSexClickCommand = null;
        RelayCommand viewModelShowNameDialogCommand = null;
        StatusPageViewModel viewModelTitleViewModel = null;

        // 0x7ef covers every bit except 0x10, so a change in the included title alone skips all
        // view-model reads.
        if ((dirtyFlags & 0x7efL) != 0) {

            // The commands and the title view model are plain fields, not observables, so they are
            // re-read only when the view model changes (0x200) or on a full rebind (0x400).
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    viewModelSubmitCommand = viewModel.submitCommand;
                    viewModelAvatarClickCommand = viewModel.pickAvatarCommand;
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    viewModelSexClickCommand = viewModel.showGenderDialogCommand;
                    viewModelShowNameDialogCommand = viewModel.showNameDialogCommand;
                }
            }
            // Example: nameHint.set("x") sets 0x1. Because 0x1 & 0x601 is non-zero, only this
            // group reads, while 0x1 & 0x600 is zero, so the click commands are left untouched.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> viewModelNameHint = null;
                if (viewModel != null) {
                    // read viewModel.nameHint
                    viewModelNameHint = viewModel.nameHint;
                }
                // updateRegistration moves the slot-0 listener from the previously registered
                // field to this one; with a null view model the field is null and the slot is
                // simply unregistered.
                updateRegistration(0, viewModelNameHint);

                if (viewModelNameHint != null) {
                    viewModelNameHintGet = viewModelNameHint.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> viewModelUserName = null;
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(1, viewModelUserName);

                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModelSexText = null;
                if (viewModel != null) {
                    // read viewModel.genderText
                    viewModelSexText = viewModel.genderText;
                }
                updateRegistration(2, viewModelSexText);

                if (viewModelSexText != null) {
                    viewModelSexTextGet = viewModelSexText.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> viewModelHeadUrl = null;
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelHeadUrl = viewModel.avatarUrl;
                }
                updateRegistration(3, viewModelHeadUrl);

                if (viewModelHeadUrl != null) {
                    viewModelHeadUrlGet = viewModelHeadUrl.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> viewModelIntroduction = null;
                if (viewModel != null) {
                    // read viewModel.desStr
                    viewModelIntroduction = viewModel.desStr;
                }
                updateRegistration(5, viewModelIntroduction);

                if (viewModelIntroduction != null) {
                    viewModelIntroductionGet = viewModelIntroduction.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> viewModelRealNameHint = null;
                if (viewModel != null) {
                    // read viewModel.realNameHint
                    viewModelRealNameHint = viewModel.realNameHint;
                }
                updateRegistration(6, viewModelRealNameHint);

                if (viewModelRealNameHint != null) {
                    viewModelRealNameHintGet = viewModelRealNameHint.get();
                }
            }
            // editMode drives several views at once, so its hints and visibility are computed
            // together here and applied in the 0x680 block below.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableBoolean viewModelIsEdit = null;
                if (viewModel != null) {
                    // read viewModel.editMode
                    viewModelIsEdit = viewModel.editMode;
                }
                updateRegistration(7, viewModelIsEdit);

                if (viewModelIsEdit != null) {
                    viewModelIsEditGet = viewModelIsEdit.get();
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModelIsEditGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                // hints and the edit hint row only show their edit form while editing
                if (viewModelIsEditGet) {
                    // Example: with editMode true, etUserName gets hint_username and llEditHint is
                    // VISIBLE; with false, this field, etIntroduction, etNickName and tvSex all
                    // get the same R.string.hint and llEditHint is GONE.
                    userNameHint = this.etUserName.getResources().getString(R.string.hint_username);
                } else {
                    userNameHint = this.etUserName.getResources().getString(R.string.hint);
                }
                editHintVisibility = viewModelIsEditGet ? View.VISIBLE : View.GONE;
                if (viewModelIsEditGet) {
                    introductionHint = this.etIntroduction.getResources().getString(R.string.hint_introduction);
                } else {
                    introductionHint = this.etIntroduction.getResources().getString(R.string.hint);
                }
                if (viewModelIsEditGet) {
                    nickNameHint = this.etNickName.getResources().getString(R.string.hint_nickname);
                } else {
                    nickNameHint = this.etNickName.getResources().getString(R.string.hint);
                }
                if (viewModelIsEditGet) {
                    sexHint = this.tvSex.getResources().getString(R.string.hint_sex);
                } else {
                    sexHint = this.tvSex.getResources().getString(R.string.hint);
                }
            }
            // 0x700 is realName's bit 0x100 plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> viewModelRealName = null;
                if (viewModel != null) {
                    // read viewModel.realName
                    viewModelRealName = viewModel.realName;
                }
                updateRegistration(8, viewModelRealName);

                if (viewModelRealName != null) {
                    viewModelRealNameGet = viewModelRealName.get();
                }
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Loads avatarUrl into the inherited avatar image with a circular crop; when the view
            // model or the field is null, a null URL is passed.
            ImageBindingAdapter.setImageCircleCrop(this.avatarImage, viewModelHeadUrlGet, 0);
        }
        // All rows share showNameDialogCommand. Only the avatar, tvSex and nameText (save) get their own
        // commands. With a null view model every one of them gets a null command.
        if ((dirtyFlags & 0x600L) != 0) {
            ClickBindingAdapter.onClickCommand(this.avatarImage, viewModelAvatarClickCommand, false);
            this.includedLayout.setTitleViewModel(viewModelTitleViewModel);
            ClickBindingAdapter.onClickCommand(this.llTitleRow, viewModelShowNameDialogCommand, false);
            ClickBindingAdapter.onClickCommand(this.llAddressRow, viewModelShowNameDialogCommand, false);
            ClickBindingAdapter.onClickCommand(this.llSignatureRow, viewModelShowNameDialogCommand, false);
            ClickBindingAdapter.onClickCommand(this.llNicknameRow, viewModelShowNameDialogCommand, false);
            ClickBindingAdapter.onClickCommand(this.llUserNameRow, viewModelShowNameDialogCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvSex, viewModelSexClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.llHeadRow, viewModelShowNameDialogCommand, false);
            ClickBindingAdapter.onClickCommand(this.nameText, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // In view mode the text fields are disabled and tvSex stops taking clicks, while the
            // row click commands set above stay attached.
            this.etSignature.setEnabled(viewModelIsEditGet);
            this.etIntroduction.setEnabled(viewModelIsEditGet);
            this.etIntroduction.setHint(introductionHint);
            this.llEditHint.setVisibility(editHintVisibility);
            this.etNickName.setEnabled(viewModelIsEditGet);
            this.etNickName.setHint(nickNameHint);
            this.etUserName.setEnabled(viewModelIsEditGet);
            this.etUserName.setHint(userNameHint);
            this.tvSex.setClickable(viewModelIsEditGet);
            this.tvSex.setHint(sexHint);
            this.etUserTitle.setEnabled(viewModelIsEditGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // etSignature is filled from realNameHint, which is separate from the realName field
            // shown in etNickName.
            TextViewBindingAdapter.setText(this.etSignature, viewModelRealNameHintGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.etIntroduction, viewModelIntroductionGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Watchers are attached only on a full rebind (0x400), that is after construction or
            // invalidateAll, and each one passes edits to an inverse listener below. setText skips
            // text equal to what is already shown, so a value written back by a listener and
            // echoed by the next rebind does not reset the cursor or loop.
            TextViewBindingAdapter.setTextWatcher(this.etIntroduction, null, null, null, introductionandroidDatabindingInverseBindingListener);
            TextViewBindingAdapter.setTextWatcher(this.etNickName, null, null, null, nickNameandroidDatabindingInverseBindingListener);
            TextViewBindingAdapter.setTextWatcher(this.etUserName, null, null, null, usernameandroidDatabindingInverseBindingListener);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.etNickName, viewModelRealNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.etUserName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.tvSex, viewModelSexTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.etUserTitle, viewModelNameHintGet);
        }
        // The included title binding runs its own pending bindings last, after setTitleViewModel
        // above has given it its view model.
        executeBindingsOn(includedLayout);
    }

    // writes the edited introduction back into viewModel.desStr
    private InverseBindingListener introductionandroidDatabindingInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires after each text change. The edit is dropped when there is no view model or
            // desStr is null; otherwise set notifies slot 5, which marks 0x20 and rebinds
            // etIntroduction with the same text.
            String etIntroductionText = TextViewBindingAdapter.getTextString(etIntroduction);
            EditViewModel viewModel = EditInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelIntroduction = viewModel.desStr;
                if (viewModelIntroduction != null) {
                    viewModelIntroduction.set(etIntroductionText);
                }
            }
        }
    };
    // writes the edited nick name back into viewModel.realName
    private InverseBindingListener nickNameandroidDatabindingInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow for etNickName: set on realName notifies slot 8, which marks 0x100 and
            // rebinds the field.
            String etNickNameText = TextViewBindingAdapter.getTextString(etNickName);
            EditViewModel viewModel = EditInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelRealName = viewModel.realName;
                if (viewModelRealName != null) {
                    viewModelRealName.set(etNickNameText);
                }
            }
        }
    };
    // writes the edited user name back into viewModel.userName
    private InverseBindingListener usernameandroidDatabindingInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow for etUserName: set on userName notifies slot 1, which marks 0x2 and
            // rebinds the field.
            String etUserNameText = TextViewBindingAdapter.getTextString(etUserName);
            EditViewModel viewModel = EditInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelUserName = viewModel.userName;
                if (viewModelUserName != null) {
                    viewModelUserName.set(etUserNameText);
                }
            }
        }
    };
}
