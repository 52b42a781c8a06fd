// Stand-in for the JPush SDK's operation result (cn.jpush.android.api): the answer to an alias request.
package cn.jpush.android.api;

public class JPushMessage {
    private final String alias;
    private final int errorCode;

    public JPushMessage(String alias, int errorCode) {
        this.alias = alias;
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    /** 0 = success. */
    public int getErrorCode() {
        return errorCode;
    }
}
