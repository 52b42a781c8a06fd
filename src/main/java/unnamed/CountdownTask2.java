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
        while (ResetActivity.decrementCountdown(activity) > 0) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            ResetActivity.getCountdownHandler(activity).sendEmptyMessage(0);
        }
    }
}
