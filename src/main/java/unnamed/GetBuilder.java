/*
 * Builds an OkHttp GET request from the base url, adds every collected parameter to its query, and
 * wraps the request in a RequestCall.
 */
package unnamed;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A GET request; the parameters go into the query.
 */
public class GetBuilder extends RequestBuilder {

    public GetBuilder params(Map<String, String> params) {
        // A null map is ignored, and a key given twice keeps its last value because every
        // parameter goes into one map.
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    @Override
    public RequestCall build() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // addQueryParameter percent-encodes names and values, so callers pass them raw.
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return new RequestCall(new Request.Builder().url(builder.build()).get().build());
    }
}
