/*
 * Callback contract for the payout-detail screen, given the withdrawn amount on success.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

public interface PayDetailView extends BaseView {
    void onWithdrawSuccess(double amount);
}
