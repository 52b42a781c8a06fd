/*
 * A dialog button handler whose click only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;

/**
 * Close on the passport dialog only closes it.
 */
public class VerifyCloseClickListener implements DialogInterface.OnClickListener {
    public final PayActivity activity;

    public VerifyCloseClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The PayActivity reference is kept in a field, but the click never calls it.
        dialog.dismiss();
    }
}
