package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * A token login answer.
 */
public class MsLoginModel {

    public long expires_in;

    public long getExpires_in() {
        return expires_in;
    }
}
