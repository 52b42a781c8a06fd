package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * The answer to asking for a verification code.
 */
public class VerficationModel {

    public String verificationCode;

    public String getVerificationCode() {
        return verificationCode;
    }
}
