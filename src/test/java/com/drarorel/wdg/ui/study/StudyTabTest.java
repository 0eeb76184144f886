/*
 * Exercises the study tab of MainActivity, which pages through the logged-in user's bought courses
 * of each kind in a ViewPager. Tests seed or edit the server user's "courses" array, open the tab
 * by clicking its bottom-bar child, and read each page's RecyclerView texts as one '|'-joined
 * string. The cases cover loading, pull to refresh after an offline pull, the empty state and its
 * retry, reloading on resume after a log-in, and opening a course. The server's call counter for
 * getBuyCourseList is used to check how often each page requests.
 */
package com.drarorel.wdg.ui.study;

import static com.drarorel.wdg.testing.Views.find;
import static com.drarorel.wdg.testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.wdg.MainActivity;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.bottomnavigation.BottomNavigationBar;
import com.drarorel.wdg.databinding.ActivityLoginBinding;
import com.drarorel.wdg.ui.mine.LoginActivity;
import com.drarorel.wdg.testing.Idle;
import com.drarorel.wdg.testing.ServerRule;
import com.drarorel.wdg.testing.Views;
import com.google.gson.JsonArray;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The study tab: the logged-in user's bought courses of each kind, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StudyTabTest {

    /**
     * BOUGHT is the seed user's bought course and FREE is another course that appears only after
     * c1 is added to the list.
     */
    private static final String BOUGHT = "二年级数学·乘法口诀";
    private static final String FREE = "一年级数学·数的认识";

    @Rule
    public ServerRule server = new ServerRule();

    private ActivityController<MainActivity> controller;
    private ViewPager pager;

    /** Starts MainActivity and taps the study tab. */
    private void openStudyTab() {
        // The controller is kept so the logged-out test can pause, stop and resume MainActivity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        BottomNavigationBar bar = controller.get().findViewById(R.id.bottom_navigation_bar);
        bar.getChildAt(MainActivity.TAB_STUDY).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pager = controller.get().findViewById(R.id.viewpager);
    }

    /** Shows the study page of one kind (0 courses, 1 live) and returns its view. */
    private View page(int position) {
        // The main looper is drained so the page's fragment exists and has a view before it is
        // read.
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        View view = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position).getView();
        assertNotNull(view);
        return view;
    }

    /** The texts the page's list shows. */
    private static String listed(View page) {
        // Joins every text with a trailing '|', so an empty list gives "" and contains checks run
        // on one string.
        StringBuilder out = new StringBuilder();
        for (String text : texts(find(page, RecyclerView.class))) {
            out.append(text).append('|');
        }
        return out.toString();
    }

    private static View emptyState(View page) {
        // The empty state is taken as the parent of its image, since that parent is what becomes
        // shown and takes the retry click.
        return (View) page.findViewById(R.id.no_data_image).getParent();
    }

    /** The seed user's bought courses, as the server keeps them. */
    private JsonArray bought() {
        // Tests add to or remove from this array and expect the next load to reflect the change.
        return server.get().user(ServerRule.MOBILE).getAsJsonArray("courses");
    }

    @Test
    public void listsTheUsersCoursesOfEachKindAndPullToRefreshReloads() {
        server.login();
        openStudyTab();
        View courses = page(0);
        Idle.until(() -> listed(courses).contains(BOUGHT));
        assertFalse(emptyState(courses).isShown());

        // an offline pull ends at once, so the next pull reloads
        server.offline(true);
        Views.pull(find(courses, TwinklingRefreshLayout.class));
        // c1 is added only after going back online, so FREE can appear only through the second
        // pull.
        server.offline(false);
        bought().add("c1");
        Views.pull(find(courses, TwinklingRefreshLayout.class));
        Idle.until(() -> listed(courses).contains(FREE));
        // BOUGHT must still be there, so the reload adds to the shown list instead of replacing it
        // with the new course alone.
        assertTrue(listed(courses).contains(BOUGHT));

        View live = page(1);
        // The live page has no bought course, so it shows its empty state and lists nothing.
        Idle.until(() -> emptyState(live).isShown());
        assertEquals("", listed(live));
    }

    @Test
    public void withNoCourseTheEmptyStateShowsAndItsRetryReloads() {
        // Removing the first bought course before logging in leaves the user with none, so the
        // first load ends empty.
        bought().remove(0);
        server.login();
        openStudyTab();
        View courses = page(0);
        Idle.until(() -> emptyState(courses).isShown());
        assertEquals("", listed(courses));

        // Adding c2 brings BOUGHT back, matching the id that the last test expects the bought
        // course's row to open.
        bought().add("c2");
        emptyState(courses).performClick();
        Idle.until(() -> listed(courses).contains(BOUGHT));
        assertFalse(emptyState(courses).isShown());
    }

    @Test
    public void loggedOutShowsTheEmptyStateAndALogInReloadsWhenTheTabShowsAgain() {
        openStudyTab();
        View courses = page(0);
        // both pages' first requests (they reach the server in any order)
        Idle.until(() -> emptyState(courses).isShown() && server.get().calls("getBuyCourseList") == 2);

        // The tab is stopped while logging in, and the resume below is what is expected to trigger
        // the reload.
        controller.pause().stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding form = DataBindingUtil.getBinding(
                ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        form.phoneEdit.setText(ServerRule.MOBILE);
        form.passwordEdit.setText(ServerRule.PASSWORD);
        // The typed fields are followed by a looper drain before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        form.loginButton.performClick();
        Idle.until(login::isFinishing);
        controller.start().resume();
        // Logged in, the course page now lists BOUGHT and hides its empty state.
        Idle.until(() -> listed(courses).contains(BOUGHT));
        assertFalse(emptyState(courses).isShown());
        // each of the two pages reloads once
        Idle.until(() -> server.get().calls("getBuyCourseList") == 4);
    }

    @Test
    public void aCourseOpensItsDetails() {
        server.login();
        openStudyTab();
        View courses = page(0);
        Idle.until(() -> listed(courses).contains(BOUGHT));
        // The first row is clicked directly, and the started intent must name the details screen
        // with the course's id.
        find(courses, RecyclerView.class).getChildAt(0).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.drarorel.wdg.ui.classify.details.ClassifyDetailsActivity", next.getComponent().getClassName());
        assertEquals("c2", next.getStringExtra("id"));
    }
}
