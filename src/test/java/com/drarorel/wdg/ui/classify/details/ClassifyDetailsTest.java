/*
 * Exercises the course details page against the seeded courses: tabs and intro, saving, sharing,
 * joining free courses, paying for paid ones, and joining a plan. It also enters live, playback
 * and video rooms. Each page is opened through open, which goes through MainActivity and
 * ClassifyNavigator as a card would. The tests then click views of the data binding and poll
 * either the server's state or the next started activity. assertNext and waitNext both consume the
 * intent they read, so each start can be checked only once.
 */
package com.drarorel.wdg.ui.classify.details;

import static com.drarorel.wdg.testing.ServerRule.MOBILE;
import static com.drarorel.wdg.testing.Views.find;
import static com.drarorel.wdg.testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.live.ui.LiveRoomActivity;
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.baijiayun.videoplayer.ui.playback.PBRoomActivity;
import com.drarorel.wdg.MainActivity;
import com.drarorel.wdg.base.bean.PayRefreshEvent;
import com.drarorel.wdg.base.bus.RxBus;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.utils.ClassifyNavigator;
import com.drarorel.wdg.databinding.ActivityClassHourBinding;
import com.drarorel.wdg.databinding.ActivityClassifyDetailsBinding;
import com.drarorel.wdg.testing.Idle;
import com.drarorel.wdg.testing.ServerRule;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.ui.home.bean.CourseItemBean;
import com.drarorel.wdg.ui.home.order.ConfirmOrderActivity;
import com.drarorel.wdg.ui.mine.LoginActivity;
import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClassifyDetailsTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** Opens a page the way the system does for the given intent. */
    public static <T extends Activity> T launch(Class<T> page, Intent intent) {
        // setup takes the page through create, start, resume and visible.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void detailsShowIntroAndLessonTabsAndBackCloses() {
        // c3 is the paid live course, and its type string is 2.
        ActivityClassifyDetailsBinding b = open("c3", "2");
        assertEquals("课程简介", ((TextView) b.tabLayout.getTabAt(0)).getText().toString());
        assertEquals("课程表", ((TextView) b.tabLayout.getTabAt(1)).getText().toString());
        assertTrue(texts(b.getRoot()).contains("阅读直播课"));
        // The intro tab loads the course's page from the server in a WebView.
        String intro = shadowOf(find(b.pager, WebView.class)).getLastLoadedUrl();
        assertTrue(intro, intro.endsWith("/page/c3"));
        assertEquals("加入学习", b.titleText.getText().toString());
        assertEquals(View.VISIBLE, ((View) b.titleText.getParent()).getVisibility());
        // The lesson tab lists c3's two lessons, and row 1 is the second.
        assertEquals(2, lessons(b).getAdapter().getItemCount());
        assertTrue(texts(row(lessons(b), 1)).contains("故事复述"));

        // On this page a click on shareButton finishes the page, acting as back.
        b.shareButton.performClick();
        assertTrue(activity(b).isFinishing());
    }

    @Test
    public void heartSavesAndUnsavesTheCourseAndAsksLoggedOutUsersToLogIn() {
        ActivityClassifyDetailsBinding b = open("c3", "2");
        // The clickable area is the heart icon's parent, not the icon itself.
        View heart = (View) b.collectButton.getParent();
        heart.performClick();
        assertNext(LoginActivity.class);

        server.login();
        // The offline tap must leave nothing saved, so only the next tap reaches the server.
        server.tapOffline(heart::performClick);
        heart.performClick();
        Idle.until(() -> server.get().hasSaved(MOBILE, "c3"));
        // The subtitle switches between the saved and save labels as the server confirms.
        Idle.until(() -> "已收藏".contentEquals(b.subtitleText.getText()));
        heart.performClick();
        Idle.until(() -> "收藏".contentEquals(b.subtitleText.getText()));
        assertFalse(server.get().hasSaved(MOBILE, "c3"));
    }

    @Test
    public void shareAsksForStorageThenShowsTheBoardWithTheCourseLink() {
        ActivityClassifyDetailsBinding b = open("c3", "2");
        // Granting storage access first lets the permission step pass, so the board opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // playButton starts the share; the board's title holds the course name and ends with the
        // course's page path.
        b.playButton.performClick();
        Idle.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        String title = shadowOf(board).getTitle().toString();
        assertTrue(title, title.startsWith("阅读直播课") && title.endsWith("/page/c3"));
        assertEquals("[QQ, QQ空间, 微信, 朋友圈]", java.util.Arrays.toString(shadowOf(board).getItems()));
        board.cancel();
        // Cancelling the board answers with a toast.
        Idle.until(() -> "取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void freeCourseIsJoinedAtOnceAndLoggedOutUsersAreSentToLogin() {
        // c4 is the free live course.
        ActivityClassifyDetailsBinding b = open("c4", "2");
        b.titleText.performClick();
        assertNext(LoginActivity.class);

        server.login();
        // The offline tap must not join; the online tap joins at once, with no order page.
        server.tapOffline(b.titleText::performClick);
        b.titleText.performClick();
        Idle.until(() -> "开始学习".contentEquals(b.titleText.getText()));
        assertTrue(server.get().hasBought(MOBILE, "c4"));
        // the page reloads and the live lesson now enters its room
        Idle.until(() -> b.getViewModel().course.isBuy);
        row(lessons(b), 0).performClick();
        assertEquals(100003L, assertNext(LiveRoomActivity.class).getLongExtra(LiveRoomActivity.ROOM_ID, 0));
    }

    @Test
    public void paidCourseOpensConfirmOrderAndShowsAsBoughtOncePaid() {
        server.login();
        // c5 is the paid playback course, opened already logged in.
        ActivityClassifyDetailsBinding b = open("c5", "3");
        row(lessons(b), 0).performClick();
        assertEquals("请先加入课程", ShadowToast.getTextOfLatestToast());

        b.titleText.performClick();
        // The order page starts only after a server round trip, so the test waits for it rather
        // than reading it at once.
        Intent order = waitNext(ConfirmOrderActivity.class);
        assertEquals("物理力学回放课", ((CourseBean) order.getSerializableExtra("data")).name);
        assertFalse(server.get().hasBought(MOBILE, "c5"));

        // The server marks the order paid, and then the PayRefreshEvent posted on RxBus makes the
        // page reload the course.
        server.get().markPaid(order.getStringExtra("orderId"));
        RxBus.getDefault().post(new PayRefreshEvent());
        Idle.until(() -> b.getViewModel().course.isBuy && "开始学习".contentEquals(b.titleText.getText()));
        row(lessons(b), 0).performClick();
        Intent room = assertNext(PBRoomActivity.class);
        // Playback rooms carry their room id and token as strings from the seed data.
        assertEquals("100004", room.getStringExtra(PBRoomActivity.ROOM_ID));
        assertEquals("pt8", room.getStringExtra(PBRoomActivity.TOKEN));
    }

    @Test
    public void planRowOpensItsLessonsWhoseButtonJoinsThePlan() {
        server.login();
        // c1 is the free recorded course: its second tab is the teaching plan, and the join bar is
        // hidden.
        ActivityClassifyDetailsBinding b = open("c1", "1");
        assertEquals("教学计划", ((TextView) b.tabLayout.getTabAt(1)).getText().toString());
        assertEquals(View.GONE, ((View) b.titleText.getParent()).getVisibility());
        assertTrue(texts(row(lessons(b), 0)).contains("全部课时(2个课时)"));
        row(lessons(b), 0).performClick();

        // The plan row starts ClassHourListActivity, which is then launched from that intent.
        Activity hours = launch(ClassHourListActivity.class, waitNext(ClassHourListActivity.class));
        ActivityClassHourBinding h = DataBindingUtil.getBinding(content(hours));
        RecyclerView list = find(h.getRoot(), RecyclerView.class);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        assertEquals("请先加入课程", ShadowToast.getTextOfLatestToast());

        // On the lesson list, the join button joins plan p1 rather than the course.
        server.tapOffline(h.title::performClick);
        h.title.performClick();
        Idle.until(() -> "开始学习".contentEquals(h.title.getText()));
        assertTrue(contains(server.get().user(MOBILE).get("plans"), "p1"));
        row(list, 0).performClick();
        Intent video = assertNext(VideoPlayActivity.class);
        // Recorded lessons of a joined plan open the video player with the lesson's id and token.
        assertEquals(200001L, video.getLongExtra("videoId", 0));
        assertEquals("vt1", video.getStringExtra("token"));
    }

    @Test
    public void playbackThatIsNotReadyGivesItsToast() {
        CourseItemBean item = new CourseItemBean();
        item.type = 3;
        item.playBackClassId = "100009";
        // The view model is built straight from a type 3 item with a playback class id and no page
        // around it. Entering gives the toast and starts no activity.
        new CourseItemViewModel(new BaseViewModel(RuntimeEnvironment.getApplication()), item, true, true)
                .enterCommand.execute();
        assertEquals("直播回放生成中，请稍后", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Opens the details page the way every course card does, from the main screen. */
    private ActivityClassifyDetailsBinding open(String courseId, String type) {
        // MainActivity is launched first and its own starts are cleared, so that the next started
        // activity is the details page.
        launch(MainActivity.class, null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ClassifyNavigator.jumpClassifyDetails(courseId, type);
        Activity page = launch(ClassifyDetailsActivity.class, assertNext(ClassifyDetailsActivity.class));
        ActivityClassifyDetailsBinding b = DataBindingUtil.getBinding(content(page));
        // The page counts as ready once its second tab and the lesson list's adapter both exist.
        Idle.until(() -> b.tabLayout.getTabAt(1) != null && lessons(b).getAdapter() != null);
        return b;
    }

    private static Activity activity(ActivityClassifyDetailsBinding b) {
        return (Activity) b.getRoot().getContext();
    }

    private static RecyclerView lessons(ActivityClassifyDetailsBinding b) {
        return find(b.pager, RecyclerView.class);
    }

    public static View content(Activity activity) {
        // The content view's first child is the root the data binding was inflated into, which
        // getBinding needs.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static View row(RecyclerView list, int position) {
        // Laying out at 1080 by 1920 creates the rows that fit, and findViewByPosition gives null
        // for a row beyond that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    public static Intent assertNext(Class<? extends Activity> page) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails if the next start is some other page; if nothing was started, the null intent
        // throws.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static Intent waitNext(Class<? extends Activity> page) {
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent it pops, since each poll removes it from the
        // queue.
        Idle.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(page.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static boolean contains(JsonElement array, String value) {
        // Throws unless the element is a JSON array.
        for (JsonElement e : array.getAsJsonArray()) {
            if (value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }
}
