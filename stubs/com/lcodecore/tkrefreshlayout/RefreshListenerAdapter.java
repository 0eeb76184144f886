// Stand-in for TwinklingRefreshLayout's listener (the library is served by no registry): told
// when a pull down asks for a refresh.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }
}
