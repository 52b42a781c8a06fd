/*
 * Dialog-row handler for PayActivity: a tap closes the dialog and reports the UnionPay real-time
 * payment type through PayActivity.onPaymentSelected.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;

/**
 * The UnionPay real-time row of the cash-out choices.
 */
public class PayUnionPayClickListener implements DialogInterface.OnClickListener {
    public final PayActivity activity;

    public PayUnionPayClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which index is ignored, so only the row this listener is attached to decides the
        // payment type.
        dialog.dismiss();
        PayActivity.onPaymentSelected(activity, Constants.Payment.unionPayRealTime);
    }
}
