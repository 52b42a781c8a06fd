/*
 * Dialog button listener that closes the dialog it is attached to.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopStepActivity;

public class ExShopStepDismissListener implements DialogInterface.OnClickListener {

    public final ExShopStepActivity activity;

    public ExShopStepDismissListener(ExShopStepActivity activity) {
        this.activity = activity;
    }

    /**
     * The which argument is ignored, so every button on the dialog just dismisses it.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
