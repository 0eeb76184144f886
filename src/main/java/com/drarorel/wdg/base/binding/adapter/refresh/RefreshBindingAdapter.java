/*
 * Binding adapter that runs a RelayCommand when a TwinklingRefreshLayout is pulled to refresh.
 */
package com.drarorel.wdg.base.binding.adapter.refresh;

import androidx.databinding.BindingAdapter;

import com.drarorel.wdg.base.command.RelayCommand;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 下拉刷新绑定：刷新时执行 onRefreshCommand；调用处都不传 onLoadMoreCommand
 */
public class RefreshBindingAdapter {

    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout layout, final RelayCommand onRefreshCommand,
                                                   final RelayCommand onLoadMoreCommand) {
        // Setting the listener replaces any earlier one, so after a rebind only the latest command
        // is run.
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // If onRefreshCommand is unset, a refresh still starts in the layout but runs
                // nothing here.
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
    }
}
