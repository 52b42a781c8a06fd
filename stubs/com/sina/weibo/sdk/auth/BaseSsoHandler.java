// Stand-in for the Weibo SDK's sign-in handler base (com.sina.weibo.sdk.auth): no Weibo app and no
// Weibo server here, so isWbAppInstalled() is false, no sign-in is ever started and the activity
// result a(requestCode, resultCode, data) forwarded by the app has nothing to complete. A subclass's
// authorize answers through its callback's failure path ("Weibo is not installed").
package com.sina.weibo.sdk.auth;

import android.app.Activity;
import android.content.Intent;

public class BaseSsoHandler {
    /** Error code a subclass reports when asked to sign in. */
    public static final String ERROR_NOT_INSTALLED = "not_installed";

    public BaseSsoHandler(Activity activity) {
    }

    public boolean isWbAppInstalled() {
        return false;
    }

    /** Activity result of a sign-in: none was started, so there is nothing to do. */
    public void a(int requestCode, int resultCode, Intent data) {
    }
}
