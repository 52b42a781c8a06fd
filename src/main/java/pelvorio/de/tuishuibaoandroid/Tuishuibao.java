/*
 * Sets up the application object when the process starts and keeps it and a WeChat API handle in
 * static fields. Screens reach the context through getContext, which needs onCreate to have run
 * first because instance is null until then.
 */
package pelvorio.de.tuishuibaoandroid;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import pelvorio.de.tuishuibaoandroid.code.base.BaseApplication;

/**
 * The application: keeps the app context and the WeChat API for the screens.
 */
public class Tuishuibao extends BaseApplication {

    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    public static Tuishuibao instance;
    public static IWXAPI wxApi;

    @Override
    public void onCreate() {
        instance = this;
        // Set before super.onCreate, so the loader has a context before BaseApplication builds the
        // application component.
        unnamed.ImageLoader.context = getApplicationContext();
        super.onCreate();
        wxApi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
    }

    public static Tuishuibao getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
