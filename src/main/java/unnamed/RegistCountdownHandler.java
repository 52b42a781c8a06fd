/*
 * Drives RegistActivity's verify-code control from countdown messages posted to this handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity;

public class RegistCountdownHandler extends Handler {
    public final RegistActivity activity;

    public RegistCountdownHandler(final RegistActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        // -9: countdown tick, -8: countdown finished
        if (msg.what == -9) {
            // The countdown string resource is filled in with the activity's count at the moment
            // the message is handled.
            final String formatedText = String.format(activity.getResources().getString(R.string.countdowntizi), activity.getCountdown());
            activity.verifyCode.setText(formatedText);
        } else if (msg.what == -8) {
            activity.verifyCode.setText(R.string.regetverifycode);
            activity.verifyCode.setClickable(true);
            // The control becomes clickable again and the count goes back to 60, so the next
            // request starts a fresh countdown. Other what values are ignored.
            activity.setCountdown(60);
        }
    }
}
