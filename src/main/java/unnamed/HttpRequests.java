package unnamed;

import okhttp3.OkHttpClient;

/**
 * Plain HTTP calls outside Retrofit (used by the update check): get() and post() start a request.
 */
public class HttpRequests {
    private static OkHttpClient client;

    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
