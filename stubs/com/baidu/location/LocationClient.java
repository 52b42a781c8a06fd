// Stand-in for the Baidu location SDK's client (com.baidu.location): there is no positioning
// device, so a started client reports nothing unless a fix was given with setFix (tests); then
// start(), restart() and setFix() on a started client report that fix once to each listener, on
// the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final List<LocationClient> sStarted = new ArrayList<>();
    private static BDLocation sFix;

    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    /** The fix every client reports from now on (null: none); started clients report it now. */
    public static void setFix(BDLocation fix) {
        sFix = fix;
        for (LocationClient client : new ArrayList<>(sStarted)) {
            client.report();
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        if (!mStarted) {
            mStarted = true;
            sStarted.add(this);
            report();
        }
    }

    public void stop() {
        mStarted = false;
        sStarted.remove(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    public void restart() {
        stop();
        start();
    }

    public boolean isStarted() {
        return mStarted;
    }

    private void report() {
        final BDLocation fix = sFix;
        if (fix == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mStarted) {
                    return;
                }
                for (BDLocationListener listener : new ArrayList<>(mListeners)) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }
}
