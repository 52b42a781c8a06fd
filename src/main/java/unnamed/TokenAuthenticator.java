/*
 * OkHttp authenticator for 401 replies: returning a request makes OkHttp retry with that bearer
 * token, returning null lets the 401 reach the caller. Tokens are read from LoginStore, and a
 * refreshed login is saved back there before the retry.
 */
package unnamed;

import android.content.Context;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;

/**
 * Answers an MS call's 401: first with the stored token, then once with a refreshed one; when
 * neither works the 401 stands.
 */
public class TokenAuthenticator implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) {
        Context context = Tuishuibao.getContext();
        String token = LoginStore.accessToken(context);
        String sent = response.request().header("Authorization");
        // Nothing is stored, so there is no token to try.
        if (token.isEmpty()) {
            return null;
        }
        // The failed request carried no token or a different one, so the stored token is tried
        // first, without a refresh.
        if (sent == null || !sent.equals("Bearer " + token)) {
            return withToken(response, token);
        }
        String refresh = LoginStore.refreshToken(context);
        // Limits refreshes: no header, 401, retry with stored token, 401; the prior request had no
        // header, so one refresh is tried, and its 401 returns null because the prior request now
        // had one.
        if (refresh.isEmpty() || response.priorResponse() != null && response.priorResponse().request().header("Authorization") != null) {
            return null;
        }
        try {
            // toBlocking().first() waits on OkHttp's calling thread; an error or empty result
            // throws, and the catch turns that into null.
            MsLoginModel login = ApiClient.getInstance().createMsService(UserApi.class)
                    .refreshToken("Basic " + ApiClient.authToken, "refresh_token", "openid", refresh)
                    .toBlocking().first();
            LoginStore.saveLogin(context, login);
            return withToken(response, login.getAccess_token());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Request withToken(Response response, String token) {
        return response.request().newBuilder().header("Authorization", "Bearer " + token).build();
    }
}
