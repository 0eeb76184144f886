/*
 * Robolectric tests that drive the home tab of MainActivity against the local server rule. They
 * cover the rows it shows, switching the live section, a refresh that fails after the server
 * stops, the activities its rows start, the offline empty state, course search and the per-type
 * course list. `home()` and the offline test set the shared `main` field, and `next()` reads the
 * intents that were started from it, so each test launches the app before it asks for a started
 * intent. No frames run here, so each text lookup in `texts()` first measures and lays out the
 * window at 1080 by 4000, which lets the lists bind their rows.
 */
package com.drarorel.wdg.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.MainActivity;
import com.drarorel.wdg.R;
import com.drarorel.wdg.testing.Idle;
import com.drarorel.wdg.testing.ServerRule;
import com.drarorel.wdg.testing.Views;
import com.drarorel.wdg.ui.classify.details.ClassifyDetailsActivity;
import com.drarorel.wdg.ui.home.search.ListActivity;
import com.drarorel.wdg.ui.home.search.SearchActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Compared with the class names of started intents as plain strings.
     */
    private static final String TEACHER = "com.drarorel.wdg.ui.classify.details.TeacherDetailsActivity";
    private static final String TEACHERS = "com.drarorel.wdg.ui.classify.TeacherListActivity";

    /**
     * Set by `home()` or by the offline test, and read by `next()`; it stays null until one of
     * them runs.
     */
    private MainActivity main;

    /** Starts the app on its home tab and waits until the home answer is shown. */
    private RecyclerView home() {
        // `setup()` takes the activity through create, start and resume, so the home request is
        // under way when this returns.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The teacher heading is taken as the sign that the home answer has been bound into the
        // list.
        Idle.until(() -> text(main, "名师推荐") != null);
        // The home list is the first RecyclerView found under the window's decor view.
        return recycler(main.getWindow().getDecorView());
    }

    @Test
    public void homeShowsBannerNoticesSectionsAndTeachersAndReloadsOnPull() {
        RecyclerView list = home();
        assertNotNull(text(list, "寒假班开始报名"));
        assertNotNull(text(list, "今日推荐"));
        assertNotNull(text(list, "阅读直播课"));
        assertNotNull(text(list, "英语语法直播公开课"));
        assertNotNull(text(list, "王老师"));
        // Before the switch, the live section lists only its first group, so the replay course is
        // absent.
        assertNull(text(list, "物理力学回放课"));
        // the live section's second label switches it to the other courses
        text(list, getString(R.string.home_section_subtitle)).performClick();
        Idle.until(() -> text(recycler(list), "物理力学回放课") != null);
        assertNull(text(list, "英语语法直播公开课"));

        // With the server stopped, the pull refresh below can only fail. The check after the toast
        // shows that the rows loaded earlier stay on screen.
        server.get().stop();
        ((TwinklingRefreshLayout) list.getParent()).startRefresh();
        Idle.until(() -> "服务器异常".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(text(list, "今日推荐"));
    }

    @Test
    public void homeRowsOpenWhatTheyName() {
        RecyclerView list = home();
        // Adapter position 0 is the banner row; a click on it opens the details of course c2.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent banner = next();
        assertEquals(ClassifyDetailsActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("c2", banner.getStringExtra("id"));
        View bannerRow = list.findViewHolderForAdapterPosition(0).itemView;
        // Moves the banner to page 2 without animation, so the next click on the same row opens a
        // web page whose URL ends in page/about.
        Views.find(bannerRow, Banner.class).setCurrentItem(2, false);
        bannerRow.performClick();
        assertTrue(next().getStringExtra("WEB_URL").endsWith("page/about"));

        // Position 1 is the notice row, and clicking it shows a dialog holding the full notice
        // text.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertNotNull(text(notice.getWindow().getDecorView(), "寒假班一月开课"));

        ((View) text(list, "阅读直播课").getParent()).performClick();
        Intent course = next();
        assertEquals(ClassifyDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("c3", course.getStringExtra("id"));
        assertEquals("2", course.getStringExtra("type"));

        ((View) text(list, "小学语文，擅长阅读指导").getParent()).performClick();
        Intent teacher = next();
        assertEquals(TEACHER, teacher.getComponent().getClassName());
        assertEquals("t2", teacher.getStringExtra("data"));

        // The "more" labels are found in order: the first, live and teacher sections. For example,
        // `more.get(0)` gives type 3, `more.get(1)` gives type 2, and after the subtitle switch
        // the same `more.get(1)` view gives type 1.
        List<TextView> more = texts(list, getString(R.string.home_more));
        more.get(0).performClick();
        assertEquals(3, next().getIntExtra("type", 0));
        more.get(1).performClick();
        assertEquals(2, next().getIntExtra("type", 0));
        text(list, getString(R.string.home_section_subtitle)).performClick();
        more.get(1).performClick();
        assertEquals(1, next().getIntExtra("type", 0));
        more.get(2).performClick();
        // The third "more" label opens the teacher list.
        assertEquals(TEACHERS, next().getComponent().getClassName());

        ((View) main.findViewById(R.id.search).getParent()).performClick();
        assertEquals(SearchActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void offlineHomeShowsTheEmptyState() {
        // A null active network makes the app see no connection at launch. The test passes once
        // the no-network message appears.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Idle.until(() -> text(main, "当前网络不可用，请检查网络连接") != null);
    }

    @Test
    public void searchFindsCoursesClearsAndShowsEmptyResultAndServerError() {
        home();
        ((View) main.findViewById(R.id.search).getParent()).performClick();
        // Robolectric records a started activity but does not run it, so SearchActivity is built
        // here from the intent that the home tap produced.
        Activity search = Robolectric.buildActivity(SearchActivity.class, next()).setup().get();
        EditText input = search(search, "直播");
        Idle.until(() -> text(search, "阅读直播课") != null);
        assertNotNull(text(search, "英语语法直播公开课"));
        assertNull(text(search, "一年级数学·数的认识"));
        ((View) text(search, "阅读直播课").getParent().getParent()).performClick();
        assertEquals("c3", next().getStringExtra("id"));

        // The clear icon empties the field, which the wait confirms.
        clearIcon(input).performClick();
        Idle.until(() -> input.getText().length() == 0);

        search(search, "没有这门课");
        Idle.until(() -> text(search, "这里空空如也～") != null);
        assertNull(text(search, "阅读直播课"));
        // The search page's refresh layout and the request name are handed to the server rule.
        server.pullOffline(refresh(search), "getSearchCourse");

        // The server is stopped before a new search, so that search ends in the server-error
        // toast.
        server.get().stop();
        search(search, "数学");
        Idle.until(() -> "服务器异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void courseListLoadsTheTypeAndSearchesWithinIt() {
        RecyclerView list = home();
        // Switching the section and then tapping the second "more" label opens the list for type
        // 1, the replay courses.
        text(list, getString(R.string.home_section_subtitle)).performClick();
        texts(list, getString(R.string.home_more)).get(1).performClick();
        // ListActivity is built from the recorded intent, the same way as SearchActivity.
        Activity activity = Robolectric.buildActivity(ListActivity.class, next()).setup().get();
        Idle.until(() -> text(activity, "物理力学回放课") != null);
        server.pullOffline(refresh(activity), "getCourseTypeList");
        assertNotNull(text(activity, "普通课程"));
        assertNotNull(text(activity, "二年级数学·乘法口诀"));
        assertNull(text(activity, "阅读直播课"));

        // A search inside the type narrows the list: the replay course leaves and the second-grade
        // maths course stays.
        EditText edit = search(activity, "二年级");
        Idle.until(() -> text(activity, "物理力学回放课") == null);
        assertNotNull(text(activity, "二年级数学·乘法口诀"));
        server.pullOffline(refresh(activity), "getCourseSearchTypeList");
        // Only the text is cleared, with no search action, and the full list for the type comes
        // back.
        edit.setText("");
        Idle.until(() -> text(activity, "物理力学回放课") != null);
    }

    // ---- helpers ----

    private Intent next() {
        // Takes the next recorded started intent, and fails the test when no activity was started
        // since the last call.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static EditText search(Activity activity, String keyword) {
        // Uses the first EditText under the decor view, which on these screens is the search
        // field.
        EditText input = Views.find(activity.getWindow().getDecorView(), EditText.class);
        input.setText(keyword);
        // Firing IME_ACTION_SEARCH runs the field's editor-action listener the way the keyboard's
        // search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return input;
    }

    private static View clearIcon(EditText input) {
        // The clear icon is taken to be the sibling directly after the input in the same parent.
        ViewGroup bar = (ViewGroup) input.getParent();
        return bar.getChildAt(bar.indexOfChild(input) + 1);
    }

    private static TwinklingRefreshLayout refresh(Activity activity) {
        return Views.find(activity.getWindow().getDecorView(), TwinklingRefreshLayout.class);
    }

    private static RecyclerView recycler(View root) {
        return Views.find(root, RecyclerView.class);
    }

    private static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    private static TextView text(View root, String text) {
        List<TextView> found = texts(root, text);
        // Returns the first view holding the text, or null, so callers can assert absence as well
        // as presence.
        return found.isEmpty() ? null : found.get(0);
    }

    /** Lays the screen out (no frames run here) and finds the shown text views holding text. */
    private static List<TextView> texts(View root, String text) {
        // The whole window is measured from its root view even when `root` is a child. The search
        // itself stays limited to `root`.
        View top = root.getRootView();
        // Exact sizes make the list lay out and bind enough rows to be found. The height of 4000
        // lets the rows below the first screen be bound too.
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 4000);
        return Views.withText(root, text);
    }
}
