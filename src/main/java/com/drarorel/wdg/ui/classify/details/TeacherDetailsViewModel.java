/*
 * Loads one teacher's profile and courses for the id that the activity stored in teacherId.
 * getData checks the network, shows the loading dialog and sends a request with the session token.
 * A successful reply fills the avatar, name and description fields and rebuilds courseItems as one
 * CourseCardViewModel per course, which itemBinding renders with classify_teacher_details_item.
 * After each reply, the empty-state loading flag is raised exactly when courseItems is empty.
 */
package com.drarorel.wdg.ui.classify.details;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.AppManagerHolder;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.CollectionUtils;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.classify.bean.TeacherDetailsReq;
import com.drarorel.wdg.ui.classify.bean.TeacherRes;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TeacherDetailsViewModel extends BaseViewModel {
    public StatusPageViewModel noData;
    private TeacherRemoteApi requester;

    /**
     * Toggled after each successful reply, so observers get a change notification even on repeated
     * loads.
     */
    public ObservableBoolean loaded = new ObservableBoolean(false);
    /**
     * Holds the latest successful response, even when its teacher is null.
     */
    public TeacherRes teacherData;

    public ObservableField<String> avatarUrl = new ObservableField<>("");
    public ObservableField<String> teacherName = new ObservableField<>("");
    public ObservableField<String> teacherDesc = new ObservableField<>("");
    public ObservableField<String> teacherId = new ObservableField<>("");
    public final BindingRecyclerViewAdapter<CourseCardViewModel> itemAdapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<CourseCardViewModel> courseItems = new ObservableArrayList<>();
    public ItemBinding<CourseCardViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.classify_teacher_details_item);

    public RelayCommand backCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            AppManagerHolder.getAppManager().currentActivity().finish();
        }
    });

    public RelayCommand emptyCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {

        }
    });


    public TeacherDetailsViewModel(@NonNull Application application) {
        super(application);
        requester = new TeacherRemoteApi();
    }


    public void getData() {
        // With no network, no request is sent; the empty-state view model, if set, shows the
        // network message with its loading flag raised.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            if (noDataVM != null) {
                noDataVM.emptyText.set("当前网络不可用，请检查网络连接");
                noDataVM.loading.set(true);
            }
            return;
        }
        showDialog();
        requester.requestTeacherDetail(new ReqBaseBean<TeacherDetailsReq>()
                        .setBodyAndSgn(new TeacherDetailsReq()
                                .setToken(UserSessionManager.getInstance().getToken())
                                .setTeacherId(teacherId.get())), new RequestCallback<ResBaseBean<TeacherRes>>() {

                    @Override
                    public void onRequestError(Throwable throwable) {
                        dismissDialog();
                        ToastUtils.shortToast(App.getInstance(), "服务器异常");
                        if (noDataVM != null) {
                            // After a failure, cards from an earlier successful load stay on
                            // screen, and the flag is raised only when there are none.
                            noDataVM.loading.set(CollectionUtils.isEmpty(courseItems));
                        }
                    }

                    @Override
                    public void onRequestSuccess(ResBaseBean<TeacherRes> data) {
                        dismissDialog();
                        if (data != null && data.getData() != null && TextUtils.equals(data.getCode(), "0")) {
                            teacherData = data.getData();
                            // With a null teacher, the previous fields and cards are left in
                            // place, though loaded still flips below.
                            if (teacherData.teacher != null) {
                                avatarUrl.set(teacherData.teacher.avatarUrl);
                                teacherName.set(teacherData.teacher.name);
                                teacherDesc.set(teacherData.teacher.descStr);
                                // Cleared before adding so that a reload replaces the cards
                                // instead of appending duplicates; a teacher without courses ends
                                // up with an empty list.
                                courseItems.clear();
                                if (CollectionUtils.isNotEmpty(data.getData().teacher.courseList)) {
                                    for (int i = 0; i < data.getData().teacher.courseList.size(); i++) {
                                        // Each card is built from this view model and one course
                                        // entry, in the server's order.
                                        courseItems.add(new CourseCardViewModel(TeacherDetailsViewModel.this, data.getData().teacher.courseList.get(i)));
                                    }
                                }
                            }
                            loaded.set(!loaded.get());
                        }
                        // Runs for every reply, including a non-zero code: three courses clear the
                        // flag, and zero courses raise it.
                        if (noDataVM != null) {
                            noDataVM.loading.set(CollectionUtils.isEmpty(courseItems));
                        }
                    }
                }
        );

    }

}
