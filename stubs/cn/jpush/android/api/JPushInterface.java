// Stand-in for the JPush SDK's entry point (cn.jpush.android.api): no push server is contacted.
// setAlias answers through the app's JPushMessageReceiver (broadcast ACTION_RECEIVE_MESSAGE to
// this package); a custom message handed to receiveMessage reaches the app's receivers as the
// SDK's broadcast does.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    /** Extras of the alias answer read by JPushMessageReceiver. */
    public static final String EXTRA_OPERATION = "stub.jpush.OPERATION";
    public static final String EXTRA_ALIAS = "stub.jpush.ALIAS";
    public static final String EXTRA_ERROR_CODE = "stub.jpush.ERROR_CODE";
    public static final String OPERATION_ALIAS = "alias";

    /** Answers (error code 0) through the app's JPushMessageReceiver. */
    public static void setAlias(Context context, int sequence, String alias) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_OPERATION, OPERATION_ALIAS);
        intent.putExtra(EXTRA_ALIAS, alias);
        intent.putExtra(EXTRA_ERROR_CODE, 0);
        context.sendBroadcast(intent);
    }

    /** Delivers a custom message as the SDK does (broadcast MESSAGE_RECEIVED to this package). */
    public static void receiveMessage(Context context, String message, String extrasJson) {
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_EXTRA, extrasJson == null ? "" : extrasJson);
        context.sendBroadcast(intent);
    }
}
