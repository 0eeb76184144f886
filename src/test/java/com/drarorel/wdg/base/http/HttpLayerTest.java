package com.drarorel.wdg.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarorel.wdg.base.bean.ReqBaseBean;
import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.testing.Idle;
import com.drarorel.wdg.testing.ServerRule;
import com.drarorel.wdg.ui.mine.AvatarApi;
import com.drarorel.wdg.ui.mine.LoginApi;
import com.drarorel.wdg.ui.mine.bean.HeaderRes;
import com.drarorel.wdg.ui.mine.bean.LoginReq;
import com.drarorel.wdg.ui.mine.bean.LoginRes;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** Whatever reaches a RequestCallback: the answer or the error. */
    static class Answer<T> implements RequestCallback<T> {
        final AtomicReference<Object> got = new AtomicReference<>();

        @Override
        public void onRequestSuccess(T t) {
            got.set(t);
        }

        @Override
        public void onRequestError(Throwable throwable) {
            got.set(throwable);
        }

        Object await() {
            Idle.until(() -> got.get() != null);
            return got.get();
        }
    }

    private static ReqBaseBean login(String password, String smscode, int type) {
        return new ReqBaseBean<>().setBodyAndSgn(new LoginReq().setMobile(ServerRule.MOBILE)
                .setPassword(password).setSmscode(smscode).setType(type));
    }

    @Test
    public void loginApiGetsTheServersAnswer() {
        Answer<ResBaseBean<LoginRes>> answer = new Answer<>();
        new LoginApi().login(login(ServerRule.PASSWORD, "", 0), answer);

        ResBaseBean<LoginRes> res = (ResBaseBean<LoginRes>) answer.await();
        assertEquals("0", res.getCode());
        assertEquals(32, res.getData().token.length());
        assertTrue(res.getData().aboutUsUrl.startsWith(server.get().url()));
    }

    @Test
    public void refusalsAndFailuresReachTheCaller() {
        Answer<ResBaseBean<LoginRes>> wrongPassword = new Answer<>();
        new LoginApi().login(login("654321", "", 0), wrongPassword);
        ResBaseBean<LoginRes> res = (ResBaseBean<LoginRes>) wrongPassword.await();
        assertEquals("-1", res.getCode());
        assertEquals("密码错误", res.getInfo());

        Answer<ResBaseBean> sent = new Answer<>();
        new LoginApi().getCode(new ReqBaseBean<>().setBodyAndSgn(
                new com.drarorel.wdg.ui.mine.bean.CodeReq().setMobile(ServerRule.MOBILE).setType(3)), sent);
        assertEquals("0", ((ResBaseBean) sent.await()).getCode());
        String code = server.get().lastCode(ServerRule.MOBILE);
        Answer<ResBaseBean<LoginRes>> wrongCode = new Answer<>();
        new LoginApi().login(login("", code.equals("000000") ? "111111" : "000000", 1), wrongCode);
        assertEquals("验证码错误", ((ResBaseBean<LoginRes>) wrongCode.await()).getInfo());

        server.get().stop();
        Answer<ResBaseBean<LoginRes>> down = new Answer<>();
        new LoginApi().login(login(ServerRule.PASSWORD, "", 0), down);
        assertTrue(down.await() instanceof java.io.IOException);
    }

    @Test
    public void avatarUploadToTheCodesExampleAddressReachesTheServer() throws Exception {
        String token = server.login();
        File image = File.createTempFile("avatar", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});

        Answer<ResBaseBean<HeaderRes>> answer = new Answer<>();
        new AvatarApi().getHeader("https://api.example/data/updateSmallImage?token=" + token, image, answer);

        ResBaseBean<HeaderRes> res = (ResBaseBean<HeaderRes>) answer.await();
        assertEquals("1", res.getCode());
        assertTrue(res.getData().getAvatarUrl().startsWith(server.get().url() + "img/avatar-"));
        assertTrue(server.get().user(ServerRule.MOBILE).get("avatarUrl").getAsString().contains("img/avatar-"));
    }
}
