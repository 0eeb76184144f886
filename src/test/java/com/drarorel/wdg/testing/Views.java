package com.drarorel.wdg.testing;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks views up in a view tree by their class.
 */
public final class Views {

    private Views() {
    }

    /** The first view of the given class under view (itself included), depth first; null if none. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
