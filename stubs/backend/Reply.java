// Stand-in for the app's own server: an answer with its own status or a non-JSON body. A handler
// returns one of these when 200 + JSON (the default for any other return value) does not fit.
package backend;

import java.nio.charset.StandardCharsets;

public class Reply {
    public final int status;
    public final String contentType;
    public final byte[] body;

    public Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** {@code value} as JSON with the given status. */
    public static Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8",
                Router.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }
}
