package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.SelectPaymentActivity;

/**
 * Verify on the passport dialog closes it (the passport scan screen is not in the build).
 */
public class VerifyButtonListener implements DialogInterface.OnClickListener {
    public final SelectPaymentActivity activity;

    public VerifyButtonListener(SelectPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
