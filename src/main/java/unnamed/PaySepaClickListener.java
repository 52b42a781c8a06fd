/*
 * Handles one row of a dialog choice for PayActivity: it closes the dialog, then reports the SEPA
 * payment type through PayActivity.onPaymentSelected.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;

/**
 * The SEPA row of the cash-out choices.
 */
public class PaySepaClickListener implements DialogInterface.OnClickListener {
    public final PayActivity activity;

    public PaySepaClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the selection is reported, and the which index is never
        // read, so this listener stands for SEPA whatever row index it is attached to.
        dialog.dismiss();
        PayActivity.onPaymentSelected(activity, Constants.Payment.SEPA);
    }
}
