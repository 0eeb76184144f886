/*
 * Keeps the login screen's views in step with a LoginViewModel in both directions. A long bit set,
 * mDirtyFlags, records what changed: invalidateAll sets 0x200, setViewModel sets 0x100, and each
 * observed field of the view model sets one of the bits 0x1 to 0x80 through onFieldChange.
 * executeBindings takes and clears that set under the object's lock, re-reads only the view-model
 * values whose bits are dirty, re-registers listeners on them, and then writes to each view whose
 * mask matches. In the other direction, four InverseBindingListener objects, attached on the first
 * full bind, copy text from phoneEdit, passwordEdit, codeEdit and sendCodeButton back into the
 * view model's ObservableFields, which in turn mark their own bits dirty.
 */
package com.drarorel.wdg.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.customview.CustomEditText;
import com.drarorel.wdg.ui.mine.LoginViewModel;
import com.drarorel.wdg.BR;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the bindings array: the view with R.id.login lands in slot
        // 14 and becomes closeButton, and R.id.name lands in slot 15 and becomes nameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login, 14);
        sViewsWithIds.put(R.id.name, 15);
    }

    /**
     * Views with no public field, named by their bindings slot. Slots 3 and 9 get visibility and
     * background, slot 5 the password icon and its toggle command, slots 11 to 13 click commands,
     * and slot 11 also the login button text.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;

    // Writes the phone input back to viewModel.mobile
    private InverseBindingListener mphoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(phoneEdit);
            // Reads the current view model at change time, so the watcher keeps working after
            // setViewModel swaps it; with no view model or a null field, the typed text is simply
            // not stored.
            LoginViewModel viewModel_ = viewModel;
            if (viewModel_ != null) {
                ObservableField<String> viewModelMobile = viewModel_.mobile;
                if (viewModelMobile != null) {
                    viewModelMobile.set(newValue);
                }
            }
        }
    };

    // Writes the password input back to viewModel.password
    private InverseBindingListener mpasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(passwordEdit);
            LoginViewModel viewModel_ = viewModel;
            if (viewModel_ != null) {
                ObservableField<String> viewModelPassword = viewModel_.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(newValue);
                }
            }
        }
    };

    // Writes the code input back to viewModel.smsCode
    private InverseBindingListener mcodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(codeEdit);
            LoginViewModel viewModel_ = viewModel;
            if (viewModel_ != null) {
                ObservableField<String> viewModelSmsCode = viewModel_.smsCode;
                if (viewModelSmsCode != null) {
                    viewModelSmsCode.set(newValue);
                }
            }
        }
    };

    // Writes the send-code button text back to viewModel.codeButtonText
    private InverseBindingListener msendCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(sendCodeButton);
            LoginViewModel viewModel_ = viewModel;
            if (viewModel_ != null) {
                ObservableField<String> viewModelCodeButtonText = viewModel_.codeButtonText;
                if (viewModelCodeButtonText != null) {
                    viewModelCodeButtonText.set(newValue);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x200
     * before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-slot array, slots 0 to 15, which the private
        // constructor below casts into typed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange and
        // in the updateRegistration calls.
        super(bindingComponent, root, 8
                , (ImageView) bindings[1]
                , (ImageView) bindings[14]
                , (CustomEditText) bindings[2]
                , (CustomEditText) bindings[4]
                , (LinearLayout) bindings[15]
                , (CustomEditText) bindings[7]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[10]
        );
        // Each mapped view's tag is set back to null once the view has been found.
        this.backButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.codeEdit.setTag(null);
        this.sendCodeButton.setTag(null);
        this.codeLayout.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, which is also the only pass that attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: every mask executeBindings tests includes 0x200, so this one
            // bit already forces every block to run.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding itself that the viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPasswordHidden((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelSmsCode((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelMobile((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelSmsLoginMode((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelCodeButtonText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelLoginButtonText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelCodeCounting((ObservableBoolean) object, fieldId);
        }
        // Unknown slots leave the flags untouched and report no change.
        return false;
    }

    private boolean onChangeViewModelPasswordHidden(ObservableBoolean ViewModelPasswordHidden, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; a change reported for any
        // specific property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSmsCode(ObservableField<String> ViewModelSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMobile(ObservableField<String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSmsLoginMode(ObservableBoolean ViewModelSmsLoginMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCodeButtonText(ObservableField<String> ViewModelCodeButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoginButtonText(ObservableField<String> ViewModelLoginButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCodeCounting(ObservableBoolean ViewModelCodeCounting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving while the views are
        // being written sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass, even if setViewModel runs
        // meanwhile.
        LoginViewModel viewModel = this.viewModel;
        RelayCommand viewModelCloseCommand = null;
        RelayCommand viewModelSwitchLoginModeCommand = null;
        RelayCommand viewModelForgetPasswordCommand = null;
        RelayCommand viewModelRegisterCommand = null;
        RelayCommand viewModelPasswordToggleCommand = null;
        RelayCommand viewModelGetCodeCommand = null;
        RelayCommand viewModelLoginCommand = null;
        Drawable viewModelPasswordHiddenIcon = null;
        String viewModelSmsCodeGet = null;
        String viewModelMobileGet = null;
        String viewModelPasswordGet = null;
        Drawable loginBackground = null;
        int viewModelSmsLoginModeViewGONEViewVISIBLE = 0;
        int viewModelSmsLoginModeViewVISIBLEViewGONE = 0;
        String viewModelCodeButtonTextGet = null;
        String viewModelLoginButtonTextGet = null;
        Drawable viewModelCodeCountingBackground = null;
        int viewModelCodeCountingTextColor = 0;

        // 0x3ff covers bits 0x1 to 0x200, every bit the setters and field handlers can raise; if
        // none is set, all computed values stay at their null or 0 defaults.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Commands are plain fields, not observables, so they are re-read only when the view
            // model is replaced or everything is invalidated. With a null view model each stays
            // null and is passed to onClickCommand as null.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelCloseCommand = viewModel.closeCommand;
                viewModelLoginCommand = viewModel.loginCommand;
                viewModelGetCodeCommand = viewModel.getCodeCommand;
                viewModelPasswordToggleCommand = viewModel.passwordToggleCommand;
                viewModelRegisterCommand = viewModel.registerCommand;
                viewModelSwitchLoginModeCommand = viewModel.switchLoginModeCommand;
                viewModelForgetPasswordCommand = viewModel.forgetPasswordCommand;
            }

            long isHidePwdFlags = dirtyFlags & 0x301L;
            if (isHidePwdFlags != 0) {
                ObservableBoolean viewModelPasswordHidden = null;
                if (viewModel != null) {
                    viewModelPasswordHidden = viewModel.passwordHidden;
                }
                // updateRegistration moves slot 0's listener to the current passwordHidden, or
                // drops it when that is null, so later toggles reach
                // onChangeViewModelPasswordHidden.
                updateRegistration(0, viewModelPasswordHidden);
                boolean viewModelPasswordHiddenGet = false;
                if (viewModelPasswordHidden != null) {
                    viewModelPasswordHiddenGet = viewModelPasswordHidden.get();
                }
                if (isHidePwdFlags != 0) {
                    if (viewModelPasswordHiddenGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // true picks hide_pwd_icon; false, including a missing view model or field, picks
                // show_pwd_icon.
                viewModelPasswordHiddenIcon = AppCompatResources.getDrawable(mboundView5.getContext(),
                        viewModelPasswordHiddenGet ? R.drawable.hide_pwd_icon : R.drawable.show_pwd_icon);
            }

            // 0x316 is smsCode 0x2, mobile 0x4 and password 0x10 plus the two whole-rebind bits,
            // because the login background depends on all three inputs.
            long inputFlags = dirtyFlags & 0x316L;
            if (inputFlags != 0) {
                ObservableField<String> viewModelSmsCode = null;
                ObservableField<String> viewModelMobile = null;
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelSmsCode = viewModel.smsCode;
                    viewModelMobile = viewModel.mobile;
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(1, viewModelSmsCode);
                updateRegistration(2, viewModelMobile);
                updateRegistration(4, viewModelPassword);
                if (viewModelSmsCode != null) {
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
                if (viewModelMobile != null) {
                    viewModelMobileGet = viewModelMobile.get();
                }
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
                // Example: mobile set, password empty and code empty give true & (false | false) =
                // false; typing any password or code turns it true. The non-short-circuit & and |
                // evaluate both sides, which has no effect here since isEmpty only reads.
                boolean codeEmpty = TextUtils.isEmpty(viewModelSmsCodeGet);
                // Login is enabled once a user name and either a password or a code are entered
                boolean canLogin = !TextUtils.isEmpty(viewModelMobileGet)
                        & (!TextUtils.isEmpty(viewModelPasswordGet) | !codeEmpty);
                if (inputFlags != 0) {
                    if (canLogin) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // canLogin true gives bottom_bg on mboundView9 and false gives home_bg_d8_24; the
                // login click command is bound regardless of this value.
                if (canLogin) {
                    loginBackground = AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.bottom_bg);
                } else {
                    loginBackground = AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.home_bg_d8_24);
                }
            }

            long loginTypeBlnFlags = dirtyFlags & 0x308L;
            if (loginTypeBlnFlags != 0) {
                ObservableBoolean viewModelSmsLoginMode = null;
                if (viewModel != null) {
                    viewModelSmsLoginMode = viewModel.smsLoginMode;
                }
                updateRegistration(3, viewModelSmsLoginMode);
                boolean viewModelSmsLoginModeGet = false;
                if (viewModelSmsLoginMode != null) {
                    viewModelSmsLoginModeGet = viewModelSmsLoginMode.get();
                }
                if (loginTypeBlnFlags != 0) {
                    if (viewModelSmsLoginModeGet) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                // Exactly one of the two rows is shown: SMS mode hides mboundView3 and shows
                // codeLayout, otherwise the reverse, and a null field counts as false.
                viewModelSmsLoginModeViewGONEViewVISIBLE = viewModelSmsLoginModeGet ? View.GONE : View.VISIBLE;
                viewModelSmsLoginModeViewVISIBLEViewGONE = viewModelSmsLoginModeGet ? View.VISIBLE : View.GONE;
            }

            // Re-read when codeButtonText (0x20) changes; a null field leaves the text null.
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> viewModelCodeButtonText = null;
                if (viewModel != null) {
                    viewModelCodeButtonText = viewModel.codeButtonText;
                }
                updateRegistration(5, viewModelCodeButtonText);
                if (viewModelCodeButtonText != null) {
                    viewModelCodeButtonTextGet = viewModelCodeButtonText.get();
                }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelLoginButtonText = null;
                if (viewModel != null) {
                    viewModelLoginButtonText = viewModel.loginButtonText;
                }
                updateRegistration(6, viewModelLoginButtonText);
                if (viewModelLoginButtonText != null) {
                    viewModelLoginButtonTextGet = viewModelLoginButtonText.get();
                }
            }

            // While codeCounting is true, the send-code button uses home_bg_d8_15 with white text;
            // otherwise it uses shape_view_code_bg with app_gray_33. Background and colour come
            // from the same flag, so they always change together.
            long countdownFlags = dirtyFlags & 0x380L;
            if (countdownFlags != 0) {
                ObservableBoolean viewModelCodeCounting = null;
                if (viewModel != null) {
                    viewModelCodeCounting = viewModel.codeCounting;
                }
                updateRegistration(7, viewModelCodeCounting);
                boolean viewModelCodeCountingGet = false;
                if (viewModelCodeCounting != null) {
                    viewModelCodeCountingGet = viewModelCodeCounting.get();
                }
                if (countdownFlags != 0) {
                    if (viewModelCodeCountingGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                if (viewModelCodeCountingGet) {
                    viewModelCodeCountingBackground = AppCompatResources.getDrawable(sendCodeButton.getContext(), R.drawable.home_bg_d8_15);
                } else {
                    viewModelCodeCountingBackground = AppCompatResources.getDrawable(sendCodeButton.getContext(), R.drawable.shape_view_code_bg);
                }
                viewModelCodeCountingTextColor = ViewDataBinding.getColorFromResource(sendCodeButton,
                        viewModelCodeCountingGet ? R.color.white : R.color.app_gray_33);
            }
        }
        // From here each view is written only under the same mask that computed its value, so
        // defaults left null or 0 by a skipped block never reach a view; a stray visibility of 0,
        // for instance, would mean View.VISIBLE.
        if ((dirtyFlags & 0x300L) != 0) {
            ClickBindingAdapter.onClickCommand(this.backButton, viewModelCloseCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView11, viewModelSwitchLoginModeCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView12, viewModelForgetPasswordCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView13, viewModelRegisterCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView5, viewModelPasswordToggleCommand, false);
            ClickBindingAdapter.onClickCommand(this.sendCodeButton, viewModelGetCodeCommand, false);
            ClickBindingAdapter.onClickCommand(this.loginButton, viewModelLoginCommand, false);
        }
        // Mobile text goes into phoneEdit on 0x4 or a whole rebind; typing there runs
        // mphoneWatcher, which sets mobile and brings this block round again.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelMobileGet);
        }
        // 0x200 is raised only by invalidateAll, so the four watchers are attached on the first
        // bind and not again after setViewModel.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, mphoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, mpasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, mcodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sendCodeButton, null, null, null, msendCodeWatcher);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        // mboundView11, which also carries the switch-login-mode command, shows loginButtonText.
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelLoginButtonTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.mboundView3.setVisibility(viewModelSmsLoginModeViewGONEViewVISIBLE);
            this.codeLayout.setVisibility(viewModelSmsLoginModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelPasswordHiddenIcon);
        }
        if ((dirtyFlags & 0x316L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView9, loginBackground);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBindingAdapter.setBackground(this.sendCodeButton, viewModelCodeCountingBackground);
            this.sendCodeButton.setTextColor(viewModelCodeCountingTextColor);
        }
        // sendCodeButton's text comes from codeButtonText, and msendCodeWatcher copies any text
        // set on the button back into that same field.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.sendCodeButton, viewModelCodeButtonTextGet);
        }
    }
}
