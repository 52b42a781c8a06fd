/*
 * Request variant that builds a GET from the inherited builder. buildRequest ignores its body
 * argument, and body returns null because a GET carries none.
 */
package unnamed;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

public class GetRequest extends BaseRequest {
    public GetRequest(String str, Object obj, Map<String, String> map, Map<String, String> map2, int i) {
        super(str, obj, map, map2, i);
    }

    @Override
    public Request buildRequest(RequestBody requestBody) {
        return this.builder.get().build();
    }

    @Override
    public RequestBody body() {
        return null;
    }
}
