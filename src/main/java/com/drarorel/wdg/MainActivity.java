/*
 * Hosts four tab fragments in the home_content container and switches between them from a bottom
 * navigation bar. initData first recovers any fragments the fragment manager still holds under
 * their tags, then builds the bar, wires its listener to showTab and selects the home tab. showTab
 * hides every other existing fragment and either shows the chosen one or creates it and adds it
 * under its tag. The fragments array, indexed by the TAB_ constants, is the state the methods
 * share.
 */
package com.drarorel.wdg;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.wdg.base.ui.BaseActivity;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.ui.classify.ClassifyFragment;
import com.drarorel.wdg.ui.home.HomeFragment;
import com.drarorel.wdg.databinding.ActivityMainBinding;
import com.drarorel.wdg.ui.study.StudyFragment;
import com.drarorel.wdg.ui.home.bean.CheckUpgradeManager;
import com.drarorel.wdg.ui.mine.MineFragment;

/**
 * 主页面：底部导航栏切换首页、分类、学习、我的四个标签，每个标签的 Fragment 第一次选中时创建
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    /**
     * These values double as array indices and match the order of the addItem calls in initData,
     * so they must stay 0 to 3 in that order.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_CLASSIFY = 1;
    public static final int TAB_STUDY = 2;
    public static final int TAB_MINE = 3;

    /**
     * One slot per tab. A slot stays null until its tab is first shown or its fragment is
     * recovered by tag.
     */
    private final Fragment[] fragments = new Fragment[4];

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < fragments.length; i++) {
            // After the activity is recreated, the manager may still hold fragments added earlier.
            // Reusing them here keeps showTab from adding a second copy to home_content.
            fragments[i] = manager.findFragmentByTag(tag(i));
        }
        binding.bottomNavigationBar
                .addItem(R.mipmap.tab_home, getString(R.string.tab_home))
                .addItem(R.mipmap.tab_classify, getString(R.string.tab_classify))
                .addItem(R.mipmap.tab_study, getString(R.string.tab_study))
                .addItem(R.mipmap.tab_mine, getString(R.string.tab_mine))
                .setTabSelectedListener(this::showTab);
        binding.bottomNavigationBar.selectTab(TAB_HOME);
        // Runs after the tabs are set up; the upgrade check is handed this activity.
        CheckUpgradeManager.getInstance(this).checkUpgrade();
    }

    /**
     * 每个标签的 Fragment 在这里创建
     */
    private Fragment createFragment(int tab) {
        switch (tab) {
            case TAB_HOME:
                return HomeFragment.newInstance();
            case TAB_CLASSIFY:
                return ClassifyFragment.newInstance();
            case TAB_STUDY:
                return StudyFragment.newInstance();
            default:
                return MineFragment.newInstance();
        }
    }

    private void showTab(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Every other fragment that exists is hidden in the same transaction, so only the
            // chosen tab stays visible.
            if (i != tab && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[tab] == null) {
            fragments[tab] = createFragment(tab);
            // The tag given here is the one initData looks up after recreation, so both places
            // must build it with tag().
            transaction.add(R.id.home_content, fragments[tab], tag(tab));
        } else {
            transaction.show(fragments[tab]);
        }
        // Lets a tab switch made after state is saved go through instead of throwing. The change
        // may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    private static String tag(int tab) {
        // For example, TAB_STUDY (2) gives "tab2".
        return "tab" + tab;
    }
}
