/*
 * Handles the certification dialog's buttons, but only while the activity's static dialogType is
 * 1. On the positive button it makes sure the activity has a nonzero main id, taken from the
 * "nMainId" preference with 2 as the default. It then writes that id back to the preference and
 * closes the dialog. The negative button only closes it.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity;

public class CertificationDialogListener implements DialogInterface.OnClickListener {

    public final CertificationActivity activity;

    public CertificationDialogListener(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (CertificationActivity.dialogType == 1) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
            if (-1 == which) {
                if (CertificationActivity.getMainId(this.activity) == 0) {
                                    // Both branches leave the main id equal to the stored value: a
                                    // stored 5 gives 5, and an absent preference reads as 2 and
                                    // gives 2.
                                    if (PreferenceReader.getInt(this.activity.getApplicationContext(), "nMainId", 2) != 2) {
                                        CertificationActivity.setMainId(this.activity, PreferenceReader.getInt(this.activity.getApplicationContext(), "nMainId", 2));
                                    } else {
                                        CertificationActivity.setMainId(this.activity, 2);
                                    }
                                }

                                // Runs even when the id was already nonzero, so the preference
                                // always ends up matching the activity.
                                PreferenceReader.putInt(this.activity.getApplicationContext(), "nMainId", CertificationActivity.getMainId(this.activity));
                                dialog.dismiss();
            } else if (-2 == which) {
                dialog.dismiss();
            }
        }
    }
}
