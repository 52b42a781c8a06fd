package unnamed;

/**
 * The code of a third-party sign-in, sent on RxBus to the login screen.
 */
public class AuthCodeRequest {

    public String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
