/*
 * Dialog button handler for SendToStoreActivity that dismisses the dialog and then finishes the
 * activity.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.SendToStoreActivity;

/**
 * OK on the "sent" dialog closes it and the screen.
 */
public class SuccessDialogClickListener implements DialogInterface.OnClickListener {
    public final SendToStoreActivity activity;

    public SuccessDialogClickListener(SendToStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
