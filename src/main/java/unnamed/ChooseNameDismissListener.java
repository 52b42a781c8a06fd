/*
 * Dialog button handler that closes its dialog on every press, whatever button was pressed. It
 * keeps the ChooseNameListActivity it was built with.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.ChooseNameListActivity;

public class ChooseNameDismissListener implements DialogInterface.OnClickListener {
    public final ChooseNameListActivity activity;

    public ChooseNameDismissListener(final ChooseNameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss(); // Dismisses the dialog
    }
}
