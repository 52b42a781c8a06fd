/*
 * Dismisses the dialog for whichever button was pressed, since onClick does not look at which.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.NewCalculatorActivity;

/**
 * OK on the calculator's first-visit tip closes the tip.
 */
public class TipsDialogClickListener implements DialogInterface.OnClickListener {
    public final NewCalculatorActivity activity;

    public TipsDialogClickListener(NewCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dismiss() also triggers any dismiss listener set on the dialog.
        dialog.dismiss();
    }
}
