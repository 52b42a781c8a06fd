/*
 * Relaunches this app: when started, it opens the package's launch activity and then stops itself;
 * it cannot be bound.
 */
package pelvorio.de.tuishuibaoandroid.code.common;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class killSelfService extends Service {

    public String PackageName = "pelvorio.de.tuishuibaoandroid";
    public static long stopDelayed = 2000;
    public Handler handler = new Handler();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // getLaunchIntentForPackage returns null when the package has no launcher activity.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(PackageName);
        startActivity(launchIntent);

        this.stopSelf();

        return super.onStartCommand(intent, flags, startId);
    }

}
