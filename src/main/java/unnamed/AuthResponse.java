package unnamed;

/**
 * A failed third-party sign-in: its error code.
 */
public class AuthResponse {
    private final String errorCode;

    public AuthResponse(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
