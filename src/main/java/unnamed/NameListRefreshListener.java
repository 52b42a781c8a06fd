/*
 * A pull-to-refresh callback for ChooseNameListActivity's TwinklingRefreshLayout. Each refresh
 * asks the activity's presenter, cast to DataPresenter2, to load the name-list templates again.
 * The presenter must be a DataPresenter2 or the cast throws.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.code.activity.ChooseNameListActivity;

/**
 * Pull to refresh on ChooseNameListActivity: reloads the templates.
 */
public class NameListRefreshListener extends OnRefreshListener {
    public final ChooseNameListActivity activity;

    public NameListRefreshListener(ChooseNameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        ((DataPresenter2) ChooseNameListActivity.getPresenter(activity)).loadNameListTemplates(activity);
    }
}
