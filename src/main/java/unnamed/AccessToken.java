package unnamed;

/**
 * A third-party (Weibo) sign-in token: the token, the user id, and whether it can be used.
 */
public class AccessToken {
    private final String token;
    private final String uid;

    public AccessToken(String token, String uid) {
        this.token = token;
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public boolean isValid() {
        return token != null && !token.isEmpty();
    }
}
