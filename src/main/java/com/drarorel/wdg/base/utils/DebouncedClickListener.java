/*
 * Forwards a click to onNodoubleClick only when more than one second has passed since the last
 * forwarded click.
 */
package com.drarorel.wdg.base.utils;

import android.view.View;

/**
 * 防止重复点击：两次点击间隔小于 MIN_CLICK_DELAY_TIME 时忽略后一次
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Only accepted clicks reset the timer. With clicks at 0, 500 and 1001 ms, the 500 ms
        // click is dropped and the 1001 ms click passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNodoubleClick(v);
        }
    }

    public abstract void onNodoubleClick(View v);
}
