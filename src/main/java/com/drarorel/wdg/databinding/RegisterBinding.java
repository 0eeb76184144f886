/*
 * Connects a registration layout to a RegisterViewModel. It writes view-model values into the
 * layout's views and copies text typed into five text views back into view-model fields. Pending
 * work is tracked as bits in mDirtyFlags. setViewModel, invalidateAll and the nine field-change
 * handlers set bits, and executeBindings takes and clears the whole mask under the lock, then
 * refreshes only the view groups whose mask overlaps it. Each observable field is registered under
 * a fixed local id from 0 to 8 through updateRegistration, and onFieldChange maps that id back to
 * its bit. Click commands, the grade spinner, the input texts, the two icons and the send-code
 * view's look are all set in that single pass.
 */
package com.drarorel.wdg.databinding;

import com.drarorel.wdg.R;
import com.drarorel.wdg.BR;

/**
 * Passes the eleven views that RegisterActivityBinding exposes as fields (spinner, imageLeft,
 * inputFirst through inputFourth, textFirst through textThird and others) up to its constructor.
 * The four mboundView fields below hold views that only this class touches.
 */
public class RegisterBinding extends com.drarorel.wdg.databinding.RegisterActivityBinding  {

    /**
     * No included sub-layouts are handed to mapBindings.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 13 and 14 of the bindings array, so these views are found by id
     * rather than by binding tag. The constructor therefore leaves their tags alone.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login, 13);
        sViewsWithIds.put(R.id.rl_reset_pwd_code, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 11; its background switches between two drawables depending on whether all four inputs
     * are non-empty.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Slot 5; shows the hide or show password icon and runs togglePasswordCommand on click.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Slot 9; shows the check yes or check no icon from viewModel.agreed and runs
     * toggleAgreeCommand on click.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView9;
    // listeners: two-way binding from the input views back into the view model
    private androidx.databinding.InverseBindingListener phoneWatcher = new androidx.databinding.InverseBindingListener() {
        // Reads inputFirst's current text as a string and stores it in viewModel.phone. Storing it
        // fires the field's change, which marks flag 0x10 and later calls setText on inputFirst
        // with the same string. TextViewBindingAdapter.setText leaves a view alone when its text
        // is unchanged, so the echo does not loop.
        @Override
        public void onChange() {
            // read inputFirst.getText() + ""
            java.lang.String inputFirstgetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputFirst);
            // Copies mViewModel into a local so that a setViewModel call from elsewhere cannot
            // swap it between the null check and the use. When either the view model or its field
            // is null, the typed text is dropped.
            com.drarorel.wdg.ui.mine.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(inputFirstgetTextString);
                }
            }
        }
    };
    /**
     * Same round trip as phoneWatcher, from inputSecond into viewModel.username (flag 0x8).
     */
    private androidx.databinding.InverseBindingListener userNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // read inputSecond.getText() + ""
            java.lang.String inputSecondgetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputSecond);
            com.drarorel.wdg.ui.mine.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUsername = viewModel.username;
                if (viewModelUsername != null) {
                    viewModelUsername.set(inputSecondgetTextString);
                }
            }
        }
    };
    /**
     * Same round trip, from inputThird into viewModel.password (flag 0x40).
     */
    private androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // read inputThird.getText() + ""
            java.lang.String inputThirdgetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputThird);
            com.drarorel.wdg.ui.mine.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(inputThirdgetTextString);
                }
            }
        }
    };
    /**
     * Same round trip, from inputFourth into viewModel.smsCode (flag 0x4).
     */
    private androidx.databinding.InverseBindingListener codeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // read inputFourth.getText() + ""
            java.lang.String inputFourthgetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputFourth);
            com.drarorel.wdg.ui.mine.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = viewModel.smsCode;
                if (viewModelSmsCode != null) {
                    viewModelSmsCode.set(inputFourthgetTextString);
                }
            }
        }
    };
    /**
     * Copies textFirst's text into viewModel.codeButtonText. textFirst also shows that field (flag
     * 0x80) and runs getCodeCommand on click, so the field keeps matching whatever label the view
     * displays.
     */
    private androidx.databinding.InverseBindingListener sendCodeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // read textFirst.getText() + ""
            java.lang.String textFirstgetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textFirst);
            com.drarorel.wdg.ui.mine.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCodeButtonText = viewModel.codeButtonText;
                if (viewModelCodeButtonText != null) {
                    viewModelCodeButtonText.set(textFirstgetTextString);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 15-slot array. Tagged views land at
     * their tag's index, and the two ids in sViewsWithIds land at 13 and 14.
     */
    public RegisterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 given to super is the number of observable fields this binding can listen to, matching
     * local ids 0 to 8 used by updateRegistration and onFieldChange.
     */
    private RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.Spinner) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.drarorel.wdg.base.customview.CustomEditText) bindings[2]
            , (com.drarorel.wdg.base.customview.CustomEditText) bindings[3]
            , (com.drarorel.wdg.base.customview.CustomEditText) bindings[4]
            , (com.drarorel.wdg.base.customview.CustomEditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
        );
        // Binding tags are cleared once the views are found. Slots 13 and 14 were found by id and
        // get no such call.
        this.spinner.setTag(null);
        this.imageLeft.setTag(null);
        this.inputFirst.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.inputSecond.setTag(null);
        this.inputThird.setTag(null);
        this.inputFourth.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything pending so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    /**
     * Every mask tested in executeBindings includes 0x400 (flag 10), so setting only this bit
     * refreshes all view groups. It is also the only bit that reaches the block that attaches the
     * five text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it inline. Several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, whether from invalidateAll, setViewModel or a field change
        // that executeBindings has not consumed yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Any other id is refused and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drarorel.wdg.ui.mine.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.drarorel.wdg.ui.mine.RegisterViewModel ViewModel) {
        // Flag 0x200 is in every mask except the watcher-only 0x400 block. A new view model
        // therefore refreshes all values and commands but does not reattach the text watchers,
        // which read mViewModel at call time anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding see that its viewModel variable changed before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGrade((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsHidePwd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserProtocol((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSendCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCountdown((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 8 marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Only BR._all, the id that ObservableField.set reports through notifyChange, marks the bit;
     * any other property id is ignored and returns false. The handlers below follow the same rule,
     * each with its own bit.
     */
    private boolean onChangeViewModelGrade(androidx.databinding.ObservableField<java.lang.String> ViewModelGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 (passwordHidden) drives the 0x602 block, which picks the icon for mboundView5.
     */
    private boolean onChangeViewModelIsHidePwd(androidx.databinding.ObservableBoolean ViewModelIsHidePwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 (smsCode) sets inputFourth's text through the 0x604 block and, through 0x65c,
     * rechecks whether all inputs are filled.
     */
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 (username) sets inputSecond's text through 0x608 and rechecks the fill state through
     * 0x65c.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 (phone) sets inputFirst's text through 0x610 and rechecks the fill state through
     * 0x65c.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 (agreed) drives the 0x620 block that swaps mboundView9's check icon.
     */
    private boolean onChangeViewModelUserProtocol(androidx.databinding.ObservableBoolean ViewModelUserProtocol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 (password) sets inputThird's text through 0x640 and rechecks the fill state through
     * 0x65c.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 (codeButtonText) drives the 0x680 block that sets textFirst's text.
     */
    private boolean onChangeViewModelSendCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSendCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 (counting) drives the 0x700 block that sets textFirst's background and text color.
     */
    private boolean onChangeViewModelCountdown(androidx.databinding.ObservableBoolean ViewModelCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A change that arrives during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every value below keeps its default of null, false or 0. Each
        // updateRegistration call then gets null, which detaches the listener from the previous
        // field.
        com.drarorel.wdg.ui.mine.RegisterViewModel currentViewModel = mViewModel;
        // click commands
        com.drarorel.wdg.base.command.RelayCommand currentViewModelAgreementCommand = null;
        com.drarorel.wdg.base.command.RelayCommand currentViewModelRegisterCommand = null;
        com.drarorel.wdg.base.command.RelayCommand currentViewModelTogglePasswordCommand = null;
        com.drarorel.wdg.base.command.RelayCommand currentViewModelGetCodeCommand = null;
        com.drarorel.wdg.base.command.RelayCommand currentViewModelCloseCommand = null;
        com.drarorel.wdg.base.command.RelayCommand currentViewModelToggleAgreeCommand = null;
        // spinner
        java.util.List<com.drarorel.wdg.base.binding.adapter.spinner.GradeItem> currentViewModelGradeList = null;
        java.lang.String currentViewModelGradeGet = null;
        com.drarorel.wdg.base.command.RelayCommand<com.drarorel.wdg.base.binding.adapter.spinner.GradeItem> currentViewModelGradeSelectedCommand = null;
        // text values
        java.lang.String currentViewModelPhoneGet = null;
        java.lang.String currentViewModelUsernameGet = null;
        java.lang.String currentViewModelPasswordGet = null;
        java.lang.String currentViewModelSmsCodeGet = null;
        java.lang.String currentViewModelCodeButtonTextGet = null;
        // drawables and colors
        android.graphics.drawable.Drawable hidePwdDrawable = null;
        android.graphics.drawable.Drawable protocolCheckDrawable = null;
        android.graphics.drawable.Drawable mboundView11Background = null;
        android.graphics.drawable.Drawable background1 = null;
        int textFirstTextColor = 0;


        // 0x7ff covers flags 0 through 10, every bit that can require reading from the view model.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Commands are plain fields, not observables, so they are reread only on a whole
                // refresh (0x200 or 0x400). A command swapped inside an existing view model is not
                // picked up until then.
                if ((dirtyFlags & 0x600L) != 0 && currentViewModel != null) {
                    currentViewModelCloseCommand = currentViewModel.closeCommand;
                    currentViewModelToggleAgreeCommand = currentViewModel.toggleAgreeCommand;
                    currentViewModelRegisterCommand = currentViewModel.registerCommand;
                    currentViewModelGetCodeCommand = currentViewModel.getCodeCommand;
                    currentViewModelTogglePasswordCommand = currentViewModel.togglePasswordCommand;
                    currentViewModelAgreementCommand = currentViewModel.agreementCommand;
                }

            // Example: grade.set fires case 0, which sets 0x1; 0x1 & 0x601 is nonzero, so grade,
            // gradeList and gradeSelectCommand are reread and the spinner is rebound at the end of
            // the pass.
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> currentViewModelGrade = null;
                if (currentViewModel != null) {
                    currentViewModelGrade = currentViewModel.grade;
                    currentViewModelGradeList = currentViewModel.gradeList;
                    currentViewModelGradeSelectedCommand = currentViewModel.gradeSelectCommand;
                }
                // Listens to the current grade field under local id 0 and drops the listener on
                // any earlier field. A later set on grade therefore returns here through
                // onFieldChange case 0.
                updateRegistration(0, currentViewModelGrade);
                if (currentViewModelGrade != null) {
                    currentViewModelGradeGet = currentViewModelGrade.get();
                }
            }
            // A null passwordHidden leaves the flag false, so mboundView5 shows show_pwd_icon.
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.databinding.ObservableBoolean currentViewModelPasswordHidden = null;
                if (currentViewModel != null) {
                    currentViewModelPasswordHidden = currentViewModel.passwordHidden;
                }
                updateRegistration(1, currentViewModelPasswordHidden);
                boolean currentViewModelPasswordHiddenGet = false;
                if (currentViewModelPasswordHidden != null) {
                    currentViewModelPasswordHiddenGet = currentViewModelPasswordHidden.get();
                }
                if((dirtyFlags & 0x602L) != 0) {
                    if(currentViewModelPasswordHiddenGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read currentViewModelPasswordHiddenGet ? @drawable/hide_pwd_icon : @drawable/show_pwd_icon
                hidePwdDrawable = (currentViewModelPasswordHiddenGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.hide_pwd_icon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.show_pwd_icon));
            }
            // 0x65c combines flags 2, 3, 4 and 6 with 0x200 and 0x400. The fill check needs all
            // four strings, so a change to any one rereads them all. Example: username change sets
            // 0x8, and 0x8 & 0x65c is nonzero. Later only 0x608 sets text (on inputSecond),
            // because 0x610, 0x640 and 0x604 each give 0 against 0x8.
            if ((dirtyFlags & 0x65cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> currentViewModelSmsCode = null;
                androidx.databinding.ObservableField<java.lang.String> currentViewModelUsername = null;
                androidx.databinding.ObservableField<java.lang.String> currentViewModelPhone = null;
                androidx.databinding.ObservableField<java.lang.String> currentViewModelPassword = null;
                if (currentViewModel != null) {
                    currentViewModelSmsCode = currentViewModel.smsCode;
                    currentViewModelUsername = currentViewModel.username;
                    currentViewModelPhone = currentViewModel.phone;
                    currentViewModelPassword = currentViewModel.password;
                }
                // Registers local ids 2, 3, 4 and 6, matching the cases in onFieldChange. Id 5 is
                // reserved for agreed.
                updateRegistration(2, currentViewModelSmsCode);
                updateRegistration(3, currentViewModelUsername);
                updateRegistration(4, currentViewModelPhone);
                updateRegistration(6, currentViewModelPassword);
                // A null field leaves its string null. TextUtils.isEmpty treats null the same as
                // "", so such a field counts as unfilled. The non-short-circuit & below evaluates
                // all four checks either way.
                if (currentViewModelSmsCode != null) {
                    currentViewModelSmsCodeGet = currentViewModelSmsCode.get();
                }
                if (currentViewModelUsername != null) {
                    currentViewModelUsernameGet = currentViewModelUsername.get();
                }
                if (currentViewModelPhone != null) {
                    currentViewModelPhoneGet = currentViewModelPhone.get();
                }
                if (currentViewModelPassword != null) {
                    currentViewModelPasswordGet = currentViewModelPassword.get();
                }

                // the register button is highlighted only when all four inputs are filled
                boolean allInputsFilled = !android.text.TextUtils.isEmpty(currentViewModelUsernameGet) & !android.text.TextUtils.isEmpty(currentViewModelPasswordGet) & !android.text.TextUtils.isEmpty(currentViewModelPhoneGet) & !android.text.TextUtils.isEmpty(currentViewModelSmsCodeGet);

                if((dirtyFlags & 0x65cL) != 0) {
                    if(allInputsFilled) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read allInputsFilled ? @drawable/bottom_bg : @drawable/home_bg_d8_24
                mboundView11Background = (allInputsFilled) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.bottom_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.home_bg_d8_24));
            }
            // A null agreed field reads as false, so mboundView9 shows check_no_icon.
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.databinding.ObservableBoolean currentViewModelAgreed = null;
                if (currentViewModel != null) {
                    currentViewModelAgreed = currentViewModel.agreed;
                }
                updateRegistration(5, currentViewModelAgreed);
                boolean currentViewModelAgreedGet = false;
                if (currentViewModelAgreed != null) {
                    currentViewModelAgreedGet = currentViewModelAgreed.get();
                }
                if((dirtyFlags & 0x620L) != 0) {
                    if(currentViewModelAgreedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read currentViewModelAgreedGet ? @drawable/check_yes_icon : @drawable/check_no_icon
                protocolCheckDrawable = (currentViewModelAgreedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.check_yes_icon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.check_no_icon));
            }
            // Listens to codeButtonText under id 7. The same field also receives textFirst's text
            // through sendCodeWatcher.
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> currentViewModelCodeButtonText = null;
                if (currentViewModel != null) {
                    currentViewModelCodeButtonText = currentViewModel.codeButtonText;
                }
                updateRegistration(7, currentViewModelCodeButtonText);
                if (currentViewModelCodeButtonText != null) {
                    currentViewModelCodeButtonTextGet = currentViewModelCodeButtonText.get();
                }
            }
            // The background and the text color both come from the one counting value, so they
            // always switch together. getColorFromResource resolves the color against textFirst's
            // context.
            if ((dirtyFlags & 0x700L) != 0) {
                androidx.databinding.ObservableBoolean currentViewModelCounting = null;
                if (currentViewModel != null) {
                    currentViewModelCounting = currentViewModel.counting;
                }
                updateRegistration(8, currentViewModelCounting);
                boolean currentViewModelCountingGet = false;
                if (currentViewModelCounting != null) {
                    currentViewModelCountingGet = currentViewModelCounting.get();
                }
                if((dirtyFlags & 0x700L) != 0) {
                    if(currentViewModelCountingGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read currentViewModelCountingGet ? @drawable/home_bg_d8_15 : @drawable/shape_view_code_bg
                background1 = (currentViewModelCountingGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textFirst.getContext(), R.drawable.home_bg_d8_15)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textFirst.getContext(), R.drawable.shape_view_code_bg));

                // read currentViewModelCountingGet ? @color/white : @color/app_gray_33
                textFirstTextColor = getColorFromResource(this.textFirst, currentViewModelCountingGet ? R.color.white : R.color.app_gray_33);
            }
        }

        // Second phase: each write below uses the same mask as the read that produced its value.
        if ((dirtyFlags & 0x601L) != 0) {
            com.drarorel.wdg.base.binding.adapter.spinner.SpinnerBindingAdapter.onItemSelectedCommand(this.spinner, currentViewModelGradeList, currentViewModelGradeGet, currentViewModelGradeSelectedCommand);
        }
        // All six click targets are rebound together on a whole refresh. A null view model passes
        // null commands.
        if ((dirtyFlags & 0x600L) != 0) {
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.imageLeft, currentViewModelCloseCommand, false);
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.mboundView5, currentViewModelTogglePasswordCommand, false);
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.mboundView9, currentViewModelToggleAgreeCommand, false);
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.textFirst, currentViewModelGetCodeCommand, false);
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.textSecond, currentViewModelRegisterCommand, false);
            com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter.onClickCommand(this.textThird, currentViewModelAgreementCommand, false);
        }
        // Sets inputFirst only when phone changed or on a whole refresh, so typing in the other
        // inputs does not rewrite this one.
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFirst, currentViewModelPhoneGet);
        }
        // Reached only through invalidateAll's 0x400. Example: setViewModel alone gives 0x200 &
        // 0x400 = 0, so the watchers are not reattached. They stay attached from the constructor's
        // first pass and read mViewModel when text changes.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFirst, null, null, null, phoneWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputSecond, null, null, null, userNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputThird, null, null, null, passwordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFourth, null, null, null, codeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textFirst, null, null, null, sendCodeWatcher);
        }
        // mboundView11Background was computed under the same 0x65c mask, from all four input
        // strings.
        if ((dirtyFlags & 0x65cL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, mboundView11Background);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, hidePwdDrawable);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, protocolCheckDrawable);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSecond, currentViewModelUsernameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputThird, currentViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFourth, currentViewModelSmsCodeGet);
        }
        // Same 0x700 mask as the read, so background1 and textFirstTextColor are both set whenever
        // either is written.
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textFirst, background1);
            this.textFirst.setTextColor(textFirstTextColor);
        }
        // Runs after the 0x400 block in the same pass, so on a full refresh sendCodeWatcher is
        // already attached. TextViewBindingAdapter.setText skips the write when the text is
        // unchanged, which ends the round trip.
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, currentViewModelCodeButtonTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.grade
        flag 1 (0x2L): viewModel.passwordHidden
        flag 2 (0x4L): viewModel.smsCode
        flag 3 (0x8L): viewModel.username
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.agreed
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel.codeButtonText
        flag 8 (0x100L): viewModel.counting
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.agreed ? @drawable/check_yes_icon : @drawable/check_no_icon
        flag 12 (0x1000L): viewModel.agreed ? @drawable/check_yes_icon : @drawable/check_no_icon
        flag 13 (0x2000L): viewModel.counting ? @drawable/home_bg_d8_15 : @drawable/shape_view_code_bg
        flag 14 (0x4000L): viewModel.counting ? @drawable/home_bg_d8_15 : @drawable/shape_view_code_bg
        flag 15 (0x8000L): all inputs filled ? @drawable/bottom_bg : @drawable/home_bg_d8_24
        flag 16 (0x10000L): all inputs filled ? @drawable/bottom_bg : @drawable/home_bg_d8_24
        flag 17 (0x20000L): viewModel.passwordHidden ? @drawable/hide_pwd_icon : @drawable/show_pwd_icon
        flag 18 (0x40000L): viewModel.passwordHidden ? @drawable/hide_pwd_icon : @drawable/show_pwd_icon
        flag 19 (0x80000L): viewModel.counting ? @color/white : @color/app_gray_33
        flag 20 (0x100000L): viewModel.counting ? @color/white : @color/app_gray_33
    flag mapping end*/
}
