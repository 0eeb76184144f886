/*
 * Binds one message row: the item's message content and formatted time go into the two text views.
 * It observes nothing, so the views change only when setViewModel or invalidateAll schedules
 * executeBindings. A later change to the view model's fields is not shown until one of those is
 * called again. Bit 0x1 marks a new model and 0x2 marks a full refresh, and both lead to the same
 * writes.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drarorel.wdg.ui.mine.bean.MessageBean;
import com.drarorel.wdg.ui.mine.message.MessageItemViewModel;
import com.drarorel.wdg.BR;

public class MessageListItemBindingImpl extends MessageListItemBinding  {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes and no id-only views, so mapBindings fills the three slots from the
    // binding tags alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout mboundView0;
  @androidx.annotation.NonNull
  private final TextView mboundView1;
  @androidx.annotation.NonNull
  private final TextView mboundView2;

  public MessageListItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MessageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields, which is why onFieldChange always returns false.
      super(bindingComponent, root, 0
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full refresh bit, covered by the 0x3 mask in executeBindings.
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.drarorel.wdg.ui.mine.message.MessageItemViewModel) variable);
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable MessageItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x1 is also within the 0x3 mask, so a new model rewrites both texts.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Nothing is registered, so no field change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setViewModel that arrives during
    // binding marks new work instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelFormattedTime = null;
    java.lang.String viewModelMessageContent = null;
    MessageItemViewModel viewModel = mViewModel;
    MessageBean viewModelMessage = null;

    if ((dirtyFlags & 0x3L) != 0) {





                // A null model, or one with no message, leaves the content or time null, and the
                // text views are passed null.
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                    // read viewModel.formattedTime
                    viewModelFormattedTime = viewModel.formattedTime;
                }
                if (viewModelMessage != null) {
                    // read viewModel.message.content
                    viewModelMessageContent = viewModelMessage.content;
                }
    }
    // Both texts are written together for either bit, even if only one value changed.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, viewModelMessageContent);
        TextViewBindingAdapter.setText(this.mboundView2, viewModelFormattedTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
