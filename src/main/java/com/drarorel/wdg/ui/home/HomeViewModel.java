/*
 * Loads the home answer and rebuilds recommendList from it; the items are the row view models,
 * each bound to its own layout through recommendView. Rows find the views they act on through
 * recommendAdapter's bindings. Every request end flips refreshState.refreshing so the fragment can
 * stop its spinner, and the empty state given through setNoDataVM fills the list when offline or
 * when a first load fails.
 */
package com.drarorel.wdg.ui.home;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.http.NetworkUtil;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.CollectionUtils;
import com.drarorel.wdg.base.utils.StringUtils;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.classify.TeacherListActivity;
import com.drarorel.wdg.ui.home.banner.BannerBindingAdapter;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.ui.home.bean.HomeReq;
import com.drarorel.wdg.ui.home.bean.HomeRes;
import com.drarorel.wdg.ui.home.bean.TeacherBean;
import com.drarorel.wdg.ui.home.search.ListActivity;
import com.drarorel.wdg.ui.home.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * Backs the home tab: one list of rows (banner, notices, course sections, teachers) built from the
 * home answer. Offline, the list holds the empty state alone.
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * The banner and notice rows read headerBinding and listBinding from this adapter to find the
     * Banner and ViewFlipper they were bound to.
     */
    public final BannerBindingAdapter<Object> recommendAdapter = new BannerBindingAdapter<>();
    public ObservableList<Object> recommendList = new ObservableArrayList<>();
    /**
     * Chooses each row's layout by its class; the empty state binds to the noDataViewModel
     * variable, all other rows to viewModel.
     */
    public ItemBinding<Object> recommendView = ItemBinding.of(new OnItemBindClass<>()
            .map(HomeBannerItem.class, BR.viewModel, R.layout.home_banner_item)
            .map(HomeNoticeItem.class, BR.viewModel, R.layout.home_notice_item)
            .map(HomeTitleItem.class, BR.viewModel, R.layout.home_title_item)
            .map(HomeCourseSectionViewModel.class, BR.viewModel, R.layout.home_two_figure_item)
            .map(HomeTeacherItem.class, BR.viewModel, R.layout.home_two_figure_teacher_item)
            .map(EmptyStateViewModel.class, BR.noDataViewModel, R.layout.no_data_layout));

    public RelayCommand refreshCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            getData();
        }
    });

    public RelayCommand searchCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            startActivity(SearchActivity.class);
        }
    });

    public HomeRefreshState refreshState = new HomeRefreshState();

    public class HomeRefreshState {
        /**
         * Flipped after each finished request so that the fragment stops the refresh spinner.
         */
        public ObservableBoolean refreshing = new ObservableBoolean(false);
    }

    private final HomeRepository repository;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        repository = new HomeRepository();
    }

    public void getData() {
        // Checked here as well as in the repository because the repository returns offline without
        // a callback; without this the spinner would never stop.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            if (noDataVM != null) {
                noDataVM.emptyText.set("当前网络不可用，请检查网络连接");
                noDataVM.loading.set(true);
                // Offline replaces any current rows with the empty state alone; if no empty state
                // has been set yet, the rows stay.
                recommendList.clear();
                recommendList.add(noDataVM);
            }
            // ObservableBoolean notifies only when its value changes, so flipping it, rather than
            // setting false, fires the fragment's callback on every request end.
            refreshState.refreshing.set(!refreshState.refreshing.get());
            return;
        }
        repository.getHomeData(
                new ReqBaseBean<HomeReq>().setBodyAndSgn(
                        new HomeReq().setToken(UserSessionManager.getInstance().getToken())),
                new RequestCallback<ResBaseBean<HomeRes>>() {
                    @Override
                    public void onRequestError(Throwable throwable) {
                        ToastUtils.shortToast(App.getInstance(), "服务器异常");
                        // A failed refresh keeps rows already shown; only an empty list gets the
                        // empty state.
                        if (recommendList.isEmpty() && noDataVM != null) {
                            noDataVM.loading.set(true);
                            recommendList.add(noDataVM);
                        }
                        refreshState.refreshing.set(!refreshState.refreshing.get());
                    }

                    @Override
                    public void onRequestSuccess(ResBaseBean<HomeRes> homeResBaseBean) {
                        // The spinner stops first; an answer that is null, has no data or has a
                        // code other than "0" leaves the list unchanged.
                        refreshState.refreshing.set(!refreshState.refreshing.get());
                        if (homeResBaseBean != null && homeResBaseBean.getData() != null && TextUtils.equals(homeResBaseBean.getCode(), "0")) {
                            showHome(homeResBaseBean.getData());
                        }
                    }
                });
    }

    private void showHome(HomeRes home) {
        // Rows are rebuilt from scratch in a fixed order: banner, notices, recommended courses,
        // the live/other switch section, teachers; each part appears only if its list is not
        // empty.
        recommendList.clear();
        if (CollectionUtils.isNotEmpty(home.bannerArr)) {
            recommendList.add(new HomeBannerItem(this, home.bannerArr));
        }
        if (CollectionUtils.isNotEmpty(home.noticeArr)) {
            recommendList.add(new HomeNoticeItem(this, home.noticeArr));
        }
        if (CollectionUtils.isNotEmpty(home.courseArr)) {
            // This header's "more" opens the list screen with type 3.
            recommendList.add(new HomeTitleItem(this, "今日推荐", openList(3)));
            recommendList.addAll(coursePairs(home.courseArr));
        }
        if (CollectionUtils.isNotEmpty(home.liveCourseArr) || CollectionUtils.isNotEmpty(home.videoCourseArr)) {
            addSwitchSection(home.liveCourseArr, home.videoCourseArr);
        }
        if (CollectionUtils.isNotEmpty(home.teacherArr)) {
            recommendList.add(new HomeTitleItem(this, "名师推荐", new RelayCommand(new Action() {
                @Override
                public void call() {
                    startActivity(TeacherListActivity.class);
                }
            })));
            List<TeacherBean> teachers = home.teacherArr;
            // Teachers go two to a row; with 5 teachers the rows hold 0 and 1, 2 and 3, then 4
            // alone with the second card hidden.
            for (int i = 0; i < teachers.size(); i += 2) {
                recommendList.add(new HomeTeacherItem(this, teachers.get(i), i + 1 < teachers.size() ? teachers.get(i + 1) : null));
            }
        }
    }

    /**
     * The live courses (type 2) and, behind the header's second label, the other courses (type 1):
     * switching swaps the section's rows.
     */
    private void addSwitchSection(List<CourseBean> live, List<CourseBean> video) {
        // Live rows are shown first, with the header's state false; the commands keep both row
        // lists, so switching reuses the same row objects.
        final List<Object> rows = new ArrayList<>(coursePairs(live));
        final List<Object> otherRows = coursePairs(video);
        final HomeTitleItem title = new HomeTitleItem(this, "直播课程", null);
        title.visibility = View.VISIBLE;
        title.itemClick = new RelayCommand(new Action() {
            @Override
            public void call() {
                // "More" opens the list of whichever kind is on show: type 2 for live, type 1
                // after switching.
                startList(title.state.get() ? 1 : 2);
            }
        });
        title.checkOff = new RelayCommand(new Action() {
            @Override
            public void call() {
                switchSection(title, false, otherRows, rows);
            }
        });
        title.checkOn = new RelayCommand(new Action() {
            @Override
            public void call() {
                switchSection(title, true, rows, otherRows);
            }
        });
        recommendList.add(title);
        recommendList.addAll(rows);
    }

    private void switchSection(HomeTitleItem title, boolean state, List<Object> from, List<Object> to) {
        // A repeat tap on the label already selected returns here; without it the rows after the
        // header would be cut by the wrong count.
        if (title.state.get() == state) {
            return;
        }
        title.state.set(state);
        int start = recommendList.indexOf(title) + 1;
        // Relies on the rows right after the header being exactly from. With 2 live rows, 3 other
        // rows and the header at index 4, switching on removes indexes 5 and 6, then inserts 3
        // rows at 5. A null or empty list gives no rows, so that side shows the header alone.
        recommendList.subList(start, start + from.size()).clear();
        recommendList.addAll(start, to);
    }

    private List<Object> coursePairs(List<CourseBean> courses) {
        List<Object> pairs = new ArrayList<>();
        if (courses == null) {
            return pairs;
        }
        for (CourseBean course : courses) {
            // Each course's price is replaced in place by what StringUtils.isFreeCharge returns,
            // so the answer's CourseBean objects keep the changed value.
            course.price = StringUtils.isFreeCharge(course.price);
        }
        for (int i = 0; i < courses.size(); i += 2) {
            // Paired like the teacher rows: an odd count ends with a row whose second card is
            // hidden.
            pairs.add(new HomeCourseSectionViewModel(this, courses.get(i), i + 1 < courses.size() ? courses.get(i + 1) : null));
        }
        return pairs;
    }

    private RelayCommand openList(final int type) {
        return new RelayCommand(new Action() {
            @Override
            public void call() {
                startList(type);
            }
        });
    }

    private void startList(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        startActivity(ListActivity.class, bundle);
    }

    /**
     * Besides the base class's handling, replaces any primaryCommand the empty state already had.
     */
    @Override
    public void setNoDataVM(EmptyStateViewModel noDataVM) {
        super.setNoDataVM(noDataVM);
        if (noDataVM != null) {
            // The empty state's button tries again.
            noDataVM.primaryCommand = new RelayCommand(new Action() {
                @Override
                public void call() {
                    getData();
                }
            });
        }
    }
}
