package com.drarorel.wdg.testing;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Looks views up in a view tree.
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

    /** The first view of the given class under view (itself included), depth first; null if none. */
    public static <T extends View> T find(View view, Class<T> type) {
        return type.cast(first(view, type::isInstance));
    }
}
