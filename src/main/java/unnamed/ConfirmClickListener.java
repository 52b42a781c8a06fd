/*
 * Dialog button listener that asks the activity's presenter to save a referrer, identified by user
 * id, e-mail or telephone, for the current user.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.ReferenceUserActivity;

/**
 * The confirmed referrer (by user id, e-mail or telephone) is sent to the server.
 */
public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ReferenceUserActivity activity;
    public final String userId;
    public final String email;
    public final String phone;

    public ConfirmClickListener(ReferenceUserActivity activity, String userId, String email, String phone) {
        this.activity = activity;
        this.userId = userId;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // activity.userId is read from the activity when the button is pressed, while the
        // referrer's id, e-mail and phone were captured at construction; which is ignored, so any
        // button this is set on saves.
        activity.mPresenter.saveReference(activity.userId, userId, email, phone, activity);
    }
}
