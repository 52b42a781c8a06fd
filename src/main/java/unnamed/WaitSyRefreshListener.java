/*
 * Handles pull to refresh on WaitSyActivity by asking its presenter to reload the pending
 * commissions.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyActivity;

/**
 * Pull to refresh on WaitSyActivity: reloads the pending commissions.
 */
public class WaitSyRefreshListener extends OnRefreshListener {
    public final WaitSyActivity activity;

    public WaitSyRefreshListener(WaitSyActivity activity) {
        this.activity = activity;
    }

    /**
     * Casts the activity's presenter to DataLoadPresenter; this holds because
     * WaitSyActivityInjector injects one.
     */
    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        ((DataLoadPresenter) WaitSyActivity.getPresenter(activity)).loadPendingCommissions(activity);
    }
}
