package unnamed;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

/**
 * The refresh layout's listener as the app names it: onRefresh for a pull down, onLoadMore for a
 * pull up.
 */
public abstract class OnRefreshListener extends RefreshListenerAdapter {
}
