package com.drarorel.wdg.testing;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Looks views up in a view tree, and pulls one down as a finger does.
 */
public final class Views {

    private Views() {
    }

    /** The views under view (itself included) that match, depth first. */
    public static List<View> all(View view, Predicate<View> match) {
        List<View> out = new ArrayList<>();
        if (match.test(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) view).getChildAt(i), match));
            }
        }
        return out;
    }

    /** The first view under view (itself included) that matches, depth first; null if none. */
    public static View first(View view, Predicate<View> match) {
        List<View> found = all(view, match);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The views of the given class under view (itself included), shown or not, depth first. */
    public static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (View v : all(view, type::isInstance)) {
            out.add(type.cast(v));
        }
        return out;
    }

    /** The first view of the given class under view (itself included), shown or not, depth first; null if none. */
    public static <T extends View> T find(View view, Class<T> type) {
        return type.cast(first(view, type::isInstance));
    }

    /** The shown text views under view (itself included) whose text equals text, depth first. */
    public static List<TextView> withText(View view, String text) {
        List<TextView> out = shown(view);
        out.removeIf(t -> !text.contentEquals(t.getText()));
        return out;
    }

    /** The first shown text view under view (itself included) whose text equals text, depth first; null if none. */
    public static TextView find(View view, String text) {
        List<TextView> found = withText(view, text);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The texts of the shown text views under view (itself included), depth first. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (TextView t : shown(view)) {
            out.add(t.getText().toString());
        }
        return out;
    }

    /** The text views under view (itself included) that are shown, with every parent, depth first. */
    private static List<TextView> shown(View view) {
        List<TextView> out = all(view, TextView.class);
        out.removeIf(t -> !t.isShown());
        return out;
    }

    /** Drags the view down from near its top, as a finger does for pull-to-refresh, and lets go. */
    public static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int y = 30; y <= 610; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 610, 0));
    }
}
