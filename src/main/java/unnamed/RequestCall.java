/*
 * Sends a prepared OkHttp Request asynchronously on HttpRequests.client() and reports each stage
 * to a ResponseParser. onBefore runs on the calling thread before the call is queued, and
 * parseResponse runs on OkHttp's callback thread. Every onResponse or onError call is posted to
 * the main looper, so UI code in them needs no thread switch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request, run in the background; the parser's answer comes back on the main thread.
 * A reply that is not 2xx counts as an error.
 */
public class RequestCall {
    public final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final ResponseParser<T> parser) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Every callback of this call receives the same id, 0.
        final int id = 0;
        parser.onBefore(request, id);
        HttpRequests.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> parser.onError(call, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Example: a 404 reply skips parsing, and onError gets an IOException whose
                    // message ends in 404.
                    if (!response.isSuccessful()) {
                        IOException e = new IOException("request failed, response's code is : " + response.code());
                        main.post(() -> parser.onError(call, e, id));
                        return;
                    }
                    // Parsing happens before the finally block closes the response, so the parser
                    // can still read the body.
                    T result = parser.parseResponse(response, id);
                    main.post(() -> parser.onResponse(result, id));
                } catch (Exception e) {
                    main.post(() -> parser.onError(call, e, id));
                } finally {
                    // Runs on every path, including the early return and a parse exception.
                    response.close();
                }
            }
        });
    }
}
