/*
 * Dialog button handler that closes the dialog and tells PayActivity that WeChat was chosen as the
 * payment method.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;

public class PayWechatClickListener implements DialogInterface.OnClickListener {
    public final PayActivity activity;

    public PayWechatClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Ignores which button was pressed; any click selects WeChat.
        dialog.dismiss();
        PayActivity.onPaymentSelected(activity, Constants.Payment.wechat);
    }
}
