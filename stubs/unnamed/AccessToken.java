// Stand-in for the Weibo SDK's access token, which no registry serves; the app's code names it
// unnamed.AccessToken. Only what the login screen reads.
package unnamed;

import android.text.TextUtils;

public class AccessToken {
    public String token;
    public String uid;

    public boolean isValid() {
        return !TextUtils.isEmpty(token);
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }
}
