// Stand-in for the tk refresh library's listener (com.lcodecore.tkrefreshlayout): told when the user
// asks for a refresh or for more. A listener that does not load more ends the load-more at once.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        refreshLayout.finishLoadmore();
    }
}
