/*
 * Binds the refund-order screen to a RefoundOrderViewModel and to an included title bar.
 * setViewModel and invalidateAll set high dirty bits. The observables registered during
 * executeBindings report changes through onFieldChange, which sets their own low bits.
 * executeBindings then takes the bits and updates only what they cover: order texts, the
 * visibility of the cancel and apply sections, the reason text and the click commands. Edits in
 * the reason EditText flow back through causeTextWatcher into viewModel.reason. The nested title
 * binding is invalidated, given its lifecycle owner and executed together with this one, and it
 * receives viewModel.titleViewModel as its variable.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.ui.home.order.RefoundOrderViewModel;
import com.drarorel.wdg.ui.mine.bean.OrderBean;
import com.drarorel.wdg.BR;

public class RefundOrderBinding extends ActivityOrderRefoundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root layout, at index 0, includes common_title, and that binding lands in slot 11 of
        // the 12-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {11},
            new int[] {R.layout.common_title});
        // No slot is filled by view id alone; the tagged views and the include cover all 12 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final EditText mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // listeners
    // writes the edited text back into viewModel.reason
    private InverseBindingListener causeTextWatcher = new InverseBindingListener(){

        // Reads viewModel at edit time, so swapping the view model needs no new watcher. With no
        // view model or no cause, the edit is dropped.
        @Override
        public void onChange() {
            String viewModelcauseGet = TextViewBindingAdapter.getTextString(mboundView8);
            // viewModel
            RefoundOrderViewModel viewModel = RefundOrderBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reason
            ObservableField<String> viewModelReason = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelReason = viewModel.reason;

                boolean viewModelReasonJavaLangObjectNull = false;
                viewModelReasonJavaLangObjectNull = (viewModelReason) != (null);
                if (viewModelReasonJavaLangObjectNull) {

                    viewModelReason.set(((java.lang.String) viewModelcauseGet));
                }
            }
        }
    };

    public RefundOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 
            mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RefundOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots and matches the four cases of onFieldChange. Slot
        // 11 is the included title binding, and slot 10 is the TextView that receives editCommand
        // as its click.
        super(bindingComponent, root, 4
            , (CommonTitleBinding) bindings[11]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // This titleText is this layout's own TextView in slot 10, not the text view inside the
        // included title bar.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. Every block mask in executeBindings (0x30,
                // 0x32, 0x34, 0x38 and 0x20) contains it, so every view is rebound and every
                // registration is refreshed.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty flags, so it must be invalidated on its own;
        // executeBindingsOn at the end of executeBindings then carries out its work.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, so a caller waiting on this binding also waits
        // for the title bar.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so callers know this layout
        // lacks that variable.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException. Null is accepted, and the next
            // pass then clears the texts and hides both sections.
            setViewModel((RefoundOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RefoundOrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x30, 0x32, 0x34 and 0x38 masks. A new view model therefore
            // re-reads every property and moves each observable registration onto the new objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each binding holds its own lifecycle owner, so without this call the include would keep
        // none.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration in executeBindings: 1 is
        // applyVisible, 2 is refundable and 3 is reason, while 0 is the title binding. A handler
        // sets its bit only for BR._all, the id that ObservableBoolean and ObservableField send on
        // set, and returns true so that a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((CommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelApplyVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRefundable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelReason((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(CommonTitleBinding TitleBinding, int fieldId) {
        // Other field ids are ignored and return false, which leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyVisible(ObservableBoolean ViewModelApplyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefundable(ObservableBoolean ViewModelRefundable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReason(ObservableField<String> ViewModelReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Taking and clearing the flags under the lock means bits set by an observable during
            // this pass start another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // viewModel
        RefoundOrderViewModel viewModel = this.viewModel;
        // viewModel.applyVisible
        ObservableBoolean viewModelApplyVisible = null;
        // viewModel.applyVisible.get()
        boolean viewModelApplyVisibleGet = false;
        // viewModel.applyVisible.get() ? View.VISIBLE : View.GONE
        int viewModelApplyVisibleViewVISIBLEViewGONE = 0;
        // viewModel.refundable
        ObservableBoolean viewModelRefundable = null;
        // viewModel.refundable.get()
        boolean viewModelRefundableGet = false;
        // viewModel.refundable.get() ? View.VISIBLE : View.GONE
        int viewModelRefundableViewVISIBLEViewGONE = 0;
        // viewModel.orderDate
        java.lang.String viewModelOrderOrderDate = null;
        // viewModel.reason
        ObservableField<String> viewModelReason = null;
        // viewModel.editCommand
        RelayCommand viewModelEditCommand = null;
        // viewModel.order
        OrderBean viewModelOrder = null;
        // viewModel.order != null
        boolean viewModelOrderJavaLangObjectNull = false;
        // viewModel.statusText
        java.lang.String viewModelStatusText = null;
        // viewModel.order.orderNumStr
        java.lang.String viewModelOrderOrderNumStr = null;
        // viewModel.order.orderPrice
        java.lang.String viewModelOrderOrderPrice = null;
        // viewModel.order.orderTitle
        java.lang.String viewModelOrderOrderTitle = null;
        // viewModel.cancelCommand
        RelayCommand viewModelCancelCommand = null;
        // viewModel.titleViewModel
        StatusPageViewModel viewModelTitleViewModel = null;
        // viewModel.reason.get()
        java.lang.String viewModelReasonGet = null;

        // The plain fields (the two commands, orderDate, statusText, titleViewModel and order) are
        // read again only when the view model is replaced or everything is invalidated, because
        // none of them is observed.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editCommand
                    viewModelEditCommand = viewModel.editCommand;
                    // read viewModel.orderDate
                    viewModelOrderOrderDate = viewModel.orderDate;
                    // read viewModel.cancelCommand
                    viewModelCancelCommand = viewModel.cancelCommand;
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.order
                    viewModelOrder = viewModel.order;
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.statusText;
                }

                // viewModel.order != null
                viewModelOrderJavaLangObjectNull = (viewModelOrder) != (null);
                // A null view model or a null order leaves order number, title and price null,
                // which clears those three text views.
                if (viewModelOrderJavaLangObjectNull) {
                    // read viewModel.order.orderNumStr
                    viewModelOrderOrderNumStr = viewModelOrder.orderNumStr;
                    // read viewModel.order.orderTitle
                    viewModelOrderOrderTitle = viewModelOrder.orderTitle;
                    // read viewModel.order.orderPrice
                    viewModelOrderOrderPrice = viewModelOrder.orderPrice;
                }
        }

        // Example: applyVisible.set(true) sets 0x2 through onChangeViewModelApplyVisible. Then 0x2
        // & 0x32 passes and get() returns true, so views 7, 8 and 9 become VISIBLE, while the 0x30
        // and 0x34 blocks are skipped.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.applyVisible
                    viewModelApplyVisible = viewModel.applyVisible;
                }

                // Points slot 1 at the current applyVisible and drops the listener on any earlier
                // one. With a null view model, the slot is cleared.
                updateRegistration(1, viewModelApplyVisible);

                // When the view model or the observable is missing, the boolean stays false and
                // the apply section is set to GONE.
                if (viewModelApplyVisible != null) {
                    // read viewModel.applyVisible.get()
                    viewModelApplyVisibleGet = viewModelApplyVisible.get();
                }
            // These bits go only into the local copy and record which branch of the ternary
            // applies: 0x200 for true and 0x100 for false. mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelApplyVisibleGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read viewModel.applyVisible.get() ? View.VISIBLE : View.GONE
                viewModelApplyVisibleViewVISIBLEViewGONE = ((viewModelApplyVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        // refundable drives only the cancel row, view 6; a false or missing value makes it GONE.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refundable
                    viewModelRefundable = viewModel.refundable;
                }

                updateRegistration(2, viewModelRefundable);

                if (viewModelRefundable != null) {
                    // read viewModel.refundable.get()
                    viewModelRefundableGet = viewModelRefundable.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelRefundableGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.refundable.get() ? View.VISIBLE : View.GONE
                viewModelRefundableViewVISIBLEViewGONE = ((viewModelRefundableGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Slot 3 follows the current reason, so a value set from code reaches the EditText. A null
        // view model or a null reason gives null text, which clears the field.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.reason;
                }

                updateRegistration(3, viewModelReason);

                if (viewModelReason != null) {
                    // read viewModel.reason.get()
                    viewModelReasonGet = viewModelReason.get();
                }
        }

        // Order texts, status, date and both click commands are refreshed together with the title
        // view model. The title bar receives its view model here and is executed at the end.
        if ((dirtyFlags & 0x30L) != 0) {

            this.titleBinding.setTitleViewModel(viewModelTitleViewModel);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderOrderNumStr);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderOrderTitle);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderOrderPrice);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelStatusText);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderOrderDate);
            // Clicking view 6 runs cancelCommand, and clicking this layout's titleText runs
            // editCommand.
            ClickBindingAdapter.onClickCommand(this.mboundView6, viewModelCancelCommand, false);
            ClickBindingAdapter.onClickCommand(this.titleText, viewModelEditCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView6.setVisibility(viewModelRefundableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView7.setVisibility(viewModelApplyVisibleViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelApplyVisibleViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelApplyVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Typing writes reason through causeTextWatcher, which sets 0x8. The next pass then
            // calls setText with the same string, and the adapter leaves a TextView alone when the
            // contents match, which keeps the cursor in place and stops the round trip.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelReasonGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only when 0x20 is set, which happens through invalidateAll. The three null
            // callbacks leave the before, on and after hooks empty, so only the inverse listener
            // reacts to edits.
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, causeTextWatcher);
        }
        // Runs the title bar's pending bindings after its view model was set above, so both update
        // in the same pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flags, all set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
