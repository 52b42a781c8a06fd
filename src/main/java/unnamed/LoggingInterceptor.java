/*
 * An OkHttp interceptor that passes each request on down the chain. Once the response comes back,
 * it writes one debug line tagged ApiClient with the method, URL and status code.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each MS call and its answer's status.
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The log line comes after proceed, so a call that throws an IOException is never logged
        // and the exception reaches the caller.
        Response response = chain.proceed(request);
        Log.d("ApiClient", request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
