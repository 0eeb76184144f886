/*
 * Runs the course detail screen: a two-tab pager with an intro fragment and a catalogue fragment,
 * plus a share panel. initData reads the course id and price type from the intent and starts the
 * course load. It rebuilds the pager each time the view model changes dataRefreshed, and calls
 * share each time shareRequested changes. Both fragments get the same Bundle holding
 * viewModel.course, read inside that callback, so the pager is built only after the view model
 * signals new data.
 */
package com.drarorel.wdg.ui.classify.details;

import android.Manifest;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.databinding.ActivityClassifyDetailsBinding;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 */
public class ClassifyDetailsActivity extends BaseActivity<ActivityClassifyDetailsBinding, ClassifyDetailsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_classify_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Created before any share can run; share requests its permissions through this instance.
        rxPermissions = new RxPermissions(this);
        if (getIntent() != null) {
            viewModel.courseId.set(getIntent().getStringExtra("id"));
            // Only type "1" sets priceType to 1. Any other or missing type keeps the view model's
            // starting value, and that value later chooses the tab titles.
            if(TextUtils.equals("1", getIntent().getStringExtra("type"))){
                viewModel.priceType.set(1);
            }
        }
        // Starts the load; the pager appears only when the view model later changes dataRefreshed.
        viewModel.getData();

        // Each change of dataRefreshed builds new fragments, a new adapter and a new page
        // listener in place of the old one.
        viewModel.dataRefreshed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", viewModel.course);
                List<Fragment> listFragment = new ArrayList<>();
                Fragment introFragment = new ClassifyIntroFragment();
                introFragment.setArguments(bundle);
                Fragment catalogueFragment = new ClassifyCatalogueFragment();
                catalogueFragment.setArguments(bundle);
                listFragment.add(introFragment);
                listFragment.add(catalogueFragment);
                // Only the second title depends on priceType: with 1 it reads "教学计划" instead of
                // "课程表".
                String[] titles = {"课程简介", "课程表"};
                if (1 == viewModel.priceType.get()) {
                    titles = new String[]{"课程简介", "教学计划"};
                }

                // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, so an
                // off-screen fragment's onResume waits until its tab is shown.
                final DetailsPagerAdapter adapter = new DetailsPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, listFragment, titles);
                ViewPager viewPager = findViewById(R.id.viewpager);
                viewPager.setAdapter(adapter);
                // The page listeners of the previous build go, the tab strip's and this screen's.
                viewPager.clearOnPageChangeListeners();
                final SmartTabLayout viewPagerTab = findViewById(R.id.viewpagertab);
                viewPagerTab.setViewPager(viewPager);
                // The listener below restyles tabs only on a page change, so the first tab, shown
                // after setAdapter without any change, gets bold gray_11 by hand.
                if (viewPagerTab.getTabAt(0) instanceof TextView) {
                    TextView firstTab = (TextView) viewPagerTab.getTabAt(0);
                    firstTab.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.gray_11));
                    firstTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Restyles every tab, not just the old and new ones. With two tabs and
                        // position 1, tab 0 turns normal gray_99 and tab 1 turns bold gray_11.
                        for (int i = 0; i < adapter.getCount(); i++) {
                            setTabText(i, position);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    private void setTabText(int index, int selected) {
                        // Tabs that are not TextViews are skipped.
                        if (viewPagerTab.getTabAt(index) instanceof TextView) {
                            TextView tv = (TextView) viewPagerTab.getTabAt(index);
                            if (index == selected) {
                                tv.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.gray_11));
                                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            } else {
                                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                tv.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.gray_99));
                            }
                        }
                    }
                });


            }
        });
        // Any change to shareRequested, in either direction, opens the share panel.
        viewModel.shareRequested.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                share();
            }
        });
    }

    private RxPermissions rxPermissions;

    /**
     * Returns until the course has loaded. Builds the web link from the course's share fields,
     * then requests storage read and write permissions. RxPermissions emits true only when both
     * are granted, and only then does the panel open with four share targets; otherwise a "失败"
     * toast shows.
     */
    public void share() {
        if (viewModel == null || viewModel.course == null) {
            return;
        }
        UMWeb web = new UMWeb(viewModel.course.shareUrl);
        web.setTitle(viewModel.course.shareTitle);//标题
        web.setDescription(viewModel.course.shareIntro);//描述
        web.setThumb(new UMImage(this, viewModel.course.shareImage));
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        new ShareAction(this)
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(new ShareResultListener(this))
                                .open();
                    } else {
                        ToastUtils.shortToast(ClassifyDetailsActivity.this, "失败");

                    }
                });
    }
}
