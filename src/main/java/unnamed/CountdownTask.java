package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity;

/**
 * Counts the registration screen's code countdown down once a second: -9 a tick, -8 the end.
 */
public class CountdownTask implements Runnable {
    public final RegistActivity activity;

    public CountdownTask(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int ticks = activity.countdown;
        while (ticks-- > 0) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            activity.getHandler().sendEmptyMessage(-9);
        }
        activity.getHandler().sendEmptyMessage(-8);
    }
}
