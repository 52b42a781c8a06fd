// Stand-in for the app's own server (request side): one call as a route handler sees it, with its
// path parameters, query, form fields, JSON body, multipart parts, headers and current user.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Request {

    /** One part of a multipart body: its file name (null for a plain field) and its bytes. */
    public static class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** The path with /rest/ or /ms/ stripped, e.g. "v1/users/1". */
    public final String path;
    public final Headers headers;
    public final byte[] body;
    public final Map<String, String> pathParams = new HashMap<>();
    public final Map<String, String> query;
    /** Form fields: from an x-www-form-urlencoded body, and the plain (file-less) parts of a multipart body. */
    public final Map<String, String> form = new HashMap<>();
    /** Multipart parts by name (a name may repeat, e.g. a Part[] upload). */
    public final Map<String, List<Part>> parts = new HashMap<>();
    /** The signed-in user (by apiKey or Bearer token), or null. */
    public JsonObject user;

    Request(String method, String path, String rawQuery, Headers headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        this.query = decodeForm(rawQuery);
        String type = contentType();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(decodeForm(new String(body, StandardCharsets.UTF_8)));
        } else if (type.startsWith("multipart/")) {
            readParts(type);
        }
    }

    public String contentType() {
        String t = headers.getFirst("Content-Type");
        return t == null ? "" : t.toLowerCase();
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    public String path(String name) {
        return pathParams.get(name);
    }

    /** A path parameter as a number; a bad one answers 400. */
    public long pathLong(String name) {
        try {
            return Long.parseLong(pathParams.get(name));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "bad " + name + ": " + pathParams.get(name));
        }
    }

    public String query(String name) {
        return query.get(name);
    }

    public String form(String name) {
        return form.get(name);
    }

    /** The body parsed as JSON (null when empty). */
    public JsonElement json() {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        return s.isEmpty() ? null : JsonParser.parseString(s);
    }

    /** The first part named {@code name}, or null. */
    public Part part(String name) {
        List<Part> l = parts.get(name);
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    /** The current user's id; only for routes that need a user. */
    public long userId() {
        return Data.num(user, "userId");
    }

    static Map<String, String> decodeForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    /** Splits a multipart body; the text is read as ISO-8859-1 so that each char is one byte. */
    private void readParts(String type) {
        Matcher bm = BOUNDARY.matcher(headers.getFirst("Content-Type"));
        if (!bm.find()) throw new HttpError(400, "multipart body without boundary");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String[] sections = all.split(Pattern.quote("--" + bm.group(1)));
        for (int i = 1; i < sections.length; i++) {
            String sec = sections[i];
            if (sec.startsWith("--")) break;                        // closing boundary
            int split = sec.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = sec.substring(0, split);
            String content = sec.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = null, filename = null, ctype = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher n = NAME.matcher(line.substring(line.indexOf(':') + 1));
                    if (n.find()) name = n.group(1);
                    Matcher f = FILENAME.matcher(line);
                    if (f.find()) filename = f.group(1);
                } else if (lower.startsWith("content-type:")) {
                    ctype = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name == null) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            parts.computeIfAbsent(name, k -> new ArrayList<>()).add(new Part(name, filename, ctype, bytes));
            if (filename == null) form.putIfAbsent(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
