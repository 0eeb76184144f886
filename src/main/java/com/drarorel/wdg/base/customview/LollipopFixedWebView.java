/*
 * A WebView whose constructors all pass the incoming context through getFixedContext before
 * calling the matching WebView constructor. The view is therefore built on a configuration context
 * derived from the caller's context.
 */
package com.drarorel.wdg.base.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(final Context context) {
        super(getFixedContext(context));
    }

    // Wraps the given context in a context built from a fresh Configuration.
    public static Context getFixedContext(final Context context) {
        return context.createConfigurationContext(new Configuration());
    }

    public LollipopFixedWebView(final Context context, final AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
    }

    /**
     * The four-argument WebView constructor with defStyleRes exists from API 21, which this
     * annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(final Context context, final AttributeSet attrs, final int defStyleAttr,
            final int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public LollipopFixedWebView(final Context context, final AttributeSet attrs, final int defStyle,
            final boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyle, privateBrowsing);
    }


}
