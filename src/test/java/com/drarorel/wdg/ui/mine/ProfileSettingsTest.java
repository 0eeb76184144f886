/*
 * Covers the profile editor, avatar upload and settings screen reached from the mine tab, checking
 * both the server's stored user and what the mine tab shows afterwards. Each test starts logged
 * in, with MainActivity on the mine tab and that tab's data binding kept in fields, and checks the
 * shared UserSessionManager instance. The avatar pick runs the image selector activity for real
 * and hands its result back to the editor, so the upload goes through the app's own result
 * handling. Offline first attempts and a stopped server check that a failed save, upload or logout
 * changes nothing.
 */
package com.drarorel.wdg.ui.mine;

import static com.drarorel.wdg.testing.Views.find;
import static com.drarorel.wdg.ui.mine.Screens.binding;
import static com.drarorel.wdg.ui.mine.Screens.mineFragment;
import static com.drarorel.wdg.ui.mine.Screens.mineTab;
import static com.drarorel.wdg.ui.mine.Screens.next;
import static com.drarorel.wdg.ui.mine.Screens.tap;
import static com.drarorel.wdg.ui.mine.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.drarorel.wdg.MainActivity;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.databinding.ActivityEditPersonalDataBinding;
import com.drarorel.wdg.databinding.FragmentMineBinding;
import com.drarorel.wdg.databinding.SettingActivityBinding;
import com.drarorel.wdg.testing.Idle;
import com.drarorel.wdg.testing.ServerRule;
import com.drarorel.wdg.ui.WebViewActivity;
import com.google.gson.JsonObject;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The session singleton is read after each step to see which changes the app kept.
     */
    private final UserSessionManager session = UserSessionManager.getInstance();
    private MainActivity main;
    private FragmentMineBinding mine;

    @Before
    public void logIn() {
        server.login();
        main = mineTab();
        // Keeps the mine tab's binding so tests can read its view model and views after other
        // screens change the user.
        mine = binding(mineFragment(main).requireView());
    }

    /**
     * Opens the editor from the mine tab's profile image, waits until the loaded name is shown,
     * then taps the edit button so the fields can be changed.
     */
    private EditPersonalDataActivity openEdit() {
        tap(mine.profileImage);
        EditPersonalDataActivity edit = next(main, EditPersonalDataActivity.class);
        Idle.until(() -> find(edit.getWindow().getDecorView(), "小明") != null);
        tap(edit, "编辑");
        return edit;
    }

    /** Picks a picture file with these bytes in the image selector and hands it back. */
    private void pickAvatar(EditPersonalDataActivity edit, byte[] bytes) throws IOException {
        // The permissions are granted first, so the avatar tap goes straight to the picker request
        // that the next lines read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The picture is written into the app's external pictures directory, from where the picker
        // is expected to list it.
        File picture = new File(edit.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(bytes);
        }
        ActivityEditPersonalDataBinding b = binding(edit);
        tap(b.avatarImage);
        Intent request = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The picker is built from the exact request intent, so the result sent back below matches
        // the request the editor made.
        Activity picker = Robolectric.buildActivity(ISListActivity.class, request).setup().get();
        ListView list = (ListView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Clicks the first item; the picker must finish on that click, or there would be no result
        // to return.
        shadowOf(list).performItemClick(0);
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and intent to the editor, as the system would when a
        // started-for-result activity finishes.
        shadowOf(edit).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Callers must reset or check the toast themselves, since this wait ends at any toast,
        // including one left from an earlier step.
        Idle.until(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void editsTheProfileAndTheAvatarShowsOnTheMineTab() throws IOException {
        EditPersonalDataActivity edit = openEdit();
        assertTrue(find(edit.getWindow().getDecorView(), "取消") != null);

        server.tapOffline(() -> pickAvatar(edit, new byte[]{1, 2, 3}));
        pickAvatar(edit, new byte[]{1, 2, 3});
        // The new avatar URL must reach both the session and the mine tab's view model.
        Idle.until(() -> session.getAvatarUrl().contains("/img/avatar-"));
        assertEquals(session.getAvatarUrl(), mine.getViewModel().avatarUrl.get());

        tap(edit, "男");
        // The first item is the current gender's text; picking list item 1 in the dialog makes the
        // field show the other text, stored as gender 2.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(1);
        Idle.until(() -> find(edit.getWindow().getDecorView(), "女") != null);
        // Each field is found by the text it holds now, so these lines depend on the seed user's
        // values.
        type(find(edit.getWindow().getDecorView(), "小明"), "小红");
        type(find(edit.getWindow().getDecorView(), "王小明"), "王小红");
        type(find(edit.getWindow().getDecorView(), "二年级学生"), "三年级学生");
        server.tapOffline(() -> tap(edit, "保存"));
        tap(edit, "保存");
        Idle.until(edit::isFinishing);
        JsonObject user = server.get().user(ServerRule.MOBILE);
        assertEquals("小红", user.get("name").getAsString());
        assertEquals("王小红", user.get("realName").getAsString());
        assertEquals("三年级学生", user.get("desStr").getAsString());
        assertEquals(2, user.get("gender").getAsInt());
        // The mine tab's versionText field shows the user's name, so the saved name reaching it
        // shows the tab was updated.
        assertEquals("小红", mine.versionText.getText().toString());
    }

    @Test
    public void anUploadTheServerRefusesKeepsTheAvatar() throws IOException {
        EditPersonalDataActivity edit = openEdit();
        String before = session.getAvatarUrl();
        // An empty picture must end in the empty-image toast with the avatar URL unchanged.
        pickAvatar(edit, new byte[0]);
        Idle.until(() -> "图片为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, session.getAvatarUrl());
    }

    @Test
    public void settingsClearTheCacheOpenThePagesAndLogOut() throws IOException {
        // 4096 bytes in the cache directory make the reported cache size end in KB before
        // clearing.
        File junk = new File(main.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        tap(main, "设置");
        // The intent is only peeked here, as next() below consumes it, and it is reused at the end
        // to open a logged-out settings screen.
        Intent settings = shadowOf(main).peekNextStartedActivity();
        SetUpActivity setUp = next(main, SetUpActivity.class);
        SettingActivityBinding b = binding(setUp);
        Idle.until(() -> b.getViewModel().cacheSize.get().endsWith("KB"));

        tap(setUp, "清除缓存");
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(find(dialog.getWindow().getDecorView(), "确定"));
        // After confirming, the size reads "0K" and the file is gone.
        Idle.until(() -> "0K".equals(b.getViewModel().cacheSize.get()));
        assertFalse(junk.exists());

        tap(setUp, "关于我们");
        Intent page = shadowOf(setUp).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(session.getAboutUsUrl(), page.getStringExtra("WEB_URL"));
        tap(setUp, "《服务协议》和《隐私政策》");
        assertEquals("《服务协议》和《隐私政策》", shadowOf(setUp).getNextStartedActivity().getStringExtra("TITLE_TEXT"));
        tap(setUp, "编辑个人资料");
        next(setUp, EditPersonalDataActivity.class);

        // Logout is tried once through server.tapOffline, then normally; only the online tap must
        // end the session.
        server.tapOffline(() -> tap(setUp, "退出登录"));
        tap(setUp, "退出登录");
        Idle.until(setUp::isFinishing);
        assertFalse(session.isUserLogged());
        assertEquals("", mine.versionText.getText().toString());
        // With no session, the settings entry leads to the login screen.
        tap(main, "设置");
        next(main, LoginActivity.class);

        // A settings screen opened while logged out shows a login entry that opens the login
        // screen.
        SetUpActivity loggedOut = Robolectric.buildActivity(SetUpActivity.class, settings).setup().get();
        tap(loggedOut, "登录");
        next(loggedOut, LoginActivity.class);
    }

    @Test
    public void logoutKeepsTheSessionWhenTheServerFails() {
        tap(main, "设置");
        SetUpActivity setUp = next(main, SetUpActivity.class);
        // The server is stopped after the settings screen has loaded, so only the logout request
        // fails.
        server.get().stop();
        tap(setUp, "退出登录");
        Idle.until(() -> "服务器异常".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(session.isUserLogged());
        assertFalse(setUp.isFinishing());
    }
}
