/*
 * Collects form fields in the inherited params map, then build() pairs them with the inherited url
 * into a POST request and wraps it in a RequestCall. Call params() as often as needed before
 * build().
 */
package unnamed;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * A POST request; the parameters are sent as form fields.
 */
public class PostFormBuilder extends RequestBuilder {

    /**
     * A null map is skipped. Entries are merged into the fields already held, so repeated calls
     * add up, with a repeated key taking the newer value, and this is returned for chaining.
     */
    public PostFormBuilder params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    @Override
    public RequestCall build() {
        FormBody.Builder body = new FormBody.Builder();
        // Each entry becomes one form field in the map's iteration order. An empty map still gives
        // a POST, with an empty form body.
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        return new RequestCall(new Request.Builder().url(url).post(body.build()).build());
    }
}
