/*
 * Tests the order confirmation page for the paid course c5 and its two payment channels, WeChat
 * first and Alipay second. `open()` logs in, goes from the course details page to the order page,
 * and stores the order id and the details binding in fields. Those fields are read by the cashier
 * lambdas, which mark the order paid on the server, and by `assertPaid()`. Each test may install a
 * cashier on `PayTask` or `WXAPIFactory` to stand for the payment answer. `unpaid()` removes both
 * after every test, and with no cashier the page reports a cancelled or unfinished payment.
 */
package com.drarorel.wdg.ui.home.order;

import static com.drarorel.wdg.testing.ServerRule.MOBILE;
import static com.drarorel.wdg.testing.Views.all;
import static com.drarorel.wdg.testing.Views.find;
import static com.drarorel.wdg.testing.Views.texts;
import static com.drarorel.wdg.ui.classify.details.ClassifyDetailsTest.content;
import static com.drarorel.wdg.ui.classify.details.ClassifyDetailsTest.launch;
import static com.drarorel.wdg.ui.classify.details.ClassifyDetailsTest.waitNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.drarorel.wdg.MainActivity;
import com.drarorel.wdg.R;
import com.drarorel.wdg.base.customview.AspectRatioImageView;
import com.drarorel.wdg.base.utils.ClassifyNavigator;
import com.drarorel.wdg.base.utils.SimpleDialog;
import com.drarorel.wdg.databinding.ActivityClassifyDetailsBinding;
import com.drarorel.wdg.databinding.ActivityOrderConfirmBinding;
import com.drarorel.wdg.testing.Idle;
import com.drarorel.wdg.testing.ServerRule;
import com.drarorel.wdg.ui.classify.details.ClassifyDetailsActivity;
import com.drarorel.wdg.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Read from the started intent in `open()`; the cashier lambdas mark this order paid on the
     * server.
     */
    private String orderId;
    /**
     * Kept so that `assertPaid()` can check the details page's button after payment.
     */
    private ActivityClassifyDetailsBinding details;

    @After
    public void unpaid() {
        // Both cashiers are cleared, so a lambda installed by one test never answers in the next.
        PayTask.setCashier(null);
        WXAPIFactory.setCashier(null);
    }

    @Test
    public void weChatIsChosenFirstAndAlipayCanBeChosen() {
        ActivityOrderConfirmBinding b = open();
        assertTrue(texts(b.getRoot()).containsAll(List.of("物理力学回放课", "49.00")));
        // WeChat, index 0, is chosen when the page opens.
        assertEquals(R.drawable.pay_choose_icon, icon(b, 0));
        assertEquals(R.drawable.pay_no_choose_icon, icon(b, 1));
        choice(b, 1).performClick();
        // Runs the UI work posted on the main looper, so the icons are swapped before they are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.drawable.pay_no_choose_icon, icon(b, 0));
        assertEquals(R.drawable.pay_choose_icon, icon(b, 1));
    }

    @Test
    public void unpaidAnswersLeaveTheOrderUnpaidAndThePageOpen() {
        ActivityOrderConfirmBinding b = open();
        // Tapping the price text starts payment with the chosen channel.
        b.priceText.performClick();
        // With no WeChat cashier set, the answer that comes back is a cancelled payment.
        answerFromWeChat();
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());

        choice(b, 1).performClick();
        b.priceText.performClick();
        // Alipay with no cashier ends as an unfinished payment. The page stays open and the course
        // stays unbought.
        Idle.until(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page(b).isFinishing());
        assertFalse(server.get().hasBought(MOBILE, "c5"));
    }

    @Test
    public void paidWeChatAnswerShowsSuccessClosesThePageAndTheCourseIsBought() {
        ActivityOrderConfirmBinding b = open();
        // The cashier marks the order paid before returning 0 as its result.
        WXAPIFactory.setCashier(req -> {
            server.get().markPaid(orderId);
            return 0;
        });
        b.priceText.performClick();
        answerFromWeChat();
        assertPaid(b);
    }

    @Test
    public void paidAlipayAnswerShowsSuccessClosesThePageAndTheCourseIsBought() {
        ActivityOrderConfirmBinding b = open();
        // The Alipay cashier marks the order paid and answers with resultStatus "9000".
        PayTask.setCashier(orderInfo -> {
            server.get().markPaid(orderId);
            return Collections.singletonMap("resultStatus", "9000");
        });
        choice(b, 1).performClick();
        b.priceText.performClick();
        assertPaid(b);
    }

    @Test
    public void serverErrorGivesItsToast() {
        ActivityOrderConfirmBinding b = open();
        // With the server stopped, the pay request fails with the server-error toast and the page
        // stays open.
        server.get().stop();
        b.priceText.performClick();
        Idle.until(() -> "服务器异常".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page(b).isFinishing());
    }

    /** Logs in, opens the paid course c5 from a card and taps its join button. */
    private ActivityOrderConfirmBinding open() {
        server.login();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Opens course c5 with type "3" through the navigator, and the started details activity is
        // then built from its intent.
        ClassifyNavigator.jumpClassifyDetails("c5", "3");
        Activity page = launch(ClassifyDetailsActivity.class, waitNext(ClassifyDetailsActivity.class));
        ActivityClassifyDetailsBinding d = details = DataBindingUtil.getBinding(content(page));
        // Waits until the course is loaded, so the join tap below starts the order page and not
        // something else.
        Idle.until(() -> d.getViewModel().course != null);
        d.titleText.performClick();
        Intent intent = waitNext(ConfirmOrderActivity.class);
        // The order id comes from the extra of the intent that starts the confirmation page.
        orderId = intent.getStringExtra("orderId");
        return DataBindingUtil.getBinding(content(launch(ConfirmOrderActivity.class, intent)));
    }

    /** WeChat answers by opening the app's pay result entry. */
    private void answerFromWeChat() {
        // Building the pay entry from its recorded intent stands in for WeChat returning to the
        // app. Idling the looper then delivers the result to the page.
        launch(WXPayEntryActivity.class, waitNext(WXPayEntryActivity.class));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void assertPaid(ActivityOrderConfirmBinding b) {
        // A one-slot array, because the lambda below cannot assign a local variable.
        Dialog[] done = new Dialog[1];
        // Picks the first SimpleDialog that is still showing among all the dialogs shown so far.
        Idle.until(() -> (done[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof SimpleDialog && d.isShowing()).findFirst().orElse(null)) != null);
        assertTrue(texts(done[0].getWindow().getDecorView()).contains("支付成功"));
        find(done[0].getWindow().getDecorView(), "确定").performClick();
        // Confirming the success dialog finishes the page. The server records c5 as bought, and
        // the details page's button turns to start learning.
        assertTrue(page(b).isFinishing());
        assertTrue(server.get().hasBought(MOBILE, "c5"));
        Idle.until(() -> "开始学习".contentEquals(details.titleText.getText()));
    }

    private static Activity page(ActivityOrderConfirmBinding b) {
        return (Activity) b.getRoot().getContext();
    }

    /** The two channel marks, WeChat first (the cover is an image too). */
    private static ImageView choice(ActivityOrderConfirmBinding b, int index) {
        // Collects every ImageView on the page, then drops the cover, which is an
        // AspectRatioImageView, and everything in the title bar. That leaves the two channel marks
        // at indexes 0 and 1.
        List<ImageView> images = all(b.getRoot(), ImageView.class);
        images.removeIf(i -> i instanceof AspectRatioImageView || isInside(i, b.commonTitle.getRoot()));
        return images.get(index);
    }

    private static int icon(ActivityOrderConfirmBinding b, int index) {
        // Returns the resource id the mark's drawable was created from, which shows whether it is
        // the chosen icon or the unchosen one.
        return shadowOf(choice(b, index).getDrawable()).getCreatedFromResId();
    }

    private static boolean isInside(android.view.View v, android.view.View parent) {
        // Walks up the ancestors of `v`. It gives false when `v` is `parent` itself or when the
        // top of the tree is reached without a match.
        for (android.view.ViewParent p = v.getParent(); p != null; p = p.getParent()) {
            if (p == parent) {
                return true;
            }
        }
        return false;
    }
}
