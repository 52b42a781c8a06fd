package unnamed;

import android.app.Activity;

import com.sina.weibo.sdk.auth.BaseSsoHandler;

/**
 * Weibo sign-in for an activity. With no Weibo app on the device, authorize reports the error
 * "not installed" to the callback.
 */
public class WeiboSsoHandler extends BaseSsoHandler {

    public WeiboSsoHandler(Activity activity) {
        super(activity);
    }

    public void authorize(AuthCallback callback) {
        if (!isWbAppInstalled()) {
            callback.onAuthError(new AuthResponse(ERROR_NOT_INSTALLED));
        }
    }
}
