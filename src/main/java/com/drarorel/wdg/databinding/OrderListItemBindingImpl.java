/*
 * Binds an OrderItemViewModel to one order row. It copies the order number, time, title, price and
 * a status string into text views, loads the cover image, attaches two click commands, and shows
 * or hides action views by the order's status code and price. No fields are observed, so views
 * change only when setViewModel or invalidateAll sets a dirty bit and executeBindings runs later.
 * executeBindings reads every value in one pass, then applies them all together, because both
 * dirty bits select the same single block.
 */
package com.drarorel.wdg.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter;
import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.ui.mine.bean.OrderBean;
import com.drarorel.wdg.ui.mine.order.OrderItemViewModel;
import com.drarorel.wdg.BR;

public class OrderListItemBindingImpl extends OrderListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no extra id table; all 13 views are found through the markers on views that
        // carry expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView cancelText;
    @NonNull
    private final android.widget.TextView deleteText;
    @NonNull
    private final android.widget.LinearLayout priceLayout;
    @NonNull
    private final android.widget.TextView payText;
    @NonNull
    private final android.widget.TextView orderNumberText;
    @NonNull
    private final android.widget.LinearLayout refundLayout;
    @NonNull
    private final android.widget.TextView refundText;
    @NonNull
    private final android.widget.TextView orderTimeText;
    @NonNull
    private final android.widget.TextView orderTitleText;
    @NonNull
    private final android.widget.TextView orderPriceText;

    public OrderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 view slots, indices 0 through 12 as read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields means this row never registers listeners. Edits to the view
        // model's fields after binding do not show until setViewModel or invalidateAll is called
        // again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.drarorel.wdg.base.customview.AspectRatioImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        // Slot 0 is the layout's root. It is both the refundLayout field and the view that
        // receives the refund click command.
        this.refundLayout = (android.widget.LinearLayout) bindings[0];
        this.refundLayout.setTag(null);
        this.refundText = (android.widget.TextView) bindings[1];
        this.refundText.setTag(null);
        this.orderNumberText = (android.widget.TextView) bindings[10];
        this.orderNumberText.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[11];
        this.priceLayout.setTag(null);
        this.payText = (android.widget.TextView) bindings[2];
        this.payText.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[3];
        this.cancelText.setTag(null);
        this.deleteText = (android.widget.TextView) bindings[4];
        this.deleteText.setTag(null);
        this.orderTimeText = (android.widget.TextView) bindings[5];
        this.orderTimeText.setTag(null);
        this.orderTitleText = (android.widget.TextView) bindings[7];
        this.orderTitleText.setTag(null);
        this.orderPriceText = (android.widget.TextView) bindings[9];
        this.orderPriceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone matches the 0x3 mask in executeBindings, so this refreshes every
                // view.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. Together with 0x2 it forms the only mask
            // executeBindings tests before touching views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero local fields passed to the superclass: no observed field
        // can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so a setViewModel arriving mid-pass
            // sets new bits instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderTime = null;
        java.lang.String orderViewModelOrderImageUrl = null;
        RelayCommand viewModelRefundCommand = null;
        java.lang.String viewModelStatusText = null;
        RelayCommand viewModelOrderClickCommand = null;
        java.lang.String orderViewModelOrderPrice = null;
        OrderItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelOrderNumber = null;
        OrderBean viewModelOrder = null;
        java.lang.String orderViewModelOrderTitle = null;
        int orderViewModelOrderStatus = 0;
        int titleTextVisibility = 0;
        int refundTextVisibility = 0;
        int priceLayoutVisibility = 0;
        int payTextVisibility = 0;
        int cancelTextVisibility = 0;
        int deleteTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every string, the command and the order all stay null,
                // which leads to the defaults below.
                if (viewModel != null) {
                    // read viewModel.orderClickCommand
                    viewModelOrderClickCommand = viewModel.orderClickCommand;
                    // read viewModel.orderTime
                    viewModelOrderTime = viewModel.orderTime;
                    // read viewModel.refundCommand
                    viewModelRefundCommand = viewModel.refundCommand;
                    // read viewModel.order
                    viewModelOrder = viewModel.order;
                    // read viewModel.orderNumber
                    viewModelOrderNumber = viewModel.orderNumber;
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.statusText;
                }


                // A null order leaves orderStatus at 0 and the price null. Then no status test
                // matches, and the price comparison with "免费" is false.
                if (viewModelOrder != null) {
                    // read viewModel.order.orderImageUrl
                    orderViewModelOrderImageUrl = viewModelOrder.orderImageUrl;
                    // read viewModel.order.orderStatus
                    orderViewModelOrderStatus = viewModelOrder.orderStatus;
                    // read viewModel.order.orderTitle
                    orderViewModelOrderTitle = viewModelOrder.orderTitle;
                    // read viewModel.order.orderPrice
                    orderViewModelOrderPrice = viewModelOrder.orderPrice;
                }


                // read viewModel.order.orderStatus == 1
                boolean orderStatusIs1 = (orderViewModelOrderStatus) == (1);
                // read viewModel.order.orderStatus == 3
                boolean orderStatusIs3 = (orderViewModelOrderStatus) == (3);
                // read viewModel.order.orderStatus == 4
                boolean orderStatusIs4 = (orderViewModelOrderStatus) == (4);
                // read viewModel.order.orderStatus == 2
                boolean orderStatusIs2 = (orderViewModelOrderStatus) == (2);
                // read viewModel.order.orderPrice equals "免费"
                boolean orderPriceIsFree = TextUtils.equals(orderViewModelOrderPrice, "免费");
                // These blocks record, in the local copy of the flags only, which branch of each
                // status or price test was taken, following the flag mapping at the end of the
                // class. The inner 0x3 test repeats the outer one.
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderStatusIs1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderStatusIs3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderStatusIs4) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderStatusIs2) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderPriceIsFree) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Visibility values are the View constants 0 VISIBLE, 4 INVISIBLE and 8 GONE.
                // titleText is GONE when the price string equals "免费" and VISIBLE otherwise.
                titleTextVisibility = ((orderPriceIsFree) ? (8) : (0));
                // Each action view is visible for exactly one status code: pay for 1, cancel for
                // 3, delete for 4, and both the price layout and refund text for 2. For example,
                // status 3 gives payText 8, cancelText 0, deleteText 8, priceLayout 4 and
                // refundText 8.
                payTextVisibility = ((orderStatusIs1) ? (0) : (8));
                cancelTextVisibility = ((orderStatusIs3) ? (0) : (8));
                deleteTextVisibility = ((orderStatusIs4) ? (0) : (8));
                // Unlike the others, the price layout becomes INVISIBLE rather than GONE when
                // status is not 2, so it keeps its space in the row.
                priceLayoutVisibility = ((orderStatusIs2) ? (0) : (4));
                refundTextVisibility = ((orderStatusIs2) ? (0) : (8));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setVisibility(titleTextVisibility);
            // The adapter receives the order's image URL, which is null when no order is present.
            ImageBindingAdapter.setUrlforRadius(this.coverImage, orderViewModelOrderImageUrl, 0, 4);
            ClickBindingAdapter.onClickCommand(this.refundLayout, viewModelRefundCommand, false);
            // The same statusText string goes into refundText, payText, cancelText and deleteText.
            // The visibilities computed above decide which of them the user actually sees.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundText, viewModelStatusText);
            this.refundText.setVisibility(refundTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, viewModelOrderNumber);
            this.priceLayout.setVisibility(priceLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payText, viewModelStatusText);
            this.payText.setVisibility(payTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, viewModelStatusText);
            this.cancelText.setVisibility(cancelTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteText, viewModelStatusText);
            this.deleteText.setVisibility(deleteTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeText, viewModelOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTitleText, orderViewModelOrderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPriceText, orderViewModelOrderPrice);
            // The order click command is attached to statusText, while the refund command set
            // earlier goes on the root refundLayout.
            ClickBindingAdapter.onClickCommand(this.statusText, viewModelOrderClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 3 (0x8L): viewModel.order.orderStatus == 4
        flag 4 (0x10L), flag 5 (0x20L): viewModel.order.orderPrice equals "免费"
        flag 6 (0x40L), flag 7 (0x80L): viewModel.order.orderStatus == 2
        flag 8 (0x100L), flag 9 (0x200L): viewModel.order.orderStatus == 3
        flag 10 (0x400L), flag 11 (0x800L): viewModel.order.orderStatus == 2
        flag 12 (0x1000L), flag 13 (0x2000L): viewModel.order.orderStatus == 1
    flag mapping end*/
}
