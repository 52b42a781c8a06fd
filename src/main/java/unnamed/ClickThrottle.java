/*
 * Treats any call within 2000 ms of the last accepted click as a double click, and only accepted
 * clicks move lastClickTime forward.
 */
package unnamed;

import android.os.SystemClock;

public class ClickThrottle {
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    public static long lastClickTime = 0;

    public static boolean isDoubleClick() {
        boolean cond = false;
        long currentTime = SystemClock.elapsedRealtime();
        long timeD = currentTime - lastClickTime;
        // Example: a click accepted at 10000 and a call at 11500 gives 1500 < 2000, so the result
        // is true and lastClickTime stays 10000.
        if (timeD < MIN_CLICK_DELAY_TIME) {
            cond = true;
        } else lastClickTime = currentTime;
        return cond;
    }
}
