/*
 * Forwards the pull-to-refresh gestures of a TwinklingRefreshLayout to the activity it holds.
 * Load-more calls callLoadNextPage, and refresh calls callReloadFirstPage; both are static methods
 * that receive the activity.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.code.activity.AllTaxFreeActivity;

public class AllTaxFreeRefreshListener extends OnRefreshListener {
    public final AllTaxFreeActivity activity;

    public AllTaxFreeRefreshListener(AllTaxFreeActivity allTaxFreeActivity) {
        this.activity = allTaxFreeActivity;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout twinklingRefreshLayout) {
        AllTaxFreeActivity.callLoadNextPage(this.activity);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout twinklingRefreshLayout) {
        AllTaxFreeActivity.callReloadFirstPage(this.activity);
    }
}
