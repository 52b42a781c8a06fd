/*
 * Handles a dialog button press by dismissing the dialog; neither the pressed button index nor the
 * stored activity is used.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.SelectPaymentActivity;

public class SelectPaymentDialogListener implements DialogInterface.OnClickListener {
    public final SelectPaymentActivity activity;

    public SelectPaymentDialogListener(SelectPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
