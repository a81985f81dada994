/*
 * Tests the client's settings and its OAuth 2 authorization-code flow against an HTTP server
 * started in-process on the loopback address. Each test gets a fresh server from the @Before
 * method. Its one handler stores the method, path, Authorization header and decoded form body of
 * the latest request in fields. It answers with whatever status and answer hold, and a test may
 * change those before making its call. The client helper points the auth server base URI at that
 * server, and the assert helpers check the stored request and the token that comes back.
 */
package ai.cuadra.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ai.cuadra.api.authentication.AuthorizationCodeAuthManager;
import ai.cuadra.api.authentication.AuthorizationCodeAuthModel;
import ai.cuadra.api.exceptions.ApiException;
import ai.cuadra.api.http.Headers;
import ai.cuadra.api.http.client.HttpClientConfiguration;
import ai.cuadra.api.http.request.HttpMethod;
import ai.cuadra.api.http.request.HttpRequest;
import ai.cuadra.api.models.OauthToken;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The client's configuration and the OAuth 2 flow through it, against a token endpoint on the
 * loopback address that records what was sent and answers as it is told.
 */
public class ApiClientTest {

    /**
     * Expected back twice: in the authorization URL's query and in the form of the code exchange.
     */
    private static final String REDIRECT_URI = "https://app.example/callback";
    /**
     * The endpoint's default answer; its expires_in of 3600 is the figure that
     * assertExpiresInAnHour checks expiry against.
     */
    private static final String TOKEN_JSON = "{\"access_token\":\"a1\",\"token_type\":\"Bearer\","
            + "\"expires_in\":3600,\"refresh_token\":\"r1\"}";

    private HttpServer server;
    private String authServer;
    /**
     * The handler reads status and answer on each request, so setting them before a call changes
     * what the endpoint sends back; the defaults give a successful token.
     */
    private int status = 200;
    private String answer = TOKEN_JSON;
    /**
     * These hold only the latest request, since each request overwrites them; a test that calls
     * twice must check between calls.
     */
    private String sentMethod;
    private String sentPath;
    private String sentAuthorization;
    private Map<String, String> sentForm;

    @Before
    public void startTokenEndpoint() throws IOException {
        // Port 0 lets the system pick a free port, so runs never depend on a fixed port being
        // open.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The context "/" matches every path, so the path is recorded rather than routed, and
        // assertTokenPost checks that it was /token.
        server.createContext("/", exchange -> {
            sentMethod = exchange.getRequestMethod();
            sentPath = exchange.getRequestURI().getPath();
            sentAuthorization = exchange.getRequestHeaders().getFirst("Authorization");
            // The body is decoded as form-urlencoded; a request with no body gives an empty map.
            sentForm = parse(read(exchange.getRequestBody()));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The exact length is passed so the response carries that Content-Length, and the
            // headers must be sent before the body is written.
            exchange.sendResponseHeaders(status, body.length);
            // Closing the body stream ends the exchange, and the client's read then completes.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The port is read only after start, from the bound address.
        authServer = "http://localhost:" + server.getAddress().getPort();
    }

    @After
    public void stopTokenEndpoint() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1;) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Splits on "&", skips empty pairs, and splits each pair at its first "=" only. So "a=1&b"
     * gives {a=1, b=""}, and a repeated key keeps its last value.
     */
    private static Map<String, String> parse(String encoded) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String pair : encoded.split("&")) {
            if (!pair.isEmpty()) {
                String[] parts = pair.split("=", 2);
                values.put(URLDecoder.decode(parts[0], "UTF-8"),
                        URLDecoder.decode(parts.length > 1 ? parts[1] : "", "UTF-8"));
            }
        }
        return values;
    }

    /**
     * A null token builds a client with no stored token; the auth server URI sends both authorize
     * and token calls to the local server.
     */
    private ApiClient client(OauthToken token) {
        return new ApiClient.Builder()
                .baseUri(Server.AUTH_SERVER, authServer)
                .authorizationCodeAuthCredentials(new AuthorizationCodeAuthModel.Builder(
                        "client-1", "secret-1", REDIRECT_URI).oauthToken(token).build())
                .build();
    }

    /**
     * A stored token with access "a0" and refresh "r0"; a null expiry counts as never expired, as
     * the validity test shows.
     */
    private static OauthToken token(Long expiry) {
        return new OauthToken.Builder("a0", "Bearer").refreshToken("r0").expiry(expiry).build();
    }

    /**
     * Whole seconds, the same unit as the token's expiry.
     */
    private static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    private void assertTokenPost(String grantType) {
        assertEquals("POST", sentMethod);
        assertEquals("/token", sentPath);
        // The client id and secret, joined by a colon and Base64-encoded, sent as Basic
        // credentials.
        assertEquals("Basic " + Base64.getEncoder().encodeToString(
                "client-1:secret-1".getBytes(StandardCharsets.UTF_8)), sentAuthorization);
        assertEquals(grantType, sentForm.get("grant_type"));
    }

    private static void assertExpiresInAnHour(OauthToken token) {
        assertEquals("a1", token.getAccessToken());
        assertEquals("r1", token.getRefreshToken());
        // Expiry should be now plus 3600. A two-second margin covers the clock moving between the
        // call and this check: a call at 1000 sets 4600, and a check at 1001 computes 4601, a
        // difference of 1, which passes.
        assertTrue(Math.abs(token.getExpiry() - (now() + 3600)) <= 2);
    }

    @Test
    public void clientAnswersFromItsSettings() {
        // Both base URIs and the timeout are set, so each can be read back separately.
        ApiClient client = new ApiClient.Builder()
                .baseUri(Server.ENUM_DEFAULT, "http://localhost:8001")
                .baseUri(Server.AUTH_SERVER, "http://localhost:8002")
                .httpClientConfig(new HttpClientConfiguration.Builder().timeout(12).build())
                .authorizationCodeAuthCredentials(new AuthorizationCodeAuthModel.Builder(
                        "client-1", "secret-1", REDIRECT_URI).build())
                .build();

        // No environment is given, so the default one is expected.
        assertEquals(Environment.PRODUCTION, client.getEnvironment());
        assertEquals("http://localhost:8001", client.getBaseUri(Server.ENUM_DEFAULT));
        // With no argument, getBaseUri answers the ENUM_DEFAULT server's URI.
        assertEquals("http://localhost:8001", client.getBaseUri());
        assertEquals("http://localhost:8002", client.getBaseUri(Server.AUTH_SERVER));
        assertEquals(12, client.timeout());
        assertEquals("client-1", client.getAuthorizationCodeAuth().getOauthClientId());
        assertTrue(client.getAuthorizationCodeAuth().buildAuthorizationUrl()
                .startsWith("http://localhost:8002/authorize?"));
    }

    @Test
    public void authorizationUrlCarriesTheFlowsParameters() throws IOException {
        // The scope holds a space; parse URL-decodes the raw query, so the value compares as "chat
        // embed".
        URI url = URI.create(client(null).getAuthorizationCodeAuth().buildAuthorizationUrl(
                "state-1", Collections.singletonMap("scope", "chat embed")));

        // Joining scheme, authority and path drops the query, leaving the endpoint alone.
        assertEquals(authServer + "/authorize", url.getScheme() + "://" + url.getAuthority()
                + url.getPath());
        Map<String, String> query = parse(url.getRawQuery());
        assertEquals("code", query.get("response_type"));
        assertEquals("client-1", query.get("client_id"));
        assertEquals(REDIRECT_URI, query.get("redirect_uri"));
        assertEquals("state-1", query.get("state"));
        assertEquals("chat embed", query.get("scope"));
    }

    @Test
    public void codeIsExchangedForATokenThatExpiresAfterExpiresIn() throws Exception {
        AuthorizationCodeAuthManager auth = client(null).getAuthorizationCodeAuth();

        assertExpiresInAnHour(auth.fetchToken("code-1"));
        assertTokenPost("authorization_code");
        assertEquals("code-1", sentForm.get("code"));
        assertEquals(REDIRECT_URI, sentForm.get("redirect_uri"));

        // The async form passes an extra parameter, which is expected in the form under its own
        // name.
        assertExpiresInAnHour(auth.fetchTokenAsync("code-2",
                Collections.<String, Object>singletonMap("audience", "api")).get());
        assertTokenPost("authorization_code");
        assertEquals("code-2", sentForm.get("code"));
        assertEquals("api", sentForm.get("audience"));
    }

    @Test
    public void refreshSendsTheStoredRefreshTokenAndSetsExpiry() throws Exception {
        // The stored token has a refresh token and no expiry.
        AuthorizationCodeAuthManager auth = client(token(null)).getAuthorizationCodeAuth();

        assertExpiresInAnHour(auth.refreshToken());
        assertTokenPost("refresh_token");
        assertEquals("r0", sentForm.get("refresh_token"));
        // No scope is stored, so the refresh form must carry no scope key.
        assertFalse(sentForm.containsKey("scope"));

        // Clearing the form makes the next asserts prove that the async call sent its own request,
        // rather than reading the earlier one.
        sentForm = null;
        assertExpiresInAnHour(auth.refreshTokenAsync().get());
        assertTokenPost("refresh_token");
        assertEquals("r0", sentForm.get("refresh_token"));
    }

    @Test
    public void tokenStateDecidesValidityAndTheBearerHeader() {
        // Without any token, validate marks the manager invalid and sets the "not authorized"
        // message.
        AuthorizationCodeAuthManager missing = client(null).getAuthorizationCodeAuth();
        missing.validate();
        assertFalse(missing.isValid());
        assertEquals("AuthorizationCodeAuth - Client is not authorized. An OAuth token is needed "
                + "to make API calls.", missing.getErrorMessage());

        // An expiry 10 seconds in the past counts as expired and gets a separate message.
        AuthorizationCodeAuthManager expired = client(token(now() - 10)).getAuthorizationCodeAuth();
        assertTrue(expired.isTokenExpired());
        expired.validate();
        assertFalse(expired.isValid());
        assertEquals("AuthorizationCodeAuth - The oAuth token is expired. A valid token is needed "
                + "to make API calls.", expired.getErrorMessage());

        assertFalse(client(token(null)).getAuthorizationCodeAuth().isTokenExpired());
        AuthorizationCodeAuthManager valid = client(token(now() + 60)).getAuthorizationCodeAuth();
        assertFalse(valid.isTokenExpired());
        valid.validate();
        assertTrue(valid.isValid());
        // Null query and form parameters are allowed here; apply is expected to add a Bearer
        // header built from the stored access token "a0".
        HttpRequest request = new HttpRequest(HttpMethod.GET,
                new StringBuilder("http://localhost/chat"), new Headers(), null, null);
        assertEquals("Bearer a0", valid.apply(request).getHeaders().value("authorization"));
    }

    @Test
    public void refusedTokenRequestThrowsApiExceptionWithTheStatus() throws Exception {
        // The endpoint refuses with 400 and an OAuth error body instead of a token.
        status = 400;
        answer = "{\"error\":\"invalid_grant\"}";
        AuthorizationCodeAuthManager auth = client(null).getAuthorizationCodeAuth();
        try {
            auth.fetchToken("bad-code");
            fail("a refused code must throw");
        } catch (ApiException e) {
            assertEquals(400, e.getResponseCode());
        }
        try {
            // On the async path, the same failure comes out of get() wrapped in an
            // ExecutionException whose cause is the ApiException.
            auth.fetchTokenAsync("bad-code").get();
            fail("a refused code must fail the future");
        } catch (ExecutionException e) {
            assertEquals(400, ((ApiException) e.getCause()).getResponseCode());
        }
    }
}
