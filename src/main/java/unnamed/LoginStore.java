/*
 * Saves the access token, refresh token and an absolute expiry time of an MS login in the myPref
 * preferences. Reads the two tokens back, giving an empty string when none is stored.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;

/**
 * Keeps the MS token of the login.
 */
public class LoginStore {

    public static void saveLogin(Context context, MsLoginModel login) {
        PrefsHelper.putString(context, "myPref", "access_token", login.getAccess_token());
        PrefsHelper.putString(context, "myPref", "refresh_token", login.getRefresh_token());
        // expires_in is taken as seconds and stored as an epoch time in milliseconds. For example,
        // 3600 saved at time t gives t + 3,600,000.
        PrefsHelper.putLong(context, "myPref", "token_expires_at",
                System.currentTimeMillis() + login.getExpires_in() * 1000);
    }

    public static String accessToken(Context context) {
        return PrefsHelper.getString(context, "myPref", "access_token", "");
    }

    public static String refreshToken(Context context) {
        return PrefsHelper.getString(context, "myPref", "refresh_token", "");
    }
}
