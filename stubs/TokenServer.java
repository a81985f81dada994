/*
 * TokenServer: a stand-in of the OAuth 2 authorization server, which is a sign-in service that
 * can't be had here. It is not part of the library. It serves the two endpoints that the library
 * calls, on this machine's loopback address:
 *
 *   GET  /authorize  issues a one-time code and redirects to redirect_uri with code and state.
 *   POST /token      checks the Basic client credentials it was started with, then exchanges a
 *                    code it issued (grant_type=authorization_code) or a refresh token it issued
 *                    (grant_type=refresh_token) for a new token, answered as RFC 6749 JSON.
 *
 * Start it with: java stubs/TokenServer.java PORT CLIENT_ID CLIENT_SECRET
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class TokenServer {

    private static final long EXPIRES_IN = 3600;

    private final String clientId;
    private final String basicCredentials;
    // Each issued code, with the redirect URI and scope it was issued for; a code is taken once.
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    private final Set<String> refreshTokens = ConcurrentHashMap.newKeySet();

    TokenServer(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.basicCredentials = "Basic " + Base64.getEncoder().encodeToString(
                (clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        TokenServer tokens = new TokenServer(args[1], args[2]);
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/authorize", tokens::authorize);
        server.createContext("/token", tokens::token);
        server.start();
        System.out.println("Token server stand-in listening on port " + port);
    }

    private void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String redirectUri = query.get("redirect_uri");
        if (!"GET".equals(exchange.getRequestMethod()) || !"code".equals(query.get("response_type"))
                || !clientId.equals(query.get("client_id")) || redirectUri == null) {
            send(exchange, 400, "{\"error\":\"invalid_request\"}");
            return;
        }
        String code = UUID.randomUUID().toString();
        codes.put(code, new String[] {redirectUri, query.get("scope")});
        String location = redirectUri + (redirectUri.contains("?") ? "&" : "?") + "code=" + code;
        if (query.get("state") != null) {
            location += "&state=" + URLEncoder.encode(query.get("state"), "UTF-8");
        }
        exchange.getResponseHeaders().set("Location", location);
        send(exchange, 302, "");
    }

    private void token(HttpExchange exchange) throws IOException {
        if (!basicCredentials.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            send(exchange, 401, "{\"error\":\"invalid_client\"}");
            return;
        }
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(),
                StandardCharsets.UTF_8));
        String grantType = form.get("grant_type");
        String scope = null;
        boolean granted = false;
        if ("authorization_code".equals(grantType) && form.get("code") != null) {
            String[] issued = codes.remove(form.get("code"));
            granted = issued != null && issued[0].equals(form.get("redirect_uri"));
            scope = issued == null ? null : issued[1];
        } else if ("refresh_token".equals(grantType) && form.get("refresh_token") != null) {
            granted = refreshTokens.contains(form.get("refresh_token"));
            scope = form.get("scope");
        }
        if (!granted) {
            send(exchange, 400, "{\"error\":\"invalid_grant\"}");
            return;
        }
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.add(refreshToken);
        send(exchange, 200, "{\"access_token\":\"" + UUID.randomUUID() + "\",\"token_type\":\"Bearer\""
                + ",\"expires_in\":" + EXPIRES_IN + ",\"refresh_token\":\"" + refreshToken + "\""
                + (scope == null ? "" : ",\"scope\":\"" + scope.replace("\"", "") + "\"") + "}");
    }

    private static Map<String, String> parse(String encoded) throws IOException {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                values.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
