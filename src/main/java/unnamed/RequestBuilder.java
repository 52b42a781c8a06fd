package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request being put together for HttpRequests: its URL and parameters.
 */
public abstract class RequestBuilder {
    public String url;
    public Map<String, String> params = new LinkedHashMap<>();

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public abstract RequestCall build();
}
