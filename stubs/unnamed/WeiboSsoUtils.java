// Stand-in for the Weibo SDK's set-up call (install(context, authInfo)), which no registry serves;
// the app's code names it unnamed.WeiboSsoUtils. It keeps the app's AuthInfo; nothing else to set up.
package unnamed;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WeiboSsoUtils {
    public static AuthInfo authInfo;

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }
}
