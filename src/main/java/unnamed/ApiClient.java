/*
 * Builds and holds two Retrofit instances, one for the REST base URL and one for the MS base URL,
 * and hands out service proxies from them. Both use a Gson with a custom Date adapter, a default
 * Gson converter and the RxJava call adapter. The REST client runs the shared header interceptor,
 * a timeout-logging step and the device-info header. The MS client adds the device-info header, a
 * logging interceptor and a token authenticator. URLs and token are static, so getInstance's
 * single object and setRestBaseUrl share them; setRestBaseUrl rebuilds both Retrofits, and
 * services created before that keep the old URLs.
 */
package unnamed;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * MS/REST API Client
 */
public class ApiClient {

    /**
     * Set lazily by getInstance; volatile so that the double-checked lock there publishes the
     * fully built object to other threads.
     */
    public static volatile ApiClient instance = null;
    public static Interceptor headerInterceptor = new HeaderInterceptor();
    public static String restBaseUrl = "https://api.app-one.example/rest/";
    public static String msBaseUrl = "https://api.app-one.example/ms/";
    /**
     * setRestBaseUrl replaces this only for the two listed test REST URLs; any other URL keeps
     * whatever value it last had.
     */
    public static String authToken =  "YXBnPKLikKZfnNtiORn5NGBeEmSlCAD1GZTiGtAxFtDbNXx8FcmtWzM5EG==";
    public Retrofit restRetrofit;
    public Retrofit msRetrofit;

    /**
     * Reads the static URLs at construction time, so assigning restBaseUrl or msBaseUrl directly
     * afterwards has no effect until setRestBaseUrl rebuilds the Retrofits.
     */
    public ApiClient() {
        restRetrofit = new Retrofit.Builder()
                .baseUrl(restBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(buildRestClient())
                .build();

        msRetrofit = new Retrofit.Builder()
                .baseUrl(msBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(buildAuthClient())
                .build();

    }

    /**
     * The unsynchronized read skips the lock once the instance exists, and the second check inside
     * the lock stops two threads that both saw null from building two clients.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * val must not be null, since switching on a null String throws. The two listed URLs
     * change the MS URL and token; any other URL takes the MS API beside its REST one.
     */
    public void setRestBaseUrl(String val) {
        // Writes the static field, so the new URL is also seen by any ApiClient built later.
        restBaseUrl = val;

        // Test environments use their own MS endpoint and token
        switch (restBaseUrl){
            case "https://qaapi.app-two.example/rest/":
                msBaseUrl = "https://qa.ms.app-two.example/";
                authToken = "YXBoEJFxsDQihJg6SrQ0POmsVJU3SXP4DgGdMYKuXAogRQD4SHS0Rfr2Ti==";
                break;
            case "https://devapi.app-two.example/rest/":
                authToken = "YXBnPKLikKZfnNtiORn5NGBeEmSlCAD1GZTiGtAxFtDbNXx8FcmtWzM5EG==";
                msBaseUrl = "https://qaapi.app-two.example/ms/dev/";
                break;
            // The regex is anchored at the end, so a URL that does not end in "rest/" is copied
            // unchanged, and both APIs then share one base URL.
            default:
                // Any other server serves the MS API beside the REST one: ".../rest/" -> ".../ms/".
                msBaseUrl = restBaseUrl.replaceFirst("rest/$", "ms/");
                break;
        }

        // Rebuilt rather than changed because a Retrofit's base URL is fixed when it is built.
        restRetrofit = new Retrofit.Builder()
                .baseUrl(restBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(buildRestClient())
                .build();

        msRetrofit = new Retrofit.Builder()
                .baseUrl(msBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(buildAuthClient())
                .build();
    }


    /**
     * Proxies bind to whichever restRetrofit is current at the call, so a service should be
     * created after any setRestBaseUrl call it depends on.
     */
    public <T> T createRestService(final Class<T> clazz) {
        return restRetrofit.create(clazz);
    }

    public <T> T createMsService(final Class<T> clazz) {
        return msRetrofit.create(clazz);
    }



    /**
     * OkHttp runs application interceptors in the order they were added: the shared header
     * interceptor first, then the timeout logging, then the device-info header. Connect and read
     * timeouts are 300 seconds each.
     */
    public static OkHttpClient buildRestClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .addInterceptor(chain -> proceedWithTimeout(chain))
                .addInterceptor(new CustomInfoInterceptor2())
                .build();
    }

    /**
     * Prints the stack trace of a socket timeout and rethrows the same exception, so callers still
     * see the failure. Other IOExceptions pass through untouched, and a response is returned as
     * is.
     */
    public static Response proceedWithTimeout(Interceptor.Chain chain) throws IOException {
        Response proceed = null;
        try {
            proceed = chain.proceed(chain.request());
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            throw e;
        }
        return proceed;
    }

    /**
     * Leaves out the shared header interceptor. On a 401 response OkHttp asks the
     * TokenAuthenticator for a request to retry.
     */
    public static OkHttpClient buildAuthClient() {
        return new OkHttpClient.Builder()
            .addInterceptor(new CustomInfoInterceptor2())
            .addInterceptor(new LoggingInterceptor())
            .authenticator(new TokenAuthenticator())
            .connectTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .build();
    }

    /**
     * Add some required info as HTTP Header for each request.
     */
    static class CustomInfoInterceptor2 implements Interceptor {
        public CustomInfoInterceptor2() {
        }

        /**
         * Packs two fixed app values with the running device's brand, model and OS release into
         * one JSON object sent as the custom_info header. Because the values sit in a HashMap, the
         * key order in the JSON is not fixed. addHeader appends, so a request that already carries
         * custom_info ends up with two.
         */
        public Request.Builder addDeviceHeaders(Request.Builder builder) {
            Map<String, String> headerMap = new HashMap<String, String>();
            headerMap.put("custom_device", "android_yts");
            headerMap.put("custom_device_version", "2.4.0");
            headerMap.put("custom_phone_brand", Build.BRAND);
            headerMap.put("custom_phone_model", Build.MODEL);
            headerMap.put("custom_system_version", Build.VERSION.RELEASE);

            Gson gson2 = new Gson();
            String jsonString = gson2.toJson(headerMap);

            builder.addHeader("custom_info", jsonString);
            return builder;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // Requests are immutable, so a builder copy gets the header and the rebuilt request is
            // passed on down the chain.
            Request.Builder builder = chain.request().newBuilder();
            addDeviceHeaders(builder);
            return chain.proceed(builder.build());
        }
    }

    // Gson with a custom adapter for Date fields
    public final Gson createGson() {
        // Called once per Retrofit build, so each build gets its own Gson and its own adapter
        // bound to this client.
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Date.class, new DateTypeAdapter(this));
        return builder.create();
    }

}
