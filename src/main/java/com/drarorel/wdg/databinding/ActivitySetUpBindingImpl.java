/*
 * Binds the settings screen layout to a SetUpViewModel and forwards work to an included
 * common_title binding. The constructor maps ten views, then invalidateAll marks everything dirty
 * and schedules executeBindings. Four observables are watched as local fields: the view model's
 * cache size, login button text and avatar URL fields, and the included title binding. Each change
 * sets one bit in mDirtyFlags. executeBindings copies and clears the flags under the object lock,
 * reads only the parts of the view model whose bits are set, applies them to the views, and then
 * runs the include's own pending bindings.
 */
package com.drarorel.wdg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter;
import com.drarorel.wdg.base.binding.adapter.view.ClickBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.ui.mine.SetUpViewModel;
import com.drarorel.wdg.BR;

public class ActivitySetUpBindingImpl extends SettingActivityBinding  {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are ten binding slots. Slot 0, the root, includes common_title, and that include's
    // binding lands in slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {8},
            new int[] {R.layout.common_title});
    // Views that have an id but no binding expression go here. iv_arrow is kept in slot 9 so the
    // base class receives a reference to it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_arrow, 9);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout mboundView0;
  @androidx.annotation.NonNull
  private final RelativeLayout mboundView1;
  @androidx.annotation.NonNull
  private final RelativeLayout mboundView3;
  @androidx.annotation.NonNull
  private final TextView mboundView4;
  @androidx.annotation.NonNull
  private final RelativeLayout mboundView5;
  @androidx.annotation.NonNull
  private final RelativeLayout mboundView6;

  public ActivitySetUpBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivitySetUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 4 is the count of local observable fields, matching the four cases of onFieldChange.
      // The views passed up are the ones the base class exposes as fields.
      super(bindingComponent, root, 4
      , (ImageView) bindings[2]
      , (CommonTitleBinding) bindings[8]
      , (ImageView) bindings[9]
      , (TextView) bindings[7]
      );
    // The tag of each captured view is cleared once mapBindings has used it to find the view.
    this.avatarImage.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (RelativeLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.nameText.setTag(null);
    // Stores this binding on the root view so that it can later be retrieved from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full refresh bit. Every mask tested in executeBindings includes it, so after
        // this call every view is rebound.
        mDirtyFlags = 0x20L;
    }
    // The include keeps its own dirty flags, so it has to be invalidated separately.
    commonTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title also counts, because that work is only flushed from
    // executeBindings here.
    if (commonTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false so the caller knows nothing was set.
    if (BR.viewModel == variableId) {
      setViewModel((com.drarorel.wdg.ui.mine.SetUpViewModel) variable);
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding runs under the same lifecycle owner as this one.
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public void setViewModel(@androidx.annotation.Nullable SetUpViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x10 is part of every mask in executeBindings, so replacing the model refreshes
        // every view, including the command wiring and the title model.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Ids 0, 1 and 3 match the updateRegistration calls in executeBindings for cache size, login
    // button text and avatar URL. Id 2 is the included title binding.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCacheSize((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
      case 1 :
        return onChangeViewModelLoginButtonText((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
      case 2 :
        return onChangeInclude((CommonTitleBinding) observable, fieldId);
      case 3 :
        return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCacheSize(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheSize, int fieldId) {
    // An ObservableField reports each change with BR._all, so only that id marks the cache size
    // dirty. Any other id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoginButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginButtonText, int fieldId) {
    // Same rule as for the cache size: only BR._all sets bit 0x2 for the login button text.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInclude(CommonTitleBinding include, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
    // Only BR._all sets bit 0x8, which limits the avatar rebind to the 0x38 mask below.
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
    // The flags are copied and cleared under the lock. A change that arrives during binding then
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ObservableField<java.lang.String> viewModelCacheSize = null;
    ObservableField<java.lang.String> viewModelLoginButtonText = null;
    ObservableField<java.lang.String> viewModelAvatarUrl = null;
    SetUpViewModel viewModel = mViewModel;
    java.lang.String viewModelCacheSizeGet = null;
    RelayCommand viewModelLoginLogoutCommand = null;
    RelayCommand viewModelEditProfileCommand = null;
    RelayCommand viewModelServiceAgreementCommand = null;
    StatusPageViewModel viewModelTitleViewModel = null;
    RelayCommand viewModelAboutUsCommand = null;
    java.lang.String viewModelLoginButtonTextGet = null;
    RelayCommand viewModelClearCacheCommand = null;
    java.lang.String viewModelAvatarUrlGet = null;

    // 0x3b joins the bits for cache size, login text, avatar URL, view model and full refresh. A
    // change to the include alone skips all reads from the view model.
    if ((dirtyFlags & 0x3bL) != 0) {


        // Runs when the cache size changed or the model was replaced. For example, a cache size
        // change sets only 0x1, so the cache size text is the only view rewritten.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cacheSize
                    viewModelCacheSize = viewModel.cacheSize;
                }
                // Called even with null, so that a field belonging to a previous view model stops
                // being observed and the current field is observed in its place.
                updateRegistration(0, viewModelCacheSize);


                if (viewModelCacheSize != null) {
                    // read viewModel.cacheSize.get()
                    viewModelCacheSizeGet = viewModelCacheSize.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginButtonText
                    viewModelLoginButtonText = viewModel.loginButtonText;
                }
                updateRegistration(1, viewModelLoginButtonText);


                if (viewModelLoginButtonText != null) {
                    // read viewModel.loginButtonText.get()
                    viewModelLoginButtonTextGet = viewModelLoginButtonText.get();
                }
        }
        // The commands and the title model are plain fields, not observables. They are only reread
        // when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginLogoutCommand
                    viewModelLoginLogoutCommand = viewModel.loginLogoutCommand;
                    // read viewModel.editProfileCommand
                    viewModelEditProfileCommand = viewModel.editProfileCommand;
                    // read viewModel.serviceAgreementCommand
                    viewModelServiceAgreementCommand = viewModel.serviceAgreementCommand;
                    // read viewModel.aboutUsCommand
                    viewModelAboutUsCommand = viewModel.aboutUsCommand;
                    // read viewModel.clearCacheCommand
                    viewModelClearCacheCommand = viewModel.clearCacheCommand;
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                updateRegistration(3, viewModelAvatarUrl);


                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {

        ImageBindingAdapter.setImageCircleCrop(this.avatarImage, viewModelAvatarUrlGet, 0);
    }
    // Each settings row gets its matching command. nameText triggers the login or logout command,
    // and the same view also shows the login button text further down.
    if ((dirtyFlags & 0x30L) != 0) {

        this.commonTitle.setTitleViewModel(viewModelTitleViewModel);
        ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelEditProfileCommand, false);
        ClickBindingAdapter.onClickCommand(this.mboundView3, viewModelClearCacheCommand, false);
        ClickBindingAdapter.onClickCommand(this.mboundView5, viewModelAboutUsCommand, false);
        ClickBindingAdapter.onClickCommand(this.mboundView6, viewModelServiceAgreementCommand, false);
        ClickBindingAdapter.onClickCommand(this.nameText, viewModelLoginLogoutCommand, false);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView4, viewModelCacheSizeGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        TextViewBindingAdapter.setText(this.nameText, viewModelLoginButtonTextGet);
    }
    // Runs the included title's pending bindings within this pass, after its title view model has
    // been set above.
    executeBindingsOn(commonTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.cacheSize
        flag 1 (0x2L): viewModel.loginButtonText
        flag 2 (0x4L): commonTitle
        flag 3 (0x8L): viewModel.avatarUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
