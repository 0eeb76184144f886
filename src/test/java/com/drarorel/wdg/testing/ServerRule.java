package com.drarorel.wdg.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.http.ApiInterface;
import com.drarorel.wdg.base.http.HttpUtil;
import com.drarorel.wdg.base.ui.AppManagerHolder;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.server.CourseServer;
import com.drarorel.wdg.ui.mine.bean.EditBean;
import com.drarorel.wdg.ui.mine.bean.EditRes;
import com.drarorel.wdg.ui.mine.bean.LoginReq;
import com.drarorel.wdg.ui.mine.bean.LoginRes;
import com.drarorel.wdg.ui.mine.bean.TokenReq;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * Starts the course server stand-in in-process on a free port for each test and points the app's
 * server setting at it: {@code @Rule public ServerRule server = new ServerRule();}. Its state is
 * read and changed through {@link #get()}; {@link #login()} logs the seed user in. Seed data (stubs/.../server/seed.json): the user
 * {@link #MOBILE}/{@link #PASSWORD} has bought c2 and saved c1; c1 free recorded, c2 paid recorded
 * (plans p2, p3), c3 paid live, c4 free live, c5 paid playback.
 */
public class ServerRule extends ExternalResource {

    public static final String MOBILE = "13800000000";
    public static final String PASSWORD = "123456";

    private CourseServer server;
    private NetworkInfo network;

    @Override
    protected void before() throws Throwable {
        server = new CourseServer(0);
        System.setProperty(HttpUtil.SERVER_PROPERTY, server.url());
    }

    @Override
    protected void after() {
        closePages();
        server.stop();
        System.clearProperty(HttpUtil.SERVER_PROPERTY);
    }

    /**
     * Destroys every page AppManagerHolder still holds, so that their view models drop their RxBus
     * subscriptions: Robolectric keeps the app's statics (RxBus among them) from test to test.
     */
    public static void closePages() {
        AppManagerHolder pages = AppManagerHolder.getAppManager();
        for (Activity page; (page = pages.currentActivity()) != null; pages.removeActivity(page)) {
            if (!page.isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(page);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public CourseServer get() {
        return server;
    }

    /** Logs the seed user in; see {@link #login(String, String)}. */
    public String login() {
        return login(MOBILE, PASSWORD);
    }

    /**
     * Logs in through the server and stores the session as LoginViewModel does (token, about-us
     * page, contact phone, then the profile); returns the token.
     */
    public String login(String mobile, String password) {
        try {
            ApiInterface api = HttpUtil.getInstance().getApiInterface();
            ResBaseBean<LoginRes> login = api.login(new ReqBaseBean<>().setBodyAndSgn(
                    new LoginReq().setMobile(mobile).setPassword(password).setType(0))).execute().body();
            assertEquals(login.getInfo(), "0", login.getCode());
            UserSessionManager session = UserSessionManager.getInstance();
            session.saveToken(login.getData().token);
            session.saveAboutUsUrl(login.getData().aboutUsUrl);
            session.saveContactPhone(login.getData().contactPhone);
            ResBaseBean<EditRes> info = api.getUserInfo(new ReqBaseBean<>().setBodyAndSgn(new TokenReq())).execute().body();
            EditBean member = info.getData().member;
            session.saveName(member.getName());
            session.saveAvatarUrl(member.getAvatarUrl());
            session.saveDesStr(member.getDesStr());
            session.saveGender(member.getGender());
            session.saveRealName(member.getRealName());
            return login.getData().token;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Takes the device's network away (true) or gives it back (false), as NetworkUtil sees it. */
    public void offline(boolean off) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (off) {
            network = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(off ? null : network);
    }

    /**
     * Pulls the refresh layout with no network, then with it: the first pull must have ended for
     * the second to reach the server's call and have its answer handled (the loading dialog closed).
     */
    public void pullOffline(View refresh, String call) {
        offline(true);
        Views.pull(refresh);
        offline(false);
        int calls = server.calls(call);
        Views.pull(refresh);
        Idle.until(() -> server.calls(call) == calls + 1 && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** A tap (or a longer gesture) on a screen. */
    public interface Tap {
        void run() throws Exception;
    }

    /** Taps with no network: the toast says so and the loading dialog the tap opened closes again. */
    public void tapOffline(Tap tap) {
        offline(true);
        ShadowToast.reset();
        try {
            tap.run();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        Idle.until(() -> "当前网络不可用，请检查网络连接".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        offline(false);
    }
}
