package pelvorio.de.tuishuibaoandroid.code.base;

import android.app.Application;

import unnamed.AppModule;

/**
 * Application base: holds the application component that screens inject from.
 */
public class BaseApplication extends Application {

    public AppModule applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationComponent = new AppModule();
    }

    public AppModule getApplicationComponent() {
        return applicationComponent;
    }
}
