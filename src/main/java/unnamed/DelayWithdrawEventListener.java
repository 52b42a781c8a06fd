package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawListActivity;

/**
 * After a revoke the list of delayed withdrawals loads again from the first page.
 */
public class DelayWithdrawEventListener extends EventCallback<PayVisitorBusEvent> {
    public final DelayWithdrawListActivity activity;

    public DelayWithdrawEventListener(DelayWithdrawListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(PayVisitorBusEvent event) {
        if ("event_update_delay_withdraw_list".equals(event.getType())) {
            activity.refresh.beginRefreshing();
        }
    }
}
