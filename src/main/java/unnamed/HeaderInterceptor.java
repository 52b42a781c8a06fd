/*
 * Adds the stored apiKey header to each request passing through the OkHttp chain. The key is read
 * from preferences on every request, so a newly stored key takes effect on the next call.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import pelvorio.de.tuishuibaoandroid.Tuishuibao;

/**
 * Sends the stored session (the user's apiKey) with every REST call.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String apiKey = PrefsHelper.getString(Tuishuibao.getContext(), "myPref", "apiKey", "");
        Request request = chain.request();
        // With no stored key the request goes out unchanged; otherwise header() replaces any
        // apiKey header already present.
        if (!apiKey.isEmpty()) {
            request = request.newBuilder().header("apiKey", apiKey).build();
        }
        return chain.proceed(request);
    }
}
