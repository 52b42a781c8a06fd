/*
 * Receives JPush alias operation results and, on success, saves the message's alias in the private
 * SharedPreferences file "myPref" under the key "alias".
 */
package pelvorio.de.tuishuibaoandroid.code.moudle.jpush;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushRequestReceiver extends JPushMessageReceiver {

    private final String TAG = "JPushRequestReceiver";
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        // Error code 0 marks success; any other code leaves the stored alias unchanged.
        if (jPushMessage.getErrorCode() == 0) {
            //保存alias
            SharedPreferences.Editor editor = context.getSharedPreferences("myPref", Context.MODE_PRIVATE).edit();
            editor.putString("alias", jPushMessage.getAlias());
            editor.apply();
        }
    }

}
