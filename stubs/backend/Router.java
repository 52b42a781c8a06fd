// Stand-in for the app's own server (routing): maps "VERB path/{param}" templates to handlers,
// strips the /rest/ or /ms/ prefix of the app's two base URLs, finds the current user from the
// "apiKey" header or an "Authorization: Bearer" token, and writes answers and errors as JSON.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Router implements HttpHandler {

    public static final Gson GSON = new Gson();

    /** A route's work. The result is sent as JSON with 200; a {@link Reply} as it is; null as an empty 200. */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] segments;
        final boolean needsUser;
        final Handler handler;
        final int literals;

        Route(String method, String template, boolean needsUser, Handler handler) {
            this.method = method;
            this.segments = template.split("/");
            this.needsUser = needsUser;
            this.handler = handler;
            int n = 0;
            for (String s : segments) if (!s.startsWith("{")) n++;
            this.literals = n;
        }

        boolean matches(String[] path, Request req) {
            if (path.length != segments.length) return false;
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    if (path[i].isEmpty()) return false;
                } else if (!segments[i].equals(path[i])) {
                    return false;
                }
            }
            if (req != null) {
                for (int i = 0; i < path.length; i++) {
                    if (segments[i].startsWith("{")) {
                        req.pathParams.put(segments[i].substring(1, segments[i].length() - 1),
                                URLDecoder.decode(path[i].replace("+", "%2B"), StandardCharsets.UTF_8));
                    }
                }
            }
            return true;
        }
    }

    private final Data data;
    private final List<Route> routes = new ArrayList<>();

    public Router(Data data) {
        this.data = data;
    }

    /** A route anyone may call, e.g. {@code open("POST v1/auth/login", handler)}. */
    public void open(String spec, Handler handler) {
        add(spec, false, handler);
    }

    /** A route that answers 401 unless the call carries a valid apiKey or Bearer token. */
    public void user(String spec, Handler handler) {
        add(spec, true, handler);
    }

    private void add(String spec, boolean needsUser, Handler handler) {
        String[] verbAndPath = spec.trim().split("\\s+", 2);
        routes.add(new Route(verbAndPath[0].toUpperCase(), strip(verbAndPath[1]), needsUser, handler));
    }

    /** "/rest/v1/users/1" and "/ms/v1/users/1" both give "v1/users/1". */
    static String strip(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        if (p.startsWith("rest/")) p = p.substring(5);
        else if (p.startsWith("ms/")) p = p.substring(3);
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (HttpError e) {
            reply = error(e.status, e.getMessage());
        } catch (JsonParseException | NumberFormatException | IllegalStateException e) {
            reply = error(400, String.valueOf(e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, String.valueOf(e));
        }
        if (reply.contentType != null) ex.getResponseHeaders().set("Content-Type", reply.contentType);
        int length = reply.body == null || reply.body.length == 0 ? -1 : reply.body.length;
        ex.sendResponseHeaders(reply.status, length);
        try (OutputStream out = ex.getResponseBody()) {
            if (length > 0) out.write(reply.body);
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod().toUpperCase();
        String path = strip(ex.getRequestURI().getRawPath());
        String[] parts = path.split("/", -1);
        Route best = null;
        for (Route r : routes) {
            if (r.method.equals(method) && r.matches(parts, null) && (best == null || r.literals > best.literals)) {
                best = r;
            }
        }
        if (best == null) throw new HttpError(404, "no route " + method + " " + path);
        Request req = new Request(method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(),
                ex.getRequestBody().readAllBytes());
        best.matches(parts, req);
        Object result;
        synchronized (data) {                      // one call at a time over the shared state
            req.user = currentUser(req);
            if (best.needsUser && req.user == null) throw new HttpError(401, "not signed in");
            result = best.handler.handle(req);
        }
        if (result instanceof Reply) return (Reply) result;
        if (result == null) return new Reply(200, null, null);
        return Reply.json(200, result);
    }

    private JsonObject currentUser(Request req) {
        JsonObject user = data.userByApiKey(req.header("apiKey"));
        String auth = req.header("Authorization");
        if (user == null && auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            user = data.userByAccessToken(auth.substring(7).trim());
        }
        return user;
    }

    static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return Reply.json(status, o);
    }
}
