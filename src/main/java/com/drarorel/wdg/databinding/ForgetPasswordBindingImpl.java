/*
 * Binds the forgot-password screen's views to a ForgetPasswordViewModel in both directions. Nine
 * observable fields of the view model sit in slots 0 to 8. A change in one sets its bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags and updates
 * only the views whose masks match. Edits in the five text views (the four edits and the code
 * button) flow back through the InverseBindingListener fields into the matching ObservableField,
 * and the view model's RelayCommands become click handlers whenever the view model is set or
 * everything is invalidated.
 */
package com.drarorel.wdg.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.ui.mine.ForgetPasswordViewModel;
import com.drarorel.wdg.BR;

public class ForgetPasswordBindingImpl extends ForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id and stored at the slots
     * given here, 13 and 14 of the bindings array. Both indexes must stay below the 15 passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.login, 13);
        sViewsWithIds.put(R.id.rl_reset_pwd_code, 14);
    }

    /**
     * Views whose bindings the base class does not expose. mLeftIcon and mRightIcon get the
     * password and confirm-password toggle commands and visibility icons, mCheckIcon gets the
     * agreement toggle and check icon, and mBoundLayout's background shows whether all four text
     * fields are filled.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final ImageView mCheckIcon;
    @NonNull
    private final ImageView mRightIcon;
    @NonNull
    private final ImageView mLeftIcon;
    @NonNull
    private final LinearLayout mBoundLayout;
    /**
     * Runs after mobileEdit's text changes and copies the text into viewModel.mobile. With no view
     * model, or a null mobile field, the edit is dropped and nothing is stored.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mobileEdit);
            ForgetPasswordViewModel viewModel = ForgetPasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> mobile = viewModel.mobile;
                if (mobile != null) {
                    mobile.set(text);
                }
            }
        }
    };
    /**
     * Despite its name, copies passwordEdit's text into viewModel.password, with the same null
     * handling as nameListener.
     */
    private InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(passwordEdit);
            ForgetPasswordViewModel viewModel = ForgetPasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> password = viewModel.password;
                if (password != null) {
                    password.set(text);
                }
            }
        }
    };
    /**
     * Copies confirmPasswordEdit's text into viewModel.confirmPassword; the name does not match
     * the field it writes.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            ForgetPasswordViewModel viewModel = ForgetPasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> confirmPassword = viewModel.confirmPassword;
                if (confirmPassword != null) {
                    confirmPassword.set(text);
                }
            }
        }
    };
    /**
     * Copies smsCodeEdit's text into viewModel.smsCode, not into a password field.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(smsCodeEdit);
            ForgetPasswordViewModel viewModel = ForgetPasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> smsCode = viewModel.smsCode;
                if (smsCode != null) {
                    smsCode.set(text);
                }
            }
        }
    };
    /**
     * Copies codeButton's text into viewModel.codeButtonText, so text that executeBindings puts on
     * the button is written back into the same field. That round trip stops at
     * TextViewBindingAdapter.setText, which leaves a view whose text already matches unchanged.
     */
    private InverseBindingListener password2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(codeButton);
            ForgetPasswordViewModel viewModel = ForgetPasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> codeButtonText = viewModel.codeButtonText;
                if (codeButtonText != null) {
                    codeButtonText.set(text);
                }
            }
        }
    };

    /**
     * Pending-work bits. 0x1 to 0x100 are observable slots 0 to 8, 0x200 marks a new view model
     * and 0x400 a full invalidation. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 15-entry array. Tagged views take the index
        // in their tag, and the two ids in sViewsWithIds take 13 and 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots that onFieldChange handles. Each cast view goes to
        // the base class's fields in the order its constructor declares them.
        super(bindingComponent, root, 9
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (com.drarorel.wdg.base.customview.CustomEditText) bindings[2]
                , (com.drarorel.wdg.base.customview.CustomEditText) bindings[3]
                , (com.drarorel.wdg.base.customview.CustomEditText) bindings[5]
                , (com.drarorel.wdg.base.customview.CustomEditText) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
        );
        // Once mapBindings has filled the array the layout's binding tags have served their
        // purpose, and clearing them leaves each view's tag null.
        this.backButton.setTag(null);
        this.mobileEdit.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBoundLayout = (android.widget.LinearLayout) bindings[11];
        this.mBoundLayout.setTag(null);
        this.mLeftIcon = (android.widget.ImageView) bindings[4];
        this.mLeftIcon.setTag(null);
        this.mRightIcon = (android.widget.ImageView) bindings[6];
        this.mRightIcon.setTag(null);
        this.mCheckIcon = (android.widget.ImageView) bindings[9];
        this.mCheckIcon.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.smsCodeEdit.setTag(null);
        this.codeButton.setTag(null);
        this.loginButton.setTag(null);
        this.protocolText.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because it schedules the first full
        // bind that touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x400 alone is enough, because every mask tested in
            // executeBindings includes it, so all views are rebuilt and the text watchers are
            // installed.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending; executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and is left unset.
        if (BR.viewModel == variableId) {
            setViewModel((ForgetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgetPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x200 is part of every mask except the bare 0x400 one. A new view model therefore
            // refreshes all views and click commands and re-registers all nine slots, while the
            // text watchers installed under 0x400 stay as they are.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers follow the updateRegistration calls in executeBindings. For example, slot 0
     * holds confirmPasswordHidden, so its bit is 0x1 whatever the handler is called.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsHidePwd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelPassword2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelUserProtocol((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelSendCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelCountdown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelIsFirstHidePwd((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each slot handler marks its bit only for BR._all, the id an ObservableField or
     * ObservableBoolean reports on set. Returning true makes the base class request a rebind; any
     * other field id is ignored.
     */
    private boolean onChangeViewModelIsHidePwd(androidx.databinding.ObservableBoolean ViewModelIsHidePwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds smsCode. Example: a typed code sets 0x2, so executeBindings reruns the 0x62e
     * fill check and the 0x602 setText on smsCodeEdit, but skips the 0x608 setText on mobileEdit.
     */
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds confirmPassword, so 0x4 refreshes the fill check and confirmPasswordEdit.
     */
    private boolean onChangeViewModelPassword2(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds mobile, so 0x8 refreshes the fill check and mobileEdit.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds agreeChecked; 0x10 only redraws mCheckIcon.
     */
    private boolean onChangeViewModelUserProtocol(androidx.databinding.ObservableBoolean ViewModelUserProtocol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds password, so 0x20 refreshes the fill check and passwordEdit.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds codeButtonText; 0x40 only resets the button's text.
     */
    private boolean onChangeViewModelSendCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSendCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds codeCounting; 0x80 restyles the code button's background and text color.
     */
    private boolean onChangeViewModelCountdown(androidx.databinding.ObservableBoolean ViewModelCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFirstHidePwd(androidx.databinding.ObservableBoolean ViewModelIsFirstHidePwd, int fieldId) {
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
        // Takes and clears the pending bits under the same lock the setters use. A change that
        // arrives while the views are being updated sets a fresh bit and brings another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetPasswordViewModel viewModel = this.viewModel;
        // Every value starts as null, false or 0 and stays so when viewModel is null. The views
        // are then bound to those defaults, such as empty text, check_no_icon and the not-filled
        // background.
        RelayCommand viewModelFinishCommand = null;
        RelayCommand viewModelAgreeToggleCommand = null;
        RelayCommand viewModelResetCommand = null;
        RelayCommand viewModelGetCodeCommand = null;
        RelayCommand viewModelConfirmPasswordToggleCommand = null;
        RelayCommand viewModelPasswordToggleCommand = null;
        RelayCommand viewModelUserAgreementCommand = null;
        Drawable confirmPasswordIcon = null;
        Drawable resetButtonBackground = null;
        String viewModelMobileGet = null;
        String viewModelPasswordGet = null;
        String viewModelConfirmPasswordGet = null;
        String viewModelSmsCodeGet = null;
        Drawable agreeIcon = null;
        String viewModelCodeButtonTextGet = null;
        Drawable codeButtonBackground = null;
        int codeButtonTextColor = 0;
        Drawable passwordIcon = null;

        // 0x7ff covers all eleven bits that can be pending, so this gate skips the reads only on a
        // pass with nothing to do.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Commands are re-read only when the view model or everything changes. They are not
            // registered in any slot, so a command replaced later on the same view model is not
            // picked up until one of those happens.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                viewModelFinishCommand = viewModel.finishCommand;
                viewModelAgreeToggleCommand = viewModel.agreeToggleCommand;
                viewModelResetCommand = viewModel.resetCommand;
                viewModelGetCodeCommand = viewModel.getCodeCommand;
                viewModelConfirmPasswordToggleCommand = viewModel.confirmPasswordToggleCommand;
                viewModelPasswordToggleCommand = viewModel.passwordToggleCommand;
                viewModelUserAgreementCommand = viewModel.userAgreementCommand;
            }
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableBoolean viewModelConfirmPasswordHidden = null;
                if (viewModel != null) {
                    viewModelConfirmPasswordHidden = viewModel.confirmPasswordHidden;
                }
                // Registers slot 0 on the current field and replaces any earlier one. A null field
                // clears the slot, and the icon falls back to show_pwd_icon.
                updateRegistration(0, viewModelConfirmPasswordHidden);
                boolean confirmPasswordHiddenGet = false;
                if (viewModelConfirmPasswordHidden != null) {
                    confirmPasswordHiddenGet = viewModelConfirmPasswordHidden.get();
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    if (confirmPasswordHiddenGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                confirmPasswordIcon = confirmPasswordHiddenGet ? AppCompatResources.getDrawable(mRightIcon.getContext(), R.drawable.hide_pwd_icon) : AppCompatResources.getDrawable(mRightIcon.getContext(), R.drawable.show_pwd_icon);
            }
            // 0x62e joins slots 1, 2, 3 and 5 with 0x600, so a change to any of the four text
            // fields recomputes the fill check from all four values.
            if ((dirtyFlags & 0x62eL) != 0) {
                ObservableField<String> viewModelSmsCode = null;
                ObservableField<String> viewModelConfirmPassword = null;
                ObservableField<String> viewModelMobile = null;
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelSmsCode = viewModel.smsCode;
                    viewModelConfirmPassword = viewModel.confirmPassword;
                    viewModelMobile = viewModel.mobile;
                    viewModelPassword = viewModel.password;
                }
                // Slot 4 is registered in the agreement block below. Each number here must match
                // the onFieldChange case that casts its object, or that cast would fail.
                updateRegistration(1, viewModelSmsCode);
                updateRegistration(2, viewModelConfirmPassword);
                updateRegistration(3, viewModelMobile);
                updateRegistration(5, viewModelPassword);
                if (viewModelSmsCode != null) {
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
                if (viewModelMobile != null) {
                    viewModelMobileGet = viewModelMobile.get();
                }
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
                // TextUtils.isEmpty treats null and "" alike, and the non-short-circuit & below
                // runs all four checks. Example: mobile "a", password "b", confirm "b" and a null
                // smsCode give false, so mBoundLayout gets home_bg_d8_24 instead of bottom_bg.
                boolean smsCodeEmpty = TextUtils.isEmpty(viewModelSmsCodeGet);
                boolean confirmPasswordEmpty = TextUtils.isEmpty(viewModelConfirmPasswordGet);
                // the reset button is highlighted only when every field is filled in
                boolean allFilled = !TextUtils.isEmpty(viewModelMobileGet) & !TextUtils.isEmpty(viewModelPasswordGet) & !confirmPasswordEmpty & !smsCodeEmpty;
                if ((dirtyFlags & 0x62eL) != 0) {
                    if (allFilled) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                resetButtonBackground = allFilled ? AppCompatResources.getDrawable(mBoundLayout.getContext(), R.drawable.bottom_bg) : AppCompatResources.getDrawable(mBoundLayout.getContext(), R.drawable.home_bg_d8_24);
            }
            // Runs for slot 4 or a view-model-level change. A missing agreeChecked reads as false
            // and shows check_no_icon.
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableBoolean viewModelAgreeChecked = null;
                if (viewModel != null) {
                    viewModelAgreeChecked = viewModel.agreeChecked;
                }
                updateRegistration(4, viewModelAgreeChecked);
                boolean agreeCheckedGet = false;
                if (viewModelAgreeChecked != null) {
                    agreeCheckedGet = viewModelAgreeChecked.get();
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    if (agreeCheckedGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                agreeIcon = agreeCheckedGet ? AppCompatResources.getDrawable(mCheckIcon.getContext(), R.drawable.check_yes_icon) : AppCompatResources.getDrawable(mCheckIcon.getContext(), R.drawable.check_no_icon);
            }
            // The button text is only read here. Neither the fill check nor the button styling
            // depends on it.
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> viewModelCodeButtonText = null;
                if (viewModel != null) {
                    viewModelCodeButtonText = viewModel.codeButtonText;
                }
                updateRegistration(6, viewModelCodeButtonText);
                if (viewModelCodeButtonText != null) {
                    viewModelCodeButtonTextGet = viewModelCodeButtonText.get();
                }
            }
            // Example: codeCounting true gives home_bg_d8_15 with white text, and false gives
            // shape_view_code_bg with app_gray_33 text. Both come from one flag and are applied
            // under one mask, so background and color always change together.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableBoolean viewModelCodeCounting = null;
                if (viewModel != null) {
                    viewModelCodeCounting = viewModel.codeCounting;
                }
                updateRegistration(7, viewModelCodeCounting);
                boolean codeCountingGet = false;
                if (viewModelCodeCounting != null) {
                    codeCountingGet = viewModelCodeCounting.get();
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    if (codeCountingGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                codeButtonBackground = codeCountingGet ? AppCompatResources.getDrawable(codeButton.getContext(), R.drawable.home_bg_d8_15) : AppCompatResources.getDrawable(codeButton.getContext(), R.drawable.shape_view_code_bg);
                codeButtonTextColor = getColorFromResource(codeButton, codeCountingGet ? R.color.white : R.color.app_gray_33);
            }
            // Slot 8 holds passwordHidden and drives mLeftIcon. Slot 0 drives mRightIcon with the
            // same two drawables.
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableBoolean viewModelPasswordHidden = null;
                if (viewModel != null) {
                    viewModelPasswordHidden = viewModel.passwordHidden;
                }
                updateRegistration(8, viewModelPasswordHidden);
                boolean passwordHiddenGet = false;
                if (viewModelPasswordHidden != null) {
                    passwordHiddenGet = viewModelPasswordHidden.get();
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    if (passwordHiddenGet) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                passwordIcon = passwordHiddenGet ? AppCompatResources.getDrawable(mLeftIcon.getContext(), R.drawable.hide_pwd_icon) : AppCompatResources.getDrawable(mLeftIcon.getContext(), R.drawable.show_pwd_icon);
            }
        }
        // Click commands are bound only under 0x600, the same mask as the block that read them. A
        // null view model passes null commands to all seven clickable views.
        if ((dirtyFlags & 0x600L) != 0) {
            ClickBindingAdapter.onClickCommand(this.backButton, viewModelFinishCommand, false);
            ClickBindingAdapter.onClickCommand(this.mLeftIcon, viewModelPasswordToggleCommand, false);
            ClickBindingAdapter.onClickCommand(this.mRightIcon, viewModelConfirmPasswordToggleCommand, false);
            ClickBindingAdapter.onClickCommand(this.mCheckIcon, viewModelAgreeToggleCommand, false);
            ClickBindingAdapter.onClickCommand(this.codeButton, viewModelGetCodeCommand, false);
            ClickBindingAdapter.onClickCommand(this.loginButton, viewModelResetCommand, false);
            ClickBindingAdapter.onClickCommand(this.protocolText, viewModelUserAgreementCommand, false);
        }
        // Only slot 3 or a view-model-level change resets mobileEdit. Changes to the other three
        // text fields leave it alone, even though their block also read mobile.
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.mobileEdit, viewModelMobileGet);
        }
        // Watchers are attached only under a full invalidation. They read this.viewModel each time
        // they fire, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mobileEdit, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, codeListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.smsCodeEdit, null, null, null, passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.codeButton, null, null, null, password2Listener);
        }
        // Same 0x62e mask as the block that computed resetButtonBackground, so the value applied
        // here is always the freshly computed one.
        if ((dirtyFlags & 0x62eL) != 0) {
            ViewBindingAdapter.setBackground(this.mBoundLayout, resetButtonBackground);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mLeftIcon, passwordIcon);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mRightIcon, confirmPasswordIcon);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mCheckIcon, agreeIcon);
        }
        // Each edit is refreshed only by its own slot bit or a view-model-level change: password
        // by 0x20, confirmPassword by 0x4 and smsCode by 0x2.
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.smsCodeEdit, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ViewBindingAdapter.setBackground(this.codeButton, codeButtonBackground);
            this.codeButton.setTextColor(codeButtonTextColor);
        }
        // Setting this text fires codeButton's watcher, which writes the text back into
        // codeButtonText through password2Listener.
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.codeButton, viewModelCodeButtonTextGet);
        }
    }
}
