/*
 * On a background thread, lowers activity.countdownSeconds by one each second and posts a message
 * to countdownHandler after each sleep, so the handler redraws the button.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.UpdateTelephoneActivity;

/**
 * Counts the telephone change screen's code countdown down once a second.
 */
public class CountdownRunnable implements Runnable {
    public final UpdateTelephoneActivity activity;

    public CountdownRunnable(UpdateTelephoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int remaining = activity.countdownSeconds;
        // Starting at 3, the loop stores 2, 1 and 0 in turn and posts after each sleep. The
        // handler therefore sees 0 last and resets the button; a count of 0 or less posts nothing.
        while (remaining-- > 0) {
            activity.countdownSeconds = remaining;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt ends the loop silently, leaving the last stored count and sending
                // no final message.
                return;
            }
            activity.countdownHandler.sendEmptyMessage(0);
        }
    }
}
