package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {
    private BackendServer server;
    private HttpResponse<String> response;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String path, String form, String... headers) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + path));
        if (headers.length > 0) b.headers(headers);
        if (form != null) b.header("Content-Type", "application/x-www-form-urlencoded");
        b.method(method, form == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(form));
        response = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString());
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    @Test
    public void loginChecksThePassword() throws Exception {
        JsonObject user = call("POST", "/rest/v1/auth/login", "telephone=%2B8613800000002&password=guide-pass");
        assertEquals(200, response.statusCode());
        assertEquals("guide-api-key", user.get("apiKey").getAsString());
        assertTrue(user.get("guide").getAsBoolean());
        assertTrue(!user.has("password"));

        JsonObject error = call("POST", "/rest/v1/auth/login", "email=guide@example.com&password=wrong");
        assertEquals(401, response.statusCode());
        assertTrue(error.has("message"));
    }

    @Test
    public void userRoutesNeedAnApiKeyOrToken() throws Exception {
        call("GET", "/rest/v1/users/1", null);
        assertEquals(401, response.statusCode());
        assertEquals("Li", call("GET", "/rest/v1/users/1", null, "apiKey", "tourist-api-key").get("lastname").getAsString());

        call("POST", "/ms/uaa/oauth/token", "grant_type=password&username=tourist@example.com&password=nope");
        assertEquals(401, response.statusCode());
        String token = call("POST", "/ms/uaa/oauth/token", "grant_type=password&username=tourist@example.com&password=tourist-pass")
                .get("access_token").getAsString();
        call("GET", "/ms/v2/users/statistics", null, "Authorization", "Bearer " + token);
        assertEquals(200, response.statusCode());
    }

    @Test
    public void unknownRouteIs404() throws Exception {
        assertTrue(call("GET", "/rest/v1/nothing/here", null, "apiKey", "tourist-api-key").has("message"));
        assertEquals(404, response.statusCode());
    }
}
