/*
 * Applies shared WebView settings: JavaScript and DOM storage on, UTF-8 as the default encoding,
 * pages scaled to fit the screen width, and zoom off.
 */
package com.drarorel.wdg.base.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView 的统一设置
 */
public class WebViewUtils {

    public static void setCommonWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
    }
}
