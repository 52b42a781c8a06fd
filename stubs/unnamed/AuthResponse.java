// Stand-in for the Weibo SDK's sign-in error message, which no registry serves; the app's code
// names it unnamed.AuthResponse.
package unnamed;

public class AuthResponse {
    public final String errorCode;
    public final String errorMessage;

    public AuthResponse(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
