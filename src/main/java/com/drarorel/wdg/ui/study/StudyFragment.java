/*
 * Hosts the study screen: a ViewPager with two StudyItemFragment pages, the first given "1" and
 * the second "2" under the key "data", linked to a tab strip. The selected tab is drawn bold in
 * gray_11 and the other tabs normal in gray_99. initData builds the adapter, links the tab layout,
 * styles tab 0 as selected at start, and restyles every tab on each page change.
 */
package com.drarorel.wdg.ui.study;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.wdg.BR;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.ui.BaseFragment;
import com.drarorel.wdg.base.ui.EmptyStateViewModel;
import com.drarorel.wdg.databinding.StudyTabBindingBase;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class StudyFragment extends BaseFragment<StudyTabBindingBase, StudyViewModel> {

    public static StudyFragment newInstance() {
        return new StudyFragment();
    }


    @Override
    public void initData() {
        //使用占位布局必须添加的及初始化方法
        EmptyStateViewModel noDataVM = createViewModel(this, EmptyStateViewModel.class);
        viewModel.setNoDataVM(noDataVM);

        // Each page reads its "data" string as the course type it sends in its list request.
        Bundle courseArgs = new Bundle();
        courseArgs.putString("data", "1");
        Bundle liveArgs = new Bundle();
        liveArgs.putString("data", "2");
        // The child fragment manager is used because the pages live inside this fragment.
        final FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(getActivity())
                .add("课程", StudyItemFragment.class, courseArgs)
                .add("直播",StudyItemFragment.class, liveArgs)
                .create());

        binding.viewPager.setAdapter(adapter);
        // The adapter is set before this call, since the tab strip builds its tabs from the
        // pager's adapter.
        binding.tabLayout.setViewPager(binding.viewPager);

        // No page-selected event fires for the initial page, so tab 0 gets the selected style
        // here; the instanceof check also skips a null tab.
        if (binding.tabLayout.getTabAt(0) instanceof TextView) {
            TextView textView = (TextView) binding.tabLayout.getTabAt(0);
            textView.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.gray_11));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every tab is restyled, not only the old and new ones, so each ends in exactly
                // one style; for example selecting page 1 makes tab 1 bold gray_11 and tab 0
                // normal gray_99.
                for (int i=0; i<adapter.getCount(); i++) {
                    setTabText(i, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            private void setTabText(int tabPosition, int selectedPosition) {
                if (binding.tabLayout.getTabAt(tabPosition) instanceof TextView) {
                    TextView textView = (TextView) binding.tabLayout.getTabAt(tabPosition);
                    if (tabPosition == selectedPosition) {
                        textView.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.gray_11));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.gray_99));
                    }
                }
            }

        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_study;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
