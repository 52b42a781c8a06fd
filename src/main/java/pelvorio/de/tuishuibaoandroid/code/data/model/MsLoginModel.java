/*
 * Holds a token login answer: two token strings, a token type and an expiry count, with getters
 * for all fields except token_type.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * A token login answer.
 */
public class MsLoginModel {

    public String access_token;
    public String refresh_token;
    public String token_type;
    /**
     * A long, defaulting to 0 when the answer omits it.
     */
    public long expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public long getExpires_in() {
        return expires_in;
    }
}
