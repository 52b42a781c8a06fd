/*
 * Callbacks of BalanceHistoryPresenter: onHistoryLoaded with the loaded list, onLoadError after
 * the base subscriber's error handling.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/** The guide's settled commissions. */
public interface BalanceHistoryView extends BaseView {

    void onHistoryLoaded(List<CommissionHistoryMessageModel> caches);

    void onLoadError(Throwable throwable);
}
