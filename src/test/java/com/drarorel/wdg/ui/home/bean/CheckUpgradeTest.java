/*
 * Tests the version check that MainActivity runs at launch, against the version answer set in the
 * server rule. `launch()` waits until `getVersionInfo` has been called exactly once and then lets
 * another 300 ms of wall-clock time pass, so whatever dialog follows is already showing. An
 * optional update can be cancelled, and its download fails on a body that is not this app's
 * package, leaving no file behind. A forced update dialog cannot be cancelled and comes back after
 * a failed download; cancelling it finishes the activity.
 */
package com.drarorel.wdg.ui.home.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.drarorel.wdg.MainActivity;
import com.drarorel.wdg.testing.Idle;
import com.drarorel.wdg.testing.ServerRule;
import com.drarorel.wdg.testing.Views;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CheckUpgradeTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** Starts the app and waits until the version answer has been handled. */
    private Activity launch() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for exactly one version request, so a second call would stall this wait.
        Idle.until(() -> server.get().calls("getVersionInfo") == 1);
        // The extra 300 ms of wall-clock time lets the answer be handled. For example, a start at
        // t gives `settled` = t + 300, and the wait ends on the first check after that.
        long settled = System.currentTimeMillis() + 300;
        Idle.until(() -> System.currentTimeMillis() > settled);
        return activity;
    }

    private static TextView shown(Dialog dialog, String text) {
        // Finds the dialog view holding the text and asserts that it exists and is visible. The
        // text is passed as the assertion message, so a failure names the missing label.
        TextView view = Views.find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        assertEquals(text, View.VISIBLE, view.getVisibility());
        return view;
    }

    @Test
    public void sameVersionShowsNothing() {
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newerVersionOffersTheUpdateAndRefusesAForeignPackage() {
        // A newer version, the flag set to false, and a body of plain bytes that is not an app
        // package.
        server.get().setVersion("9.9", false, "not this app".getBytes());
        // Lets the package manager report that package installs may be requested.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        Activity activity = launch();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shown(dialog, "修复若干问题");
        shown(dialog, "取消").performClick();
        assertFalse(dialog.isShowing());

        // Asking the singleton manager again shows a new dialog, which the wait detects as a
        // different latest dialog.
        CheckUpgradeManager.getInstance(activity).checkUpgrade();
        Idle.until(() -> ShadowDialog.getLatestDialog() != dialog);
        shown(ShadowDialog.getLatestDialog(), "更新").performClick();
        Idle.until(() -> "更新失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, no wdg.apk is left in the external cache directory, and the activity
        // keeps running.
        assertFalse(new File(activity.getExternalCacheDir(), "wdg.apk").exists());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forcedUpdateCannotBeCancelledAndComesBackWhenItsDownloadFails() {
        // A forced version with an empty download body.
        server.get().setVersion("1.1", true, new byte[0]);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        Activity activity = launch();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        shown(dialog, "更新").performClick();
        // Tapping update shows a progress dialog, which becomes the latest dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Idle.until(() -> "更新失败".equals(ShadowToast.getTextOfLatestToast()));
        // When the download fails, the progress dialog closes while the forced dialog stays up.
        // Cancelling it then finishes the activity.
        assertFalse(progress.isShowing());
        assertTrue(dialog.isShowing());
        shown(dialog, "取消").performClick();
        assertTrue(activity.isFinishing());
    }
}
