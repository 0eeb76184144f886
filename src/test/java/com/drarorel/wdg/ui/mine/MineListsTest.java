package com.drarorel.wdg.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.wdg.R;

import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.http.HttpUtil;
import com.drarorel.wdg.base.utils.StringUtils;
import com.drarorel.wdg.server.CourseServer;
import com.drarorel.wdg.testing.Idle;
import com.drarorel.wdg.testing.ServerRule;
import com.drarorel.wdg.ui.home.order.RefundOrderActivity;
import com.drarorel.wdg.ui.mine.bean.OrderBean;
import com.drarorel.wdg.ui.mine.collect.CollectListActivity;
import com.drarorel.wdg.ui.mine.bean.TokenReq;
import com.drarorel.wdg.ui.mine.message.MessageListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Favourites, messages, orders and refund, opened as the mine tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {

    @Rule
    public ServerRule server = new ServerRule();

    private static <A extends Activity> A open(Class<A> cls) {
        A activity = Robolectric.buildActivity(cls).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <A extends Activity> A open(Class<A> cls, Intent started) {
        A activity = Robolectric.buildActivity(cls, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <V extends View> V find(View root, Class<V> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), cls);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Texts of the visible TextViews under root. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    private static View content(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    private static RecyclerView list(Activity a) {
        return find(content(a), RecyclerView.class);
    }

    /** The empty-state layout (the included no_data_layout root). */
    private static View empty(Activity a) {
        return a.findViewById(R.id.no_data_layout);
    }

    private static void rows(Activity a, int n) {
        RecyclerView list = list(a);
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The seed user's order as the order list serves it. */
    private static OrderBean order() throws Exception {
        return HttpUtil.getInstance().getApiInterface().getOrderList(new ReqBaseBean<>().setBodyAndSgn(new TokenReq()))
                .execute().body().getData().orderList.get(0);
    }

    /** Starts the refund screen as an order row does. */
    private static Intent refundIntent(OrderBean order) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", order);
        return new Intent(RuntimeEnvironment.getApplication(), RefundOrderActivity.class).putExtras(bundle);
    }

    private static Drawable.ConstantState icon(int id) {
        return AppCompatResources.getDrawable(RuntimeEnvironment.getApplication(), id).getConstantState();
    }

    private static void pull(Activity a) {
        find(content(a), TwinklingRefreshLayout.class).startRefresh();
    }

    @Test
    public void messagesLoadWithFormattedTimesAndRefresh() {
        server.login();
        MessageListActivity a = open(MessageListActivity.class);
        rows(a, 1);
        List<String> shown = texts(list(a));
        assertTrue(shown.toString(), shown.contains("欢迎来到课堂"));
        assertTrue(shown.toString(), shown.contains(StringUtils.stampToDate("1765900800000")));
        assertTrue(shown.toString(), shown.get(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(View.GONE, empty(a).getVisibility());

        JsonObject m = new JsonObject();
        m.addProperty("messageId", "m9");
        m.addProperty("content", "课程已更新");
        m.addProperty("timeStr", "1765987200000");
        JsonArray mine = new JsonArray();
        mine.add(m);
        server.get().user(ServerRule.MOBILE).add("messages", mine);
        pull(a);
        rows(a, 2);
        assertTrue(texts(list(a)).contains("课程已更新"));
    }

    @Test
    public void favouritesOpenDetailsToggleTheHeartRefreshToEmptyAndRetry() {
        server.login();
        CollectListActivity a = open(CollectListActivity.class);
        rows(a, 1);
        ViewGroup row = (ViewGroup) list(a).getChildAt(0);
        assertTrue(texts(row).contains("一年级数学·数的认识"));
        ImageView heart = (ImageView) row.getChildAt(2);
        assertSame(icon(R.drawable.collect_yes_icon), heart.getDrawable().getConstantState());

        click(heart);
        Idle.until(() -> !server.get().hasSaved(ServerRule.MOBILE, "c1"));
        Idle.until(() -> icon(R.drawable.collect_no_icon) == heart.getDrawable().getConstantState());
        click(heart);
        Idle.until(() -> server.get().hasSaved(ServerRule.MOBILE, "c1"));
        Idle.until(() -> icon(R.drawable.collect_yes_icon) == heart.getDrawable().getConstantState());

        click(row);
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals("com.drarorel.wdg.ui.classify.details.ClassifyDetailsActivity", details.getComponent().getClassName());
        assertEquals("c1", details.getStringExtra("id"));
        assertEquals("1", details.getStringExtra("type"));

        JsonArray saved = server.get().user(ServerRule.MOBILE).getAsJsonArray("saved");
        saved.remove(0);
        pull(a);
        rows(a, 0);
        assertEquals(View.VISIBLE, empty(a).getVisibility());
        saved.add("c3");
        click(empty(a));
        rows(a, 1);
        assertTrue(texts(list(a)).contains("阅读直播课"));
        assertEquals(View.GONE, empty(a).getVisibility());
    }

    @Test
    public void serverErrorShowsToastAndEmptyStateAndRetryReloads() throws Exception {
        server.login();
        String url = server.get().url();
        server.get().stop();
        MessageListActivity a = open(MessageListActivity.class);
        Idle.until(() -> "服务器异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list(a).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty(a).getVisibility());

        CourseServer again = new CourseServer(Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1")));
        try {
            server.login();
            click(empty(a));
            rows(a, 1);
            assertEquals(View.GONE, empty(a).getVisibility());
        } finally {
            again.stop();
        }
    }

    @Test
    public void refundFormSendsTheReasonAndTheOrderThenShowsRefunding() throws Exception {
        server.login();
        RefundOrderActivity a = open(RefundOrderActivity.class, refundIntent(order()));
        List<String> shown = texts(content(a));
        assertTrue(shown.toString(), shown.containsAll(List.of("订单详情", "二年级数学·乘法口诀", "99.00", "已完成")));
        EditText reason = find(content(a), EditText.class);
        assertEquals(View.GONE, reason.getVisibility());

        View apply = (View) withText(content(a), "申请退款").getParent();
        click(apply);
        assertEquals(View.VISIBLE, reason.getVisibility());
        assertEquals(View.GONE, apply.getVisibility());

        TextView submit = withText(content(a), "提交");
        click(submit);
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(1, server.get().orders(ServerRule.MOBILE).get(0).get("orderStatus").getAsInt());

        reason.setText("买错了");
        click(submit);
        Idle.until(a::isFinishing);
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.get().orders(ServerRule.MOBILE).get(0);
        assertEquals(5, stored.get("orderStatus").getAsInt());
        assertEquals("买错了", stored.get("reason").getAsString());

        RefundOrderActivity again = open(RefundOrderActivity.class, refundIntent(order()));
        assertTrue(texts(content(again)).contains("退款中"));
        assertEquals(View.GONE, ((View) withText(content(again), "申请退款").getParent()).getVisibility());
    }
}
