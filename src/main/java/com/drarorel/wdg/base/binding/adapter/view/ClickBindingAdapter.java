/*
 * Binding adapter that runs a RelayCommand on click. It can optionally ignore clicks that come
 * within CLICK_INTERVAL of the last accepted one.
 */
package com.drarorel.wdg.base.binding.adapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.drarorel.wdg.base.command.RelayCommand;

/**
 * 点击绑定：点击视图时执行命令
 */
public class ClickBindingAdapter {

    /**
     * 防重复点击的间隔（毫秒）
     */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * @param isThrottleFirst true 时间隔内只响应第一次点击
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final RelayCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            // Each bound view gets its own timestamp. It starts at 0, so the first click always
            // passes.
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // For example, clicks at 0, 400 and 1200 ms: the 400 ms click is dropped and does
                // not move lastClick, so the 1200 ms click runs.
                if (isThrottleFirst && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
