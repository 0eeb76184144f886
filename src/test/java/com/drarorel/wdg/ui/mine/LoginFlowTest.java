/*
 * Drives the mine tab, login, registration and password reset through the Screens helpers, against
 * accounts and SMS codes kept by the server rule. Each flow fills fields, taps buttons, then
 * checks toasts, started activities and what the server or the UserSessionManager singleton holds
 * afterwards. Every networked tap is first passed to `server.tapOffline` and then repeated as a
 * plain tap. The mine tab opens login on its first visit only, and its entries require a login
 * until the LoginSuccessful event arrives.
 */
package com.drarorel.wdg.ui.mine;

import static com.drarorel.wdg.ui.mine.Screens.binding;
import static com.drarorel.wdg.ui.mine.Screens.mineTab;
import static com.drarorel.wdg.ui.mine.Screens.next;
import static com.drarorel.wdg.ui.mine.Screens.tap;
import static com.drarorel.wdg.ui.mine.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarorel.wdg.MainActivity;
import com.drarorel.wdg.base.bean.LoginStudySuccessful;
import com.drarorel.wdg.base.bean.LoginSuccessful;
import com.drarorel.wdg.base.bus.RxBus;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.utils.Md5Utils;
import com.drarorel.wdg.databinding.ActivityLoginBinding;
import com.drarorel.wdg.databinding.ForgetPasswordBinding;
import com.drarorel.wdg.databinding.FragmentMineBinding;
import com.drarorel.wdg.databinding.RegisterActivityBinding;
import com.drarorel.wdg.databinding.WebViewBinding;
import com.drarorel.wdg.testing.Idle;
import com.drarorel.wdg.testing.ServerRule;
import com.drarorel.wdg.testing.Views;
import com.drarorel.wdg.ui.WebViewActivity;
import com.drarorel.wdg.ui.mine.message.MessageListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.disposables.Disposable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The shared session singleton, read after each login to check what was stored.
     */
    private final UserSessionManager session = UserSessionManager.getInstance();

    private LoginActivity openLogin() {
        MainActivity main = mineTab();
        // Opening the mine tab starts LoginActivity, which is taken from the recorded intents and
        // built here.
        return next(main, LoginActivity.class);
    }

    @Test
    public void mineTabOpensLoginOnceGatesEntriesAndShowsTheUser() {
        MainActivity main = mineTab();
        next(main, LoginActivity.class);
        // While logged out, the message centre entry opens login again instead of the message
        // list.
        tap(main, "消息中心");
        next(main, LoginActivity.class);

        server.login();
        // The server-side login is announced to the app by posting LoginSuccessful on the bus.
        RxBus.getDefault().post(new LoginSuccessful());
        Idle.until(() -> true);
        FragmentMineBinding mine = Screens.binding(Screens.mineFragment(main).requireView());
        // After login, the user's name appears in `versionText`.
        assertEquals("小明", mine.versionText.getText().toString());
        tap(main, "消息中心");
        next(main, MessageListActivity.class);

        tap(main, "联系客服");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The contact entry shows a dialog with the contact phone number.
        assertNotNull(Views.find(dialog.getWindow().getDecorView(), "400-000-0000"));

        // a second visit of the tab opens no login screen
        MainActivity again = mineTab();
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void logsInByPasswordStoresTheSessionAndCloses() {
        List<Object> events = new ArrayList<>();
        // Every bus event is recorded from before the login starts until the subscription is
        // disposed. That lets both login events be checked afterwards.
        Disposable listening = RxBus.getDefault().toObservable(Object.class).subscribe(events::add);
        LoginActivity login = openLogin();
        ActivityLoginBinding b = binding(login);
        type(b.phoneEdit, ServerRule.MOBILE);
        type(b.passwordEdit, ServerRule.PASSWORD);
        // The password field starts masked. The toggle, the second child of its parent, turns it
        // into plain text.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, b.passwordEdit.getInputType());
        tap(((ViewGroup) b.passwordEdit.getParent()).getChildAt(1));
        assertEquals(InputType.TYPE_CLASS_TEXT, b.passwordEdit.getInputType());

        // The plain tap after the `tapOffline` call is the one the server answers. The activity
        // finishes once the login is stored.
        server.tapOffline(() -> tap(b.loginButton));
        tap(b.loginButton);
        Idle.until(login::isFinishing);
        listening.dispose();
        assertTrue(session.isUserLogged());
        assertEquals("小明", session.getName());
        assertEquals("400-000-0000", session.getContactPhone());
        // Besides the name, the session keeps the contact phone and the about-page URL from the
        // login answer.
        assertTrue(session.getAboutUsUrl().endsWith("page/about"));
        assertTrue(events.stream().anyMatch(e -> e instanceof LoginStudySuccessful));
        assertTrue(events.stream().anyMatch(e -> e instanceof LoginSuccessful));
    }

    @Test
    public void logsInBySmsCodeAfterTheCountdownStarts() {
        LoginActivity login = openLogin();
        ActivityLoginBinding b = binding(login);
        // Switching to SMS login shows the code row and turns the switch label into password
        // login.
        tap(login, "验证码登录");
        assertEquals(View.VISIBLE, b.codeLayout.getVisibility());
        assertEquals("密码登录", Views.find(login.getWindow().getDecorView(), "密码登录").getText());

        type(b.phoneEdit, ServerRule.MOBILE);
        server.tapOffline(() -> tap(b.sendCodeButton));
        tap(b.sendCodeButton);
        Idle.until(() -> server.get().lastCode(ServerRule.MOBILE) != null);
        // One idle second moves the countdown from 60 to 59, shown as "59s". Sixty more seconds
        // run it out, and the button offers a resend.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", b.sendCodeButton.getText().toString());
        tap(b.sendCodeButton); // ignored while counting
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", b.sendCodeButton.getText().toString());

        // The code the server last issued for this mobile is typed, so the login succeeds.
        type(b.codeEdit, server.get().lastCode(ServerRule.MOBILE));
        tap(b.loginButton);
        Idle.until(login::isFinishing);
        assertTrue(session.isUserLogged());
    }

    @Test
    public void loginChecksItsFieldsAndShowsTheServersRefusal() {
        LoginActivity login = openLogin();
        ActivityLoginBinding b = binding(login);
        // Checks run in order: phone first, then password, or code in SMS mode. Each missing field
        // gives its own toast before any request is made.
        tap(b.loginButton);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(b.phoneEdit, ServerRule.MOBILE);
        tap(b.loginButton);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        tap(login, "验证码登录");
        tap(b.loginButton);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // A wrong code reaches the server, and its refusal is shown as a toast. The page stays
        // open and no session is stored.
        type(b.codeEdit, "000000");
        tap(b.loginButton);
        Idle.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(session.isUserLogged());
    }

    @Test
    public void registersWithGradeAndCodeOnceTheAgreementIsTicked() {
        LoginActivity login = openLogin();
        tap(login, "注册");
        RegisterActivity register = next(login, RegisterActivity.class);
        RegisterActivityBinding b = binding(register);
        String mobile = "13900000001";
        // `textSecond` submits the form. With no phone entered it stops at the phone toast.
        tap(b.textSecond);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(b.inputFirst, mobile);
        type(b.inputSecond, "新同学");
        type(b.inputThird, "abc123");
        // Spinner position 2 is stored as grade "3", one more than the position.
        b.spinner.setSelection(2);
        Idle.until(() -> true);

        // `textFirst` sends the code, but until the agreement is ticked it only shows the
        // agreement toast.
        tap(b.textFirst);
        assertEquals("我已阅读并同意《服务协议》和隐私政策", ShadowToast.getTextOfLatestToast());
        // Tapping the agreement text opens the agreement in a web page at the fixed article URL.
        tap(register, "我已阅读并同意《服务协议》和隐私政策");
        WebViewActivity page = next(register, WebViewActivity.class);
        WebViewBinding web = binding(page);
        assertNotNull(Views.find(page.getWindow().getDecorView(), "用户协议"));
        assertEquals("http://www.portal.example/article/8", shadowOf(web.webView).getLastLoadedUrl());
        // The first child of the agreement row is its tick box. After it is ticked, sending the
        // code works.
        tap(((ViewGroup) b.textThird.getParent()).getChildAt(0));
        server.tapOffline(() -> tap(b.textFirst));
        tap(b.textFirst);
        Idle.until(() -> server.get().lastCode(mobile) != null);
        type(b.inputFourth, server.get().lastCode(mobile));
        server.tapOffline(() -> tap(b.textSecond));
        tap(b.textSecond);
        Idle.until(register::isFinishing);
        assertEquals("3", server.get().user(mobile).get("grade").getAsString());
        // The server stores the password as the MD5 digest of the plain text, not the text itself.
        assertEquals(Md5Utils.digest("abc123"), server.get().user(mobile).get("password").getAsString());
    }

    @Test
    public void resetsThePasswordWhenBothMatchAndTheAgreementIsTicked() {
        LoginActivity login = openLogin();
        tap(login, "忘记密码");
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        ForgetPasswordBinding b = binding(forget);
        type(b.mobileEdit, ServerRule.MOBILE);
        type(b.passwordEdit, "newpass");
        type(b.confirmPasswordEdit, "other");
        // Each password field has its own toggle, the second child of its parent, which shows it
        // as plain text.
        for (TextView field : new TextView[]{b.passwordEdit, b.confirmPasswordEdit}) {
            tap(((ViewGroup) field.getParent()).getChildAt(1));
            assertEquals(InputType.TYPE_CLASS_TEXT, field.getInputType());
        }
        // Mismatched passwords are refused before the SMS code or the agreement are checked.
        tap(b.loginButton);
        assertEquals("密码输入不一致", ShadowToast.getTextOfLatestToast());

        type(b.confirmPasswordEdit, "newpass");
        server.tapOffline(() -> tap(b.codeButton));
        tap(b.codeButton);
        Idle.until(() -> server.get().lastCode(ServerRule.MOBILE) != null);
        type(b.smsCodeEdit, server.get().lastCode(ServerRule.MOBILE));
        // With matching passwords and a valid code, the agreement is the last check before the
        // reset request.
        tap(b.loginButton);
        assertEquals("我已阅读并同意《服务协议》和隐私政策", ShadowToast.getTextOfLatestToast());
        tap(((ViewGroup) b.protocolText.getParent()).getChildAt(0));
        server.tapOffline(() -> tap(b.loginButton));
        tap(b.loginButton);
        Idle.until(forget::isFinishing);
        // The new password is stored on the server as its MD5 digest, as at registration.
        assertEquals(Md5Utils.digest("newpass"), server.get().user(ServerRule.MOBILE).get("password").getAsString());
    }
}
