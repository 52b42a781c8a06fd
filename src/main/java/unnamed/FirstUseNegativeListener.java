package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.MainActivity;

/**
 * "Not now" on the first-use dialog closes it; it is not shown again.
 */
public class FirstUseNegativeListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public FirstUseNegativeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
