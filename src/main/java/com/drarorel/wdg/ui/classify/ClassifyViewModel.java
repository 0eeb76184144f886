/*
 * Loads the course list for the classification screen, filtered by three string ids (category,
 * source and sort) that are sent with the session token on each request and turned into
 * CourseViewModel rows. The three header tabs store their index in tabIndex and open popups
 * anchored under them, each built on first use. Selections come back as CourseType events on
 * RxBus, which update the matching id and label and reload only when the value changed. Every load
 * attempt, successful or not, flips loadingState.loading so the fragment can end its refresh.
 */
package com.drarorel.wdg.ui.classify;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.bus.DisposableManager;
import com.drarorel.wdg.base.bus.RxBus;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.customview.CustomPartShadowPopupView;
import com.drarorel.wdg.base.customview.OptionPartShadowPopupView;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.ui.StatusPageViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.CollectionUtils;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.classify.bean.ClassifyReq;
import com.drarorel.wdg.ui.classify.bean.CourseType;
import com.drarorel.wdg.ui.home.bean.SearchListRes;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ClassifyViewModel extends BaseViewModel {
    public StatusPageViewModel titleViewModel;
    /**
     * Starts at 0; allClick, courseClick and recommendClick set it to 1, 2 and 3 before opening
     * their popup.
     */
    public ObservableInt tabIndex = new ObservableInt(0);
    /**
     * item适配器
     */
    public final BindingRecyclerViewAdapter<CourseViewModel> itemAdapter = new BindingRecyclerViewAdapter<>();
    /**
     * item数据
     */
    public ObservableList<CourseViewModel> items = new ObservableArrayList<>();
    /**
     * item绑定
     */
    public ItemBinding<CourseViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.classify_item);

    /**
     * Filter ids kept as strings and sent in every getData request; "0" is the value that each
     * reset path writes back, paired with the default labels below.
     */
    public String type1Id = "0";
    public String sourceType = "0";
    public String sortType = "0";
    /**
     * Labels shown for the current filters; every RxBus branch writes an id and its label together
     * so the two stay in step.
     */
    public ObservableField<String> type1Name = new ObservableField("全部");
    public ObservableField<String> sourceTypeName = new ObservableField("全部课程");
    public ObservableField<String> sortName = new ObservableField("推荐");

    /**
     * Pull-to-refresh reloads with the current filters unchanged.
     */
    public RelayCommand refreshCommand = new RelayCommand<>(new Action() {
        @Override
        public void call() {
            getData();
        }
    });

    /**
     * Observers react to changes of this flag, not to its value; see getData.
     */
    public static class ClassifyLoadingState {
        public ObservableBoolean loading = new ObservableBoolean(false);
    }

    private final CourseRepository model;
    public ClassifyLoadingState loadingState;
    /**
     * Each popup is built on the first click and then reused, so its contents and state carry over
     * between openings.
     */
    private CustomPartShadowPopupView typePopup;
    private OptionPartShadowPopupView sourcePopup;
    private OptionPartShadowPopupView sortPopup;

    public ClassifyViewModel(@NonNull Application application) {
        super(application);
        loadingState = new ClassifyLoadingState();
        model = new CourseRepository();
    }

    /**
     * Marks the category tab active and opens the category popup under the clicked view.
     */
    public void allClick(View view) {
        tabIndex.set(1);
        showTypePopup(view);
    }

    private void showTypePopup(View view) {
        // Only the first call builds the popup, anchored to the view passed then; later calls
        // reuse it with that first anchor.
        if (typePopup == null) {
            typePopup = (CustomPartShadowPopupView) new XPopup.Builder(view.getContext())
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(view.getContext()));
        }

        typePopup.show();
    }


    public void courseClick(View view) {
        tabIndex.set(2);
        showSourcePopup(view);
    }

    private void showSourcePopup(View view) {
        if (sourcePopup == null) {
            sourcePopup = (OptionPartShadowPopupView) new XPopup.Builder(view.getContext())
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    })
                    .asCustom(new OptionPartShadowPopupView(view.getContext()));

            // Options load once, when the popup is created, so reopening it does not fetch them
            // again.
            sourcePopup.loadCourseKinds();
        }

        sourcePopup.show();
    }

    public void recommendClick(View view) {
        tabIndex.set(3);
        showSortPopup(view);
    }

    private void showSortPopup(View view) {
        if (sortPopup == null) {
            sortPopup = (OptionPartShadowPopupView) new XPopup.Builder(view.getContext())
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    })
                    .asCustom(new OptionPartShadowPopupView(view.getContext()));

            // Same lazy load as the source popup, using the sort data instead.
            sortPopup.loadSortOrders();
        }

        sortPopup.show();
    }

    /**
     * Sends a ClassifyReq built from the session token and the current type1Id, sourceType and
     * sortType, and on success replaces items with one CourseViewModel per returned course.
     */
    public void getData() {
        // Without network no request is made. The list keeps its previous items, the empty view
        // shows the network message and the flip ends a pull-to-refresh.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            if (noDataVM != null) {
                noDataVM.emptyText.set("当前网络不可用，请检查网络连接");
                noDataVM.loading.set(true);
            }
            // A toggle instead of set(false) makes sure observers fire whatever the current value
            // is. For example, false becomes true here and the next load turns it back to false,
            // and each change ends a refresh.
            loadingState.loading.set(!loadingState.loading.get());
            return;
        }

        // Every callback below calls dismissDialog first, to match this showDialog.
        showDialog();
        //请求课程列表
        model.requestCourseList(new ReqBaseBean<>()
                        .setBodyAndSgn(
                                new ClassifyReq()
                                        .setToken(UserSessionManager.getInstance().getToken())
                                        .setType1Id(type1Id)
                                        .setSourceType(sourceType)
                                        .setSortType(sortType)
                        ),
                new RequestCallback<ResBaseBean<SearchListRes>>() {

                    @Override
                    public void onRequestSuccess(ResBaseBean<SearchListRes> baseEntity) {
                        dismissDialog();
                        loadingState.loading.set(!loadingState.loading.get());
                        // Only a non-null body with code "0" replaces the list. With code "1" and
                        // three old items, the three items stay, and the line below sets the empty
                        // flag to false.
                        if (baseEntity != null && baseEntity.getData() != null && TextUtils.equals(baseEntity.getCode(), "0")) {
                            // Clearing before adding keeps repeated loads from appending
                            // duplicates; a null or empty courseArr leaves the list empty.
                            items.clear();

                            if (CollectionUtils.isNotEmpty(baseEntity.getData().courseArr)) {
                                for (int j = 0; j < baseEntity.getData().courseArr.size(); j++) {
                                    final CourseViewModel itemViewModel = new CourseViewModel(ClassifyViewModel.this, baseEntity.getData().courseArr.get(j));
                                    items.add(itemViewModel);
                                }
                            }
                        }

                        if (noDataVM != null) {
                            // Set to whether items is empty: true after an empty result, false as
                            // soon as any course is shown.
                            noDataVM.loading.set(CollectionUtils.isEmpty(items));
                        }
                    }

                    @Override
                    public void onRequestError(Throwable throwable) {
                        dismissDialog();
                        ToastUtils.shortToast(App.getInstance(), "服务器异常");

                        // On error the old items stay on screen; the empty-state flag is only
                        // raised when nothing was shown, and is otherwise left unchanged.
                        if (CollectionUtils.isEmpty(items)) {
                            if (noDataVM != null) {
                                noDataVM.loading.set(true);
                            }
                        }

                        loadingState.loading.set(!loadingState.loading.get());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Wires the empty view's retry command to getData, so a retry reloads with the current
     * filters; a null model is passed to the base class and gets no command.
     */
    @Override
    public void setNoDataVM(EmptyStateViewModel emptyStateViewModel) {
        super.setNoDataVM(emptyStateViewModel);
        if (emptyStateViewModel != null) {
            emptyStateViewModel.primaryCommand = new RelayCommand<>(new Action() {
                @Override
                public void call() {
                    getData();
                }
            });
        }
    }

    /**
     * Kept so that removeRxBus can unregister the same subscription that registerRxBus added.
     */
    private Disposable subscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Each CourseType event either asks for a reset or carries a classifyType of 1, 2 or 3
        // with a typeId and a name; other classifyType values are ignored.
        subscription = RxBus.getDefault().toObservable(CourseType.class)
                .subscribe(new Consumer<CourseType>() {
                    @Override
                    public void accept(CourseType courseType) {
                        if (courseType == null)
                            return;

                        // A reset sets all three ids back to "0" with their default labels and
                        // reloads, even when the filters are already at their defaults.
                        if (courseType.reset) {
                            type1Id = "0";
                            sourceType = "0";
                            sortType = "0";
                            type1Name.set("全部");
                            sourceTypeName.set("全部课程");
                            sortName.set("推荐");
                            getData();
                            return;
                        }

                        if (courseType.classifyType == 1) {
                            // A category event with exactly this name resets all three filters,
                            // not just the category, and reloads.
                            if (TextUtils.equals(courseType.name, "默认分类")) {
                                type1Id = "0";
                                sourceType = "0";
                                sortType = "0";
                                type1Name.set("全部");
                                sourceTypeName.set("全部课程");
                                sortName.set("推荐");
                                getData();
                                return;
                            }

                            // The typeId is joined to "" so it can be compared as a string. If
                            // type1Id is "5" and typeId is 5, both give "5", so nothing is
                            // reloaded.
                            if (TextUtils.equals(type1Id, "" + courseType.typeId)) {
                                return;
                            }

                            type1Id = "" + courseType.typeId;
                            type1Name.set(courseType.name);
                            getData();
                        } else if (courseType.classifyType == 2) {
                            if (TextUtils.equals(sourceType, "" + courseType.typeId)) {
                                return;
                            }

                            sourceType = "" + courseType.typeId;
                            sourceTypeName.set(courseType.name);
                            getData();
                        } else if (courseType.classifyType == 3) {
                            if (TextUtils.equals(sortType, "" + courseType.typeId)) {
                                return;
                            }

                            sortType = "" + courseType.typeId;
                            sortName.set(courseType.name);
                            getData();
                        }
                    }
                });
        //将订阅者加入管理站
        DisposableManager.add(subscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //将订阅者从管理站删除
        DisposableManager.remove(subscription);
    }
}
