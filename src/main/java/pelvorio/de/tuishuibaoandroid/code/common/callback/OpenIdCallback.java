package pelvorio.de.tuishuibaoandroid.code.common.callback;

/**
 * Receives the WeChat authorization code that WXEntryActivity gets back.
 */
public interface OpenIdCallback {
    void getTokenSuccess(String code);
}
