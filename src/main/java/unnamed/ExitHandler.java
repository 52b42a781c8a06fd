package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity;

/**
 * Three seconds after the first back press, a back press asks again before leaving.
 */
public class ExitHandler implements Runnable {
    public final NewLoginActivity activity;

    public ExitHandler(NewLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPressed = false;
    }
}
