/*
 * Callbacks for a screen listing the guide's pending commissions.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/** The guide's pending commissions. */
public interface WaitSyView extends BaseView {

    void showPendingList(List<PendingCommissionModel> pendingList);

    /**
     * Called when loading the list fails.
     */
    void showLoadError(Throwable e);
}
