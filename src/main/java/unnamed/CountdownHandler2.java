/*
 * Runs on the main thread and, for each message, draws the telephone screen's countdown button
 * from activity.countdownSeconds. It shows the seconds while any remain; at zero it restores the
 * label, makes the button clickable and sets the count back to 60 for the next send.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.UpdateTelephoneActivity;

/**
 * Each tick of the code countdown of the telephone change screen.
 */
public class CountdownHandler2 extends Handler {
    public final UpdateTelephoneActivity activity;

    public CountdownHandler2(UpdateTelephoneActivity activity) {
        // Binding to the main looper makes the view updates below run on the UI thread, even when
        // the message is sent from a background thread.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.countdownSeconds > 0) {
            activity.tvTestCode.setText(String.format(activity.getResources().getString(R.string.label_resend_code), activity.countdownSeconds));
        } else {
            // The reset to 60 happens before any new countdown starts, so the next run counts a
            // full minute.
            activity.countdownSeconds = 60;
            activity.tvTestCode.setText(R.string.label_send_code);
            activity.tvTestCode.setClickable(true);
        }
    }
}
