// Stand-in for TwinklingRefreshLayout's listener (the library is served by no registry): told
// when a pull down asks for a refresh; onLoadMore is the library's hook for more, which the app's
// refresh binding overrides and this stand-in never asks for.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
