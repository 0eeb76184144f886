/*
 * Drives MainActivity's category tab against the seeded server: opening a course, refreshing by
 * code and by an offline pull, and every filter in the tab's header. openTab must run first in
 * each test, because it sets main and tab, which the helpers read. rows and text come from
 * TeacherTest and read the first text of each laid-out row.
 */
package com.drarorel.wdg.ui.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.drarorel.wdg.testing.Views.find;
import static com.drarorel.wdg.ui.classify.TeacherTest.rows;
import static com.drarorel.wdg.ui.classify.TeacherTest.text;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.MainActivity;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.CustomPartShadowPopupView;
import com.drarorel.wdg.base.customview.OptionPartShadowPopupView;
import com.drarorel.wdg.base.customview.bottomnavigation.BottomNavigationBar;
import com.drarorel.wdg.base.utils.DebouncedClickListener;
import com.drarorel.wdg.testing.Idle;
import com.drarorel.wdg.testing.ServerRule;
import com.drarorel.wdg.ui.classify.details.ClassifyDetailsActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The five seeded course names in the order the list shows them under the default filters,
     * which is the order rows must return.
     */
    private static final List<String> ALL = Arrays.asList("一年级数学·数的认识", "二年级数学·乘法口诀",
            "阅读直播课", "英语语法直播公开课", "物理力学回放课");


    private MainActivity main;
    private View tab;

    private void openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        bar.getChildAt(MainActivity.TAB_CLASSIFY).performClick();
        // The fragment is looked up by its tag, and it must have a view before the list inside it
        // can be searched.
        Idle.until(() -> main.getSupportFragmentManager().findFragmentByTag("tab1") instanceof ClassifyFragment
                && main.getSupportFragmentManager().findFragmentByTag("tab1").getView() != null);
        tab = main.getSupportFragmentManager().findFragmentByTag("tab1").getView();
        Idle.until(() -> rows(list()).size() == ALL.size());
    }

    private RecyclerView list() {
        return find(tab, RecyclerView.class);
    }

    /** The header's three filters (category, course kind, sort): label and arrow. */
    private View filter(int i) {
        // Child i of the title bar is one whole filter, and its first TextView is the label that
        // label() reads.
        return ((ViewGroup) tab.findViewById(R.id.title)).getChildAt(i);
    }

    private String label(int i) {
        return text(filter(i));
    }

    private boolean emptyShown() {
        // The empty state counts as shown when the no-data image's parent is visible; that same
        // parent is clicked later to retry.
        return ((View) tab.findViewById(R.id.no_data_image).getParent()).getVisibility() == View.VISIBLE;
    }

    private <T extends View> T popup(Class<T> type) {
        // The popups attach under the activity's content view rather than under the tab, so they
        // are searched there.
        return find(main.findViewById(android.R.id.content), type);
    }

    private void pick(RecyclerView rv, String row) {
        // Row indexes match child indexes because rows lists the laid-out children in order.
        int i = rows(rv).indexOf(row);
        assertTrue(row + " in " + rows(rv), i >= 0);
        rv.getChildAt(i).performClick();
        // A condition that is always true just idles the main looper once, running the work the
        // click posted.
        Idle.until(() -> true);
    }

    @Test
    public void browseOpensLoginThenDetailsAndPullReloads() {
        openTab();
        assertEquals(ALL, rows(list()));

        // While logged out, a course card starts LoginActivity instead of the details page.
        list().getChildAt(1).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals("com.drarorel.wdg.ui.mine.LoginActivity", login.getComponent().getClassName());

        server.login();
        list().getChildAt(1).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassifyDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The second row is seed course c2, and its type goes along as the string 1.
        assertEquals("c2", details.getStringExtra("id"));
        assertEquals("1", details.getStringExtra("type"));

        // Counting calls first lets the wait below recognise the refresh's own request. The dialog
        // must also have closed, so that its answer has been handled.
        int calls = server.get().calls("getCourseList");
        TwinklingRefreshLayout refresh = find(tab, TwinklingRefreshLayout.class);
        refresh.startRefresh();
        Idle.until(() -> server.get().calls("getCourseList") == calls + 1
                && !ShadowDialog.getLatestDialog().isShowing());
        Idle.until(() -> rows(list()).size() == ALL.size());

        server.pullOffline(refresh, "getCourseList");
    }

    @Test
    public void filtersReloadTheListAndResetRestoresTheDefaults() throws InterruptedException {
        openTab();
        assertEquals(Arrays.asList("全部", "全部课程", "推荐"), Arrays.asList(label(0), label(1), label(2)));

        filter(0).performClick();
        CustomPartShadowPopupView category = popup(CustomPartShadowPopupView.class);
        RecyclerView level1 = category.findViewById(R.id.swipe_target);
        Idle.until(() -> rows(level1).equals(Arrays.asList("默认分类", "小学", "初中")));
        // An open filter's label turns orange, and it goes back to dark grey once another filter
        // has been chosen.
        assertEquals(0xFFFF9822, ((TextView) find(filter(0), TextView.class)).getCurrentTextColor());
        pick(level1, "小学");
        RecyclerView level2 = category.findViewById(R.id.swipe_target2);
        Idle.until(() -> rows(level2).equals(Arrays.asList("数学", "语文")));
        pick(level2, "数学");
        RecyclerView level3 = category.findViewById(R.id.swipe_target3);
        Idle.until(() -> rows(level3).equals(Arrays.asList("一年级", "二年级")));
        // another branch leaves none of the old branch's level 3
        pick(level1, "初中");
        Idle.until(() -> rows(level2).equals(Arrays.asList("英语", "物理")));
        assertEquals(Arrays.asList(), rows(level3));
        pick(level1, "小学");
        Idle.until(() -> rows(level2).equals(Arrays.asList("数学", "语文")));
        pick(level2, "数学");
        Idle.until(() -> rows(level3).equals(Arrays.asList("一年级", "二年级")));
        pick(level3, "二年级");
        // Confirming with level 3 on the second grade narrows the list to the one matching course
        // and detaches the popup.
        category.findViewById(R.id.result_ok).performClick();
        Idle.until(() -> rows(list()).equals(Arrays.asList("二年级数学·乘法口诀")));
        assertNull(category.getParent());
        // The category label shows the deepest level picked.
        assertEquals("二年级", label(0));

        // Live courses under this category: none, the empty state shows.
        filter(1).performClick();
        OptionPartShadowPopupView kind = popup(OptionPartShadowPopupView.class);
        pick(kind.findViewById(R.id.swipe_target), "直播课程");
        Idle.until(() -> rows(list()).isEmpty() && emptyShown());
        assertEquals("直播课程", label(1));
        assertEquals(0xFF333333, ((TextView) find(filter(0), TextView.class)).getCurrentTextColor());
        // Clicking the empty state asks the server again; the count shows that the retry happened,
        // and the list stays empty.
        int calls = server.get().calls("getCourseList");
        ((View) tab.findViewById(R.id.no_data_image).getParent()).performClick();
        // Its answer must be in before the reset, or it could land after the reset's answer.
        Idle.until(() -> server.get().calls("getCourseList") == calls + 1 && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(emptyShown());

        filter(0).performClick();
        // Reset sits in the category popup, yet it clears the kind filter too, as the labels show.
        popup(CustomPartShadowPopupView.class).findViewById(R.id.reset).performClick();
        Idle.until(() -> rows(list()).equals(ALL));
        assertEquals(Arrays.asList("全部", "全部课程", "推荐"), Arrays.asList(label(0), label(1), label(2)));

        filter(2).performClick();
        pick(popup(OptionPartShadowPopupView.class).findViewById(R.id.swipe_target), "最热");
        // Sorting by the hot option reorders all five courses without filtering any out.
        Idle.until(() -> rows(list()).equals(Arrays.asList("英语语法直播公开课", "二年级数学·乘法口诀",
                "一年级数学·数的认识", "阅读直播课", "物理力学回放课")));
        assertEquals("最热", label(2));

        // the default category restores all three filters (a confirm within 1 s of the last is ignored)
        filter(0).performClick();
        CustomPartShadowPopupView again = popup(CustomPartShadowPopupView.class);
        RecyclerView roots = again.findViewById(R.id.swipe_target);
        // Waits for all three root categories to load before one is picked.
        Idle.until(() -> rows(roots).size() == 3);
        pick(roots, "默认分类");
        Thread.sleep(DebouncedClickListener.MIN_CLICK_DELAY_TIME);
        again.findViewById(R.id.result_ok).performClick();
        Idle.until(() -> rows(list()).equals(ALL));
        assertEquals(Arrays.asList("全部", "全部课程", "推荐"), Arrays.asList(label(0), label(1), label(2)));
    }

}
