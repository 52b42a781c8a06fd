/*
 * Negative-button handler for an AddressActivity dialog that only cancels the dialog and changes
 * nothing in the activity.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity;

/**
 * Closes the picker and keeps the value shown before.
 */
public class PickerCancelListener implements DialogInterface.OnClickListener {
    public final AddressActivity activity;

    public PickerCancelListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() runs any OnCancelListener set on the dialog and then dismisses it.
        dialog.cancel();
    }
}
