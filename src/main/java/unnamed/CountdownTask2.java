/*
 * On a background thread, lowers ResetActivity's countdown once a second through its static
 * accessors, then signals the activity's countdown handler so the button is redrawn.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ResetActivity;

/**
 * Counts the forgotten-password screen's code countdown down once a second.
 */
public class CountdownTask2 implements Runnable {
    public final ResetActivity activity;

    public CountdownTask2(ResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int remaining = ResetActivity.getCountdown(activity);
        // From 60 the stored value goes 59 … 0. A message follows each one-second sleep, so the
        // last message arrives with 0 and the handler restores the button. An interrupt returns at
        // once with no further message.
        while (remaining-- > 0) {
            ResetActivity.setCountdown(activity, remaining);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            ResetActivity.getCountdownHandler(activity).sendEmptyMessage(0);
        }
    }
}
