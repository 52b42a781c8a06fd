// Stand-in for the Baidu map SDK's initializer (com.baidu.mapapi): keeps the application context
// that the map stand-ins use to read the app's images.
package com.baidu.mapapi;

import android.app.Application;
import android.content.Context;

public class SDKInitializer {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    /** The context given to initialize, else the running application, else null. */
    public static Context getContext() {
        if (sContext != null) {
            return sContext;
        }
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
