// Stand-in for the Weibo SDK's sign-in handler, which no registry serves; the app's code names it
// unnamed.WeiboSsoHandler. No Weibo app is installed on this host and there is no Weibo server, so
// authorize answers through the listener's failure path.
package unnamed;

import android.app.Activity;

import com.sina.weibo.sdk.auth.BaseSsoHandler;

public class WeiboSsoHandler extends BaseSsoHandler {
    public WeiboSsoHandler(Activity activity) {
        super(activity);
    }

    public void authorize(AuthCallback callback) {
        callback.onAuthError(new AuthResponse(ERROR_NOT_INSTALLED, "Weibo is not installed"));
    }
}
