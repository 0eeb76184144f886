/*
 * Loads the user's avatar into the image view and the name into the text view, and puts "https:"
 * in front of avatar URLs that start with "//". setUser and invalidateAll set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings snapshots and clears the bits,
 * computes the values, and writes both views when bit 0x1 or 0x2 was set. Bits 0x4 and 0x8 are set
 * only on the local snapshot, to record which avatar branch was taken within one pass.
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

public class LayoutItemOnlineUserBindingImpl extends LayoutItemOnlineUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the role view needs an id lookup; the avatar and name are located through their
        // binding tags, and slot 0 is the root, giving four slots.
        sViewsWithIds.put(R.id.item_online_user_role, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutItemOnlineUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemOnlineUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        // Clears the binding tags used for lookup; the role view is not cleared because it was
        // found by its id.
        this.itemOnlineUserAvatar.setTag(null);
        this.itemOnlineUserName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass loads both the avatar and the
                // name.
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
        if (BR.user == variableId) {
            setUser((com.baijiayun.livecore.models.imodels.IUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.baijiayun.livecore.models.imodels.IUserModel User) {
        this.mUser = User;
        synchronized(this) {
            // 0x1 also lies inside the 0x3 mask, so setting a user reloads both views on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        com.baijiayun.livecore.models.imodels.IUserModel user = mUser;
        java.lang.String userAvatar = null;
        boolean userAvatarStartsWithDoubleSlash = false;
        java.lang.String userAvatarHttps = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }

                // protocol-relative avatar URLs get an "https:" prefix
                userAvatarStartsWithDoubleSlash = ((userAvatar) != null) ? (userAvatar.startsWith("//")) : (false);
            // This repeats the outer mask test, so it always holds here; it only records the
            // branch in the local flags: 0x8 when the avatar starts with "//", otherwise 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(userAvatarStartsWithDoubleSlash) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read "https:" + user.avatar
                userAvatarHttps = ("https:") + (userAvatar);
        }

        // An avatar of "//" followed by a path sets 0x8 and passes here, so loadImg gets "https:"
        // plus that value. Any other avatar sets 0x4 and is passed on unchanged. A null avatar
        // also takes the 0x4 branch and stays null, and the "https:null" string built above is
        // discarded.
        if (((dirtyFlags & 0x8L) != 0) ? userAvatarStartsWithDoubleSlash : false) {
                userAvatar = userAvatarHttps;
                    }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs after any setUser or full invalidate; with a null user, both loadImg and
            // setText receive null.
            com.baijiayun.live.ui.DatabindingUtils.loadImg(this.itemOnlineUserAvatar, userAvatar);
            TextViewBindingAdapter.setText(this.itemOnlineUserName, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): user.avatar used as is
        flag 3 (0x8L): "https:" + user.avatar
    flag mapping end*/
}
