// Stand-in for the Weibo SDK's app registration (com.sina.weibo.sdk.auth): taken, not used (no Weibo here).
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
