/*
 * Shows a user's avatar and name and turns two buttons into agree and disagree calls on the
 * hands-up model, using that user's id. Each setter ORs its dirty bit into mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later snapshots and clears the flags and
 * updates only the views whose inputs changed. Click listeners are made once in the constructor as
 * OnClickListener wrappers with ids 1 and 2, attached on the full-invalidate pass, and routed back
 * through _internalCallbackOnClick. That callback reads the current variables at click time, so
 * later setter calls take effect without attaching the listeners again.
 */
package com.baijiayun.live.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baijiayun.live.ui.BR;
import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.generated.callback.OnClickListener;
import com.baijiayun.live.ui.pptpanel.handsuplist.HandsUpViewModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

public class ItemHandsupBindingImpl extends ItemHandsupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the divider needs an id lookup; slots 1 to 4 are the bound views located through
        // their binding tags, and slot 0 is the root, giving six slots.
        sViewsWithIds.put(R.id.view_div, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemHandsupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHandsupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
        );
        // Clears the binding tags that mapBindings used to locate these views, so no leftover tag
        // stays on them.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDisagree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // This call comes last so the first rebind finds every view and listener field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x4; executeBindings tests both 0x6 and 0x4, so
                // this one bit refreshes text, avatar and listeners together.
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
        if (BR.handsupViewModel == variableId) {
            setHandsupViewModel((HandsUpViewModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((IUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandsupViewModel(@Nullable HandsUpViewModel HandsupViewModel) {
        this.mHandsupViewModel = HandsupViewModel;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings only tests the 0x6 and 0x4 masks, so this bit
            // alone updates no view; the model is read only when a button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handsupViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable IUserModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass reloads the avatar and name but
            // leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the view updates
            // sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelName = null;
        com.baijiayun.livecore.models.imodels.IUserModel viewmodel = mViewmodel;
        java.lang.String viewmodelAvatar = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null user leaves the name and avatar null, so loadImg and setText receive null
                // rather than the previous user's values.
                if (viewmodel != null) {
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                    // read viewmodel.avatar
                    viewmodelAvatar = viewmodel.getAvatar();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.baijiayun.live.ui.DatabindingUtils.loadImg(this.iv, viewmodelAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelName);
        }
        // Listeners are set only on a full invalidate; for example, setViewmodel alone leaves
        // flags at 0x2, and 0x2 & 0x4 is 0, so the listeners are not set again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback2);
            this.tvDisagree.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is mCallback1, which is attached to tvDisagree.
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // handsupViewModel != null
                boolean handsupViewModelJavaLangObjectNull = false;
                // viewmodel
                IUserModel viewmodel = mViewmodel;
                // viewmodel.userId
                java.lang.String viewmodelUserId = null;
                // handsupViewModel
                HandsUpViewModel handsupViewModel = mHandsupViewModel;

                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // handsupViewModel != null
                handsupViewModelJavaLangObjectNull = (handsupViewModel) != (null);
                // Both variables must be non-null, otherwise the click is silently ignored;
                // reading the fields into locals first keeps a concurrent setter from nulling one
                // between the check and the call.
                if (viewmodelJavaLangObjectNull&&handsupViewModelJavaLangObjectNull) {
                    // viewmodel.userId
                    viewmodelUserId = viewmodel.getUserId();
                    // handsupViewModel.disagree(viewmodel.userId)
                    handsupViewModel.disagree(viewmodelUserId);
                }
                break;
            }
            // Source 2 is mCallback2, which is attached to mboundView4.
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // handsupViewModel != null
                boolean handsupViewModelJavaLangObjectNull = false;
                // viewmodel
                IUserModel viewmodel = mViewmodel;
                // viewmodel.userId
                java.lang.String viewmodelUserId = null;
                // handsupViewModel
                HandsUpViewModel handsupViewModel = mHandsupViewModel;

                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // handsupViewModel != null
                handsupViewModelJavaLangObjectNull = (handsupViewModel) != (null);
                // Same guard as the disagree case; the user id is passed to agree only when both
                // the user and the model are set.
                if (viewmodelJavaLangObjectNull&&handsupViewModelJavaLangObjectNull) {
                    // viewmodel.userId
                    viewmodelUserId = viewmodel.getUserId();
                    // handsupViewModel.agree(viewmodel.userId)
                    handsupViewModel.agree(viewmodelUserId);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handsupViewModel
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
