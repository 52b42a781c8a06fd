// Stand-in for the Weibo SDK's set-up call (install(context, authInfo)), which no registry serves;
// the app's code names it unnamed.WeiboSsoUtils. There is no Weibo here: nothing to set up.
package unnamed;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WeiboSsoUtils {
    public static void install(Context context, AuthInfo info) {
    }
}
