/*
 * Helpers the mine-tab tests share: they open MainActivity on the mine tab, launch each screen
 * from the intent the previous one started, fetch data bindings, and tap views by the text they
 * show. Every action ends with an Idle wait, so callers can assert right after a call.
 */
package com.drarorel.wdg.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.databinding.ViewDataBinding;

import com.drarorel.wdg.MainActivity;
import com.drarorel.wdg.testing.Idle;
import com.drarorel.wdg.testing.Views;

import org.robolectric.Robolectric;

/**
 * Opens screens the way the app does (MainActivity, the mine tab, then the intents each screen
 * starts) and taps views by their text.
 */
final class Screens {

    private Screens() {
    }

    /**
     * Taps the tab label by its text, so the mine tab is chosen the way a user would choose it.
     */
    static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "我的");
        // The condition is true from the start, so the call only lends Idle's own processing
        // before returning.
        Idle.until(() -> true);
        return main;
    }

    /** Launches the activity that from started last, checking its class. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Consumes the next started intent, so a second call reads the activity started after this
        // one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The activity is built from the very intent that was started, so its extras reach it
        // unchanged.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        Idle.until(() -> true);
        return activity;
    }

    static <B extends ViewDataBinding> B binding(Activity activity) {
        // The first child of the content view is the inflated layout's root, which holds the
        // binding.
        return binding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static <B extends ViewDataBinding> B binding(View root) {
        return DataBindingUtil.getBinding(root);
    }

    static MineFragment mineFragment(MainActivity main) {
        // Fails with an AssertionError when MainActivity holds no MineFragment.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** Clicks the view showing text, or the nearest ancestor that listens for clicks. */
    static void tap(Activity activity, String text) {
        View view = Views.find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        // Climbs until some ancestor has a click listener; if none has one, the loop stops at the
        // top View and clicks that. For a TextView inside a clickable row layout, the row is
        // clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Idle.until(() -> true);
    }

    static void tap(View view) {
        view.performClick();
        Idle.until(() -> true);
    }

    /**
     * Sets the text directly and then waits, so watchers of the field have run before the caller
     * checks anything.
     */
    static void type(TextView field, String text) {
        field.setText(text);
        Idle.until(() -> true);
    }
}
