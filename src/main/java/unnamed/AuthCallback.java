package unnamed;

/**
 * What a third-party sign-in (Weibo) reports: a token, an error, or a cancel.
 */
public interface AuthCallback {
    void onAuthSuccess(AccessToken token);

    void onAuthError(AuthResponse errorMessage);

    void cancel();
}
