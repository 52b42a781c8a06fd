/*
 * Dialog button listener for MainActivity's dialogs that closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.MainActivity;

public class MainDismissListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public MainDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The which argument is ignored, so any button dismisses the dialog.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
