package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.UpdateEmailActivity;

/**
 * OK on the "verification mail sent" dialog closes the e-mail change screen.
 */
public class EmailDialogClickListener implements DialogInterface.OnClickListener {
    public final UpdateEmailActivity activity;

    public EmailDialogClickListener(UpdateEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
