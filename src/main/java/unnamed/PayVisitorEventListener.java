/*
 * Bus callback for PayVisitorActivity. On an event whose type is "event_delay_withdraw" it
 * attaches the activity to its presenter again, and PayVisitorPresenter.attachView then reloads
 * the balance totals; any other type is ignored.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.PayVisitorActivity;

/**
 * After a delayed withdrawal the wallet summary loads its balances again.
 */
public class PayVisitorEventListener extends EventCallback<PayVisitorBusEvent> {
    public final PayVisitorActivity activity;

    public PayVisitorEventListener(PayVisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(PayVisitorBusEvent event) {
        // Calling equals on the literal means a null type is ignored instead of throwing.
        if ("event_delay_withdraw".equals(event.getType())) {
            ((PayVisitorPresenter) PayVisitorActivity.presenterOf(activity)).attachView(activity);
        }
    }
}
