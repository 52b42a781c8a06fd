// Stand-in for the Weibo SDK's sign-in listener, which no registry serves; the app's code names it
// unnamed.AuthCallback. Members as the login screen implements them.
package unnamed;

public interface AuthCallback {
    void onAuthSuccess(AccessToken token);

    void onAuthError(AuthResponse errorMessage);

    void cancel();
}
