package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;

/**
 * The UnionPay row of the cash-out choices: the dialog closes, then the UnionPay payout starts.
 */
public class PayYlClickListener implements DialogInterface.OnClickListener {
    public final PayActivity activity;

    public PayYlClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PayActivity.onPaymentSelected(activity, Constants.Payment.unionPay);
    }
}
