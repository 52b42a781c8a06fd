/*
 * Reacts to a pull-to-refresh on SendHistoryActivity by asking the activity's presenter to load
 * data again.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.code.activity.SendHistoryActivity;

/**
 * Pull to refresh on SendHistoryActivity: reloads the sent name lists.
 */
public class SendHistoryRefreshListener extends OnRefreshListener {
    public final SendHistoryActivity activity;

    public SendHistoryRefreshListener(SendHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Loading goes through the presenter injected into the activity, which receives the
        // activity itself as its argument.
        activity.mPresenter.loadData(activity);
    }
}
