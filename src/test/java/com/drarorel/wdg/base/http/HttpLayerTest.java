/*
 * Checks that AvatarApi's avatar upload, given a fixed full URL rather than the rule's own server
 * address, still reaches the in-process server that ServerRule starts. The test logs the seed user
 * in for a token and writes a three-byte temp image. It uploads the image through a callback that
 * records whatever arrives, then checks the answer and the server's stored user.
 */
package com.drarorel.wdg.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarorel.wdg.base.bean.ResBaseBean;
import com.drarorel.wdg.base.ui.RequestCallback;
import com.drarorel.wdg.testing.Idle;
import com.drarorel.wdg.testing.ServerRule;
import com.drarorel.wdg.ui.mine.AvatarApi;
import com.drarorel.wdg.ui.mine.bean.HeaderRes;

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
        /**
         * Holds the latest result or error, and stays null until a callback fires, which await
         * polls for.
         */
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

    @Test
    public void avatarUploadToTheCodesExampleAddressReachesTheServer() throws Exception {
        String token = server.login();
        File image = File.createTempFile("avatar", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});

        Answer<ResBaseBean<HeaderRes>> answer = new Answer<>();
        new AvatarApi().getHeader("https://api.example/data/updateSmallImage?token=" + token, image, answer);

        // On success this upload answers with code 1, and the avatar URL must lie under the rule's
        // server. The seed user's stored record must now name an avatar image.
        ResBaseBean<HeaderRes> res = (ResBaseBean<HeaderRes>) answer.await();
        assertEquals("1", res.getCode());
        assertTrue(res.getData().getAvatarUrl().startsWith(server.get().url() + "img/avatar-"));
        assertTrue(server.get().user(ServerRule.MOBILE).get("avatarUrl").getAsString().contains("img/avatar-"));
    }
}
