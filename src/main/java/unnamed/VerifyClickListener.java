package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;

/**
 * Verify on the passport dialog closes it (the passport scan screen is not in the build).
 */
public class VerifyClickListener implements DialogInterface.OnClickListener {
    public final PayActivity activity;

    public VerifyClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
