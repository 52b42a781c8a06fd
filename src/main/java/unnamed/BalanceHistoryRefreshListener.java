/*
 * Handles the refresh callback of a TwinklingRefreshLayout: each pull fetches the screen's
 * presenter with the static BalanceHistoryActivity.getPresenter, casts it to
 * BalanceHistoryPresenter and calls loadHistory, so any other presenter type throws
 * ClassCastException.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.code.activity.BalanceHistoryActivity;

/**
 * Pull to refresh on BalanceHistoryActivity: reloads the settled commissions.
 */
public class BalanceHistoryRefreshListener extends OnRefreshListener {
    public final BalanceHistoryActivity activity;

    public BalanceHistoryRefreshListener(BalanceHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        ((BalanceHistoryPresenter) BalanceHistoryActivity.getPresenter(activity)).loadHistory(activity);
    }
}
