// Stand-in for the app's own server (its data): the in-memory state of the backend stand-in,
// seeded from stubs/backend/seed.json. Records are Gson JsonObjects whose field names are the
// app's model property names (UserModel, TaxFreeFormModel, ...).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Data {

    /** Lifetime of an access token from uaa/oauth/token, in seconds. */
    public static final long TOKEN_SECONDS = 3600;

    /** Everything the seed file holds: "users", "forms", "stores", ... (see seed.json). */
    public final JsonObject root;

    private final Map<String, Long> accessTokens = new HashMap<>();   // token -> userId
    private final Map<String, Long> tokenExpiry = new HashMap<>();    // token -> millis
    private final Map<String, Long> refreshTokens = new HashMap<>();  // token -> userId

    public Data(JsonObject root) {
        this.root = root;
    }

    /** A fresh copy of stubs/backend/seed.json (read from the class path). */
    public static Data seed() {
        try (InputStream in = Data.class.getResourceAsStream("seed.json")) {
            return fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read backend/seed.json", e);
        }
    }

    public static Data fromJson(String json) {
        return new Data(JsonParser.parseString(json).getAsJsonObject());
    }

    /** The top-level array {@code name} of the seed ("users", "forms", ...), created when absent. */
    public JsonArray list(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    /** The top-level object {@code name} of the seed ("statistics", "wallets", ...), created when absent. */
    public JsonObject map(String name) {
        if (!root.has(name)) root.add(name, new JsonObject());
        return root.getAsJsonObject(name);
    }

    /** The first record of list {@code name} whose {@code field} equals {@code value} (compared as text), or null. */
    public JsonObject find(String name, String field, Object value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.toString().equals(str(o, field))) return o;
        }
        return null;
    }

    /** One more than the largest {@code field} in list {@code name}. */
    public long nextId(String name, String field) {
        long max = 0;
        for (JsonElement e : list(name)) max = Math.max(max, num(e.getAsJsonObject(), field));
        return max + 1;
    }

    // ---- users and sessions ----

    public JsonObject user(long userId) {
        return find("users", "userId", userId);
    }

    /** The user whose telephone or email is {@code login}. */
    public JsonObject userByLogin(String login) {
        if (login == null || login.isEmpty()) return null;
        JsonObject u = find("users", "telephone", login);
        return u != null ? u : find("users", "email", login);
    }

    public JsonObject userByApiKey(String apiKey) {
        return apiKey == null || apiKey.isEmpty() ? null : find("users", "apiKey", apiKey);
    }

    /** The user of a live access token from uaa/oauth/token. */
    public JsonObject userByAccessToken(String token) {
        Long userId = accessTokens.get(token);
        if (userId == null) return null;
        if (tokenExpiry.get(token) < System.currentTimeMillis()) {
            accessTokens.remove(token);
            tokenExpiry.remove(token);
            return null;
        }
        return user(userId);
    }

    /** Gives the user an apiKey when he has none and marks it active; returns it. */
    public String activateApiKey(JsonObject user) {
        if (str(user, "apiKey") == null) user.addProperty("apiKey", UUID.randomUUID().toString());
        user.addProperty("isApiKeyActive", true);
        return str(user, "apiKey");
    }

    /** A new token pair for the user, as the MsLoginModel JSON. */
    public JsonObject issueToken(JsonObject user) {
        long userId = num(user, "userId");
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, userId);
        tokenExpiry.put(access, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        refreshTokens.put(refresh, userId);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", TOKEN_SECONDS);
        o.addProperty("scope", "openid");
        return o;
    }

    /** Trades a refresh token (used once) for a new pair; null when it is unknown. */
    public JsonObject refresh(String refreshToken) {
        Long userId = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        JsonObject user = userId == null ? null : user(userId);
        return user == null ? null : issueToken(user);
    }

    /** The user as the app sees him: no password; the apiKey only for the user himself. */
    public static JsonObject publicUser(JsonObject user, boolean own) {
        JsonObject o = user.deepCopy();
        o.remove("password");
        if (!own) o.remove("apiKey");
        return o;
    }

    // ---- field helpers ----

    /** The field as text, or null when absent or JSON null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The field as a number, 0 when absent. */
    public static long num(JsonObject o, String field) {
        String s = str(o, field);
        return s == null ? 0 : Long.parseLong(s);
    }

    /** The field as a decimal, 0 when absent. */
    public static double dec(JsonObject o, String field) {
        String s = str(o, field);
        return s == null ? 0 : Double.parseDouble(s);
    }
}
