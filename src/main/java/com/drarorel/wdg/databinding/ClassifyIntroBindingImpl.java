/*
 * Binds the course introduction layout to a ClassifyIntroViewModel and shows the course held in
 * its courseLiveData. The LiveData is registered as local field 0. A new value sets bit 0x1,
 * replacing the model sets 0x2, and invalidateAll sets 0x4. executeBindings reads the course and
 * its teacher, fills the avatar, names, student count and price, and derives two visibilities from
 * the course type and price. Within that call it uses extra bits 0x8 to 0x100 to record which
 * branches were taken. The view model's emptyCommand is passed to the refresh layout's adapter.
 */
package com.drarorel.wdg.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.drarorel.wdg.R;
import com.drarorel.wdg.base.binding.adapter.image.ImageBindingAdapter;
import com.drarorel.wdg.base.binding.adapter.refresh.RefreshBindingAdapter;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.customview.LollipopFixedWebView;
import com.drarorel.wdg.ui.classify.details.ClassifyIntroViewModel;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.ui.home.bean.TeacherBean;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.drarorel.wdg.BR;

public class ClassifyIntroBindingImpl extends ClassifyIntroBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The web view has an id but no expression, and slot 8 keeps it for the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview, 8);
  }
  // views
  @androidx.annotation.NonNull
  private final ImageView mboundView3;
  @androidx.annotation.NonNull
  private final TextView mboundView4;
  @androidx.annotation.NonNull
  private final TextView mboundView5;
  @androidx.annotation.NonNull
  private final TextView mboundView7;

  public ClassifyIntroBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ClassifyIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The count of one covers the single observable, the course LiveData.
      super(bindingComponent, root, 1
      , (TextView) bindings[6]
      , (LinearLayout) bindings[0]
      , (TextView) bindings[2]
      , (TwinklingRefreshLayout) bindings[1]
      , (LollipopFixedWebView) bindings[8]
      );
    this.titleText.setTag(null);
    this.container.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.introText.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is inside the 0x7 mask, so a full refresh reruns every read and write.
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.drarorel.wdg.ui.classify.details.ClassifyIntroViewModel) variable);
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable ClassifyIntroViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x2 reaches both the course reads under 0x7 and the refresh command under 0x6.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMEntity((androidx.lifecycle.MutableLiveData<com.drarorel.wdg.ui.home.bean.CourseBean>) observable, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMEntity(androidx.lifecycle.MutableLiveData<com.drarorel.wdg.ui.home.bean.CourseBean> ViewModelMEntity, int fieldId) {
    // LiveData changes are reported with BR._all, so only that id marks the course dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
        mDirtyFlags = 0;
    }
    java.lang.String mEntityPrice = null;
    java.lang.String mEntityStuCount = null;
    java.lang.String viewModelMEntityName = null;
    ClassifyIntroViewModel viewModel = mViewModel;
    boolean mEntityTypeOneOrPriceFree = false;
    boolean mEntityTypeEqualsOne = false;
    java.lang.String mEntityType = null;
    RelayCommand viewModelEmptyCommand = null;
    java.lang.String mEntityName = null;
    CourseBean mEntity = null;
    TeacherBean mEntityTeacher = null;
    java.lang.String mEntityAvatarUrl = null;
    int mEntityTypeEqualsOneVisibility = 0;
    int mEntityTypeOneOrPriceFreeVisibility = 0;
    LiveData<CourseBean> viewModelMEntity = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // The refresh command depends only on the model, so a course change alone (0x1) leaves the
        // refresh layout untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyCommand
                    viewModelEmptyCommand = viewModel.emptyCommand;
                }
        }
                if (viewModel != null) {
                    // read viewModel.courseLiveData
                    viewModelMEntity = viewModel.courseLiveData;
                }
                // Registers even when the value is null, which drops the observer on a previous
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelMEntity);


                if (viewModelMEntity != null) {
                    // read viewModel.courseLiveData.getValue()
                    mEntity = (CourseBean) viewModelMEntity.getValue();
                }


                if (mEntity != null) {
                    // read mEntity.type
                    mEntityType = mEntity.type;
                    // read mEntity.teacher
                    mEntityTeacher = mEntity.teacher;
                    // read mEntity.name
                    viewModelMEntityName = mEntity.name;
                    // read mEntity.stuCount
                    mEntityStuCount = mEntity.stuCount;
                    // read mEntity.price
                    mEntityPrice = mEntity.price;
                }


                // read TextUtils.equals(mEntity.type, "1")
                mEntityTypeEqualsOne = TextUtils.equals(mEntityType, "1");
                // The branch bits go only into the local copy. They steer the steps below and are
                // never stored in mDirtyFlags. For example, type "1" sets 0x40 and 0x100, so 0x80
                // stays off and the price comparison is skipped.
                if((dirtyFlags & 0x7L) != 0) {
                    if(mEntityTypeEqualsOne) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
            // A course without a teacher leaves the avatar URL and teacher name null, and the
            // adapters below receive them as null.
            if (mEntityTeacher != null) {
                // read mEntity.teacher.avatarUrl
                mEntityAvatarUrl = mEntityTeacher.avatarUrl;
                // read mEntity.teacher.name
                mEntityName = mEntityTeacher.name;
            }

                // the price is hidden for courses of type "1"
                mEntityTypeEqualsOneVisibility = mEntityTypeEqualsOne ? View.GONE : View.VISIBLE;
    }
    // Reached only when the type is not "1". The price is compared with a fixed string, and a null
    // course or price makes the comparison false.
    if ((dirtyFlags & 0x80L) != 0) {

                // read TextUtils.equals(mEntity.price, "免费")
                mEntityTypeOneOrPriceFree = TextUtils.equals(mEntityPrice, "\u514d\u8d39");
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // A type "1" course counts as matching without its price being read, so titleText is
            // hidden. A type "2" course with the matching price hides titleText but leaves the
            // price in mboundView7 visible. A type "2" course with any other price shows both.
            if (mEntityTypeEqualsOne) {
                    mEntityTypeOneOrPriceFree = true;
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(mEntityTypeOneOrPriceFree) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // the price label is hidden for courses of type "1" and for free courses
                mEntityTypeOneOrPriceFreeVisibility = mEntityTypeOneOrPriceFree ? View.GONE : View.VISIBLE;
    }
    // All view writes share the 0x7 mask, so any course change or model change rewrites every text
    // and visibility together.
    if ((dirtyFlags & 0x7L) != 0) {

        this.titleText.setVisibility(mEntityTypeOneOrPriceFreeVisibility);
        ImageBindingAdapter.setImageCircleCrop(this.mboundView3, mEntityAvatarUrl, 0);
        TextViewBindingAdapter.setText(this.mboundView4, mEntityName);
        TextViewBindingAdapter.setText(this.mboundView5, mEntityStuCount);
        this.mboundView7.setVisibility(mEntityTypeEqualsOneVisibility);
        TextViewBindingAdapter.setText(this.mboundView7, mEntityPrice);
        TextViewBindingAdapter.setText(this.introText, viewModelMEntityName);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Rebound only when the model changes or everything is invalidated. emptyCommand is the
        // first command argument and the second is null.
        RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelEmptyCommand, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.courseLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.equals(mEntity.type, "1") ? true : TextUtils.equals(mEntity.price, "免费") is false
        flag 4 (0x10L): TextUtils.equals(mEntity.type, "1") ? true : TextUtils.equals(mEntity.price, "免费") is true
        flag 5 (0x20L): TextUtils.equals(mEntity.type, "1") is false
        flag 6 (0x40L): TextUtils.equals(mEntity.type, "1") is true
        flag 7 (0x80L): TextUtils.equals(mEntity.type, "1") is false, TextUtils.equals(mEntity.price, "免费") is read
        flag 8 (0x100L): TextUtils.equals(mEntity.type, "1") is true
    flag mapping end*/
}
