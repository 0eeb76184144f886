/*
 * Launches the app from its manifest launcher intent in Robolectric and checks the bottom tab bar
 * and how tab fragments are shown and hidden. Each test builds its own activity through launch and
 * idles the main looper after each step so fragment changes are applied before the asserts;
 * ServerRule.closePages runs after every test.
 */
package com.drarorel.wdg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drarorel.wdg.base.customview.bottomnavigation.BottomNavigationBar;
import com.drarorel.wdg.testing.ServerRule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void closePages() {
        ServerRule.closePages();
    }

    private MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher", launcher);
        // Fails early if the launcher is not MainActivity, so the tab checks below never run
        // against another screen.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Runs work posted to the main looper during setup before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startsOnMainActivityWithTabBarAndHomeTab() {
        MainActivity activity = launch();
        BottomNavigationBar bar = activity.findViewById(R.id.bottom_navigation_bar);
        assertEquals(4, bar.getChildCount());
        String[] labels = {"首页", "分类", "学习", "我的"};
        for (int i = 0; i < labels.length; i++) {
            ViewGroup item = (ViewGroup) bar.getChildAt(i);
            // Each tab item's label is its second child; only the first tab, home, starts
            // selected.
            assertEquals(labels[i], ((TextView) item.getChildAt(1)).getText().toString());
            assertEquals(i == 0, item.isSelected());
        }
        // Tab fragments are found by the tag "tab" plus their index.
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("tab0");
        assertNotNull(home);
        assertTrue(home.isAdded());
        assertFalse(home.isHidden());
    }

    @Test
    public void tappingATabShowsItAndHidesTheOthers() {
        MainActivity activity = launch();
        BottomNavigationBar bar = activity.findViewById(R.id.bottom_navigation_bar);
        bar.getChildAt(MainActivity.TAB_STUDY).performClick();
        // Idles so the click's fragment transaction is applied before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment study = activity.getSupportFragmentManager().findFragmentByTag("tab2");
        assertNotNull(study);
        assertTrue(study.isAdded());
        assertFalse(study.isHidden());
        // Switching hides the old tab instead of removing it: home stays added but hidden.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tab0").isHidden());
        assertTrue(bar.getChildAt(MainActivity.TAB_STUDY).isSelected());
        assertFalse(bar.getChildAt(0).isSelected());

        bar.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("tab0").isHidden());
        // The study fragment found earlier is now hidden, not removed.
        assertTrue(study.isHidden());
    }
}
