/*
 * Drives the favourites, message, order and refund screens under Robolectric, each reached from
 * MainActivity's mine tab through Screens, against the server held by ServerRule. Tests edit the
 * server's stored JSON directly, then pull to refresh, tap the empty state or post an event, and
 * wait with Idle until the list matches. The small helpers locate a screen's RecyclerView, refresh
 * layout and empty-state view, and rows() is the wait each test does before reading any row. The
 * offline and stopped-server cases check that a failed load still ends its refresh and leaves a
 * retry that reloads.
 */
package com.drarorel.wdg.ui.mine;

import static com.drarorel.wdg.testing.Views.find;
import static com.drarorel.wdg.testing.Views.texts;
import static com.drarorel.wdg.ui.mine.Screens.next;
import static com.drarorel.wdg.ui.mine.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.MainActivity;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.bean.PayRefreshEvent;
import com.drarorel.wdg.base.bus.RxBus;
import com.drarorel.wdg.base.utils.StringUtils;
import com.drarorel.wdg.server.CourseServer;
import com.drarorel.wdg.testing.Idle;
import com.drarorel.wdg.testing.ServerRule;
import com.drarorel.wdg.testing.Views;
import com.drarorel.wdg.ui.classify.details.ClassifyDetailsActivity;
import com.drarorel.wdg.ui.home.bean.CourseBean;
import com.drarorel.wdg.ui.home.order.ConfirmOrderActivity;
import com.drarorel.wdg.ui.home.order.RefundOrderActivity;
import com.drarorel.wdg.ui.mine.bean.OrderBean;
import com.drarorel.wdg.ui.mine.collect.CollectListActivity;
import com.drarorel.wdg.ui.mine.message.MessageListActivity;
import com.drarorel.wdg.ui.mine.order.OrderListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Favourites, messages, orders and refund, opened from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Builds a fresh MainActivity on the mine tab, taps the entry by its text and launches the
     * screen that tap started, failing if it is of another class.
     */
    private static <A extends Activity> A fromMineTab(String entry, Class<A> cls) {
        MainActivity main = Screens.mineTab();
        tap(main, entry);
        return next(main, cls);
    }

    private static View content(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    /**
     * Takes the first RecyclerView under the content view, so each of these screens is expected to
     * have its list first in the view tree.
     */
    private static RecyclerView list(Activity a) {
        return find(content(a), RecyclerView.class);
    }

    /** The empty-state layout (the included no_data_layout root). */
    private static View empty(Activity a) {
        return a.findViewById(R.id.no_data_layout);
    }

    /**
     * Waits twice: first for the adapter to report n items, then for n laid-out children, so
     * callers can use getChildAt right after; with n of 0 it waits for an empty adapter.
     */
    private static void rows(Activity a, int n) {
        RecyclerView list = list(a);
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        Idle.until(() -> list.getChildCount() == n);
    }

    private static void pull(Activity a) {
        Views.pull(find(content(a), TwinklingRefreshLayout.class));
    }

    /**
     * Resource drawables of one id share a ConstantState, so comparing these by identity tells
     * which icon an ImageView currently shows.
     */
    private static Drawable.ConstantState icon(int id) {
        return AppCompatResources.getDrawable(RuntimeEnvironment.getApplication(), id).getConstantState();
    }

    @Test
    public void favouritesOpenDetailsToggleTheHeartRefreshToEmptyAndRetry() {
        server.login();
        CollectListActivity a = fromMineTab("我的收藏", CollectListActivity.class);
        rows(a, 1);
        ViewGroup row = (ViewGroup) list(a).getChildAt(0);
        assertTrue(texts(row).contains("一年级数学·数的认识"));
        // The heart is taken by position, as the third child of the row layout.
        ImageView heart = (ImageView) row.getChildAt(2);
        assertSame(icon(R.drawable.collect_yes_icon), heart.getDrawable().getConstantState());

        // The same tap is made once through server.tapOffline and once normally; the wait below
        // expects one toggle after the online tap, so the first tap must leave both the server and
        // the icon unchanged.
        server.tapOffline(() -> tap(heart));
        tap(heart);
        // Waits on the server's record first and the icon second, so the icon is not checked
        // before the request has landed.
        Idle.until(() -> !server.get().hasSaved(ServerRule.MOBILE, "c1"));
        Idle.until(() -> icon(R.drawable.collect_no_icon) == heart.getDrawable().getConstantState());
        tap(heart);
        Idle.until(() -> server.get().hasSaved(ServerRule.MOBILE, "c1"));
        Idle.until(() -> icon(R.drawable.collect_yes_icon) == heart.getDrawable().getConstantState());

        tap(row);
        // getNextStartedActivity consumes the intent, so each check of a started screen reads it
        // exactly once.
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(ClassifyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("c1", details.getStringExtra("id"));
        assertEquals("1", details.getStringExtra("type"));

        // The reload below is expected to show this edit, so the test relies on this array being
        // the data the server answers from.
        JsonArray saved = server.get().user(ServerRule.MOBILE).getAsJsonArray("saved");
        saved.remove(0);
        pull(a);
        // After the emptying pull the list has 0 rows and the empty-state layout shows; tapping
        // that layout is the retry path.
        rows(a, 0);
        assertEquals(View.VISIBLE, empty(a).getVisibility());
        // c3 is added while the screen shows the empty state, so only the retry tap can bring it
        // into the list.
        saved.add("c3");
        tap(empty(a));
        rows(a, 1);
        assertTrue(texts(list(a)).contains("阅读直播课"));
        assertEquals(View.GONE, empty(a).getVisibility());
    }

    @Test
    public void messagesLoadWithFormattedTimesAndRefresh() {
        server.login();
        MessageListActivity a = fromMineTab("消息中心", MessageListActivity.class);
        rows(a, 1);
        // texts returns the list's texts in order; the assertions pass the whole list as the
        // message so a failure shows what was on screen.
        List<String> shown = texts(list(a));
        assertTrue(shown.toString(), shown.contains("欢迎来到课堂"));
        assertTrue(shown.toString(), shown.contains(StringUtils.stampToDate("1765900800000")));
        // The second text must look like a full timestamp, for example "2025-01-02 03:04:05", so
        // the time is shown formatted rather than as the raw millisecond string.
        assertTrue(shown.toString(), shown.get(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(View.GONE, empty(a).getVisibility());

        JsonObject m = new JsonObject();
        m.addProperty("messageId", "m9");
        m.addProperty("content", "课程已更新");
        m.addProperty("timeStr", "1765987200000");
        JsonArray mine = new JsonArray();
        mine.add(m);
        // Replaces the user's messages with an array of one, yet two rows are expected after the
        // pull, so the list is not built from this array alone.
        server.get().user(ServerRule.MOBILE).add("messages", mine);
        pull(a);
        rows(a, 2);
        assertTrue(texts(list(a)).contains("课程已更新"));
    }

    @Test
    public void ordersShowNumberTimeAndStatusReloadAfterPaymentAndOpenDetailsOrPay() {
        server.login();
        OrderListActivity a = fromMineTab("我的订单", OrderListActivity.class);
        rows(a, 1);
        List<String> shown = texts(list(a));
        // Order rows show the day from stampToDay, while message rows use stampToDate.
        assertTrue(shown.toString(), shown.containsAll(List.of("订单号：WDG1765000000000o1",
                StringUtils.stampToDay("1765000000000"), "已完成", "二年级数学·乘法口诀")));

        // Status 2 is written and then a PayRefreshEvent is posted on RxBus; the list is expected
        // to reload from that event alone, without a pull.
        JsonObject stored = server.get().orders(ServerRule.MOBILE).get(0);
        stored.addProperty("orderStatus", 2);
        RxBus.getDefault().post(new PayRefreshEvent());
        Idle.until(() -> texts(list(a)).contains("· 待支付"));
        // Status 4 is then loaded by a pull, so the row tapped below carries the status shown
        // after that reload.
        stored.addProperty("orderStatus", 4);
        pull(a);
        Idle.until(() -> texts(list(a)).contains("已退款"));

        // Tapping the row opens the refund screen with the OrderBean as the serializable "data"
        // extra, while the row's pay button opens the order confirmation with the order id and a
        // CourseBean.
        View row = list(a).getChildAt(0);
        tap(row);
        Intent refund = shadowOf(a).getNextStartedActivity();
        assertEquals(RefundOrderActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("o1", ((OrderBean) refund.getSerializableExtra("data")).orderId);
        tap(a, "去支付");
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("o1", pay.getStringExtra("orderId"));
        assertEquals("二年级数学·乘法口诀", ((CourseBean) pay.getSerializableExtra("data")).name);
    }

    /**
     * Opens the order list again and taps its first row, so it needs a logged-in server whose
     * first order is the one under test.
     */
    private static RefundOrderActivity refundScreen() {
        OrderListActivity orders = fromMineTab("我的订单", OrderListActivity.class);
        rows(orders, 1);
        tap(list(orders).getChildAt(0));
        return next(orders, RefundOrderActivity.class);
    }

    @Test
    public void refundFormSendsTheReasonAndTheOrderThenShowsRefunding() {
        server.login();
        RefundOrderActivity a = refundScreen();
        // Before any tap, the refund form shows the order summary, price and status, and its
        // reason field is hidden.
        List<String> shown = texts(content(a));
        assertTrue(shown.toString(), shown.containsAll(List.of("订单详情", "二年级数学·乘法口诀", "99.00", "已完成")));
        EditText reason = find(content(a), EditText.class);
        assertEquals(View.GONE, reason.getVisibility());

        // The apply tap reveals the reason field and takes the apply text off the screen, so the
        // tap by text further down has to find the submit text.
        tap(a, "申请退款");
        assertEquals(View.VISIBLE, reason.getVisibility());
        assertFalse(texts(content(a)).contains("申请退款"));

        // An empty reason only raises a toast: the screen stays open and the stored status stays
        // 1.
        tap(a, "提交");
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(1, server.get().orders(ServerRule.MOBILE).get(0).get("orderStatus").getAsInt());

        Screens.type(reason, "买错了");
        // Submitted once through server.tapOffline and once normally; only the online submit is
        // expected to finish the screen.
        server.tapOffline(() -> tap(a, "提交"));
        tap(a, "提交");
        Idle.until(a::isFinishing);
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.get().orders(ServerRule.MOBILE).get(0);
        // A successful submit stores status 5 and the typed reason on the server order.
        assertEquals(5, stored.get("orderStatus").getAsInt());
        assertEquals("买错了", stored.get("reason").getAsString());

        // A fresh refund screen for the same order shows the refunding status and no apply button.
        List<String> again = texts(content(refundScreen()));
        assertTrue(again.contains("退款中"));
        assertFalse(again.contains("申请退款"));
    }

    @Test
    public void anOfflinePullOnEachListEndsAtOnceSoTheNextPullReloads() {
        server.login();
        // Each row holds the entry text, the screen class and the request name passed to
        // pullOffline.
        Object[][] lists = {{"我的收藏", CollectListActivity.class, "getOrderSavedList"},
                {"消息中心", MessageListActivity.class, "getMessageList"},
                {"我的订单", OrderListActivity.class, "getOrderList"}};
        for (Object[] entry : lists) {
            @SuppressWarnings("unchecked")
            Activity a = fromMineTab((String) entry[0], (Class<Activity>) entry[1]);
            // The screen must finish its first load with one row before the offline pull is
            // checked.
            rows(a, 1);
            server.pullOffline(find(content(a), TwinklingRefreshLayout.class), (String) entry[2]);
        }
    }

    @Test
    public void aServerErrorOnEachListShowsItsToastAndTheEmptyStateWhoseRetryReloads() throws Exception {
        server.login();
        String url = server.get().url();
        // The URL is kept before stopping, because the port in it is used to start a new server
        // below.
        server.get().stop();
        Object[][] lists = {{"我的收藏", CollectListActivity.class}, {"消息中心", MessageListActivity.class},
                {"我的订单", OrderListActivity.class}};
        List<Activity> screens = new ArrayList<>();
        for (Object[] entry : lists) {
            // Resetting before each screen keeps the wait below from matching the toast of the
            // screen before.
            ShadowToast.reset();
            @SuppressWarnings("unchecked")
            Activity a = fromMineTab((String) entry[0], (Class<Activity>) entry[1]);
            Idle.until(() -> "服务器异常".equals(ShadowToast.getTextOfLatestToast()));
            // A failed load leaves an adapter with 0 items and shows the empty state.
            assertEquals(0, list(a).getAdapter().getItemCount());
            assertEquals(View.VISIBLE, empty(a).getVisibility());
            screens.add(a);
        }

        CourseServer again = new CourseServer(Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1")));
        try {
            // The login is repeated against the new server before the retries.
            server.login();
            for (Activity a : screens) {
                // Tapping each screen's empty state retries; each must then show one row and hide
                // the empty state.
                tap(empty(a));
                rows(a, 1);
                assertEquals(View.GONE, empty(a).getVisibility());
            }
        } finally {
            // The new server is stopped in finally, so it is stopped even when a retry check
            // fails.
            again.stop();
        }
    }
}
