/*
 * Example: runs the OAuth 2 authorization code flow of the library against the token server
 * whose URL it is given (README starts the stand-in in stubs/ for it), then prints a chat request.
 */

import ai.cuadra.api.ApiClient;
import ai.cuadra.api.ApiHelper;
import ai.cuadra.api.Server;
import ai.cuadra.api.authentication.AuthorizationCodeAuthModel;
import ai.cuadra.api.models.Chat;
import ai.cuadra.api.models.ContentEx;
import ai.cuadra.api.models.InlineDataEx;
import ai.cuadra.api.models.OauthToken;

import io.apimatic.okhttpclient.adapter.OkClient;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class Example {

    public static void main(String[] args) throws Exception {
        // The arguments are, in order, the token server's URL, the client id and the client
        // secret; with fewer than three, this throws ArrayIndexOutOfBoundsException.
        String authServer = args[0];
        String clientId = args[1];
        String clientSecret = args[2];
        String redirectUri = "http://localhost/callback";

        ApiClient client = client(authServer,
                new AuthorizationCodeAuthModel.Builder(clientId, clientSecret, redirectUri).build());
        String authorizationUrl = client.getAuthorizationCodeAuth().buildAuthorizationUrl("xyz");
        System.out.println("Authorization URL: " + authorizationUrl);

        // Follow the URL as a browser would, and read the code from the redirect.
        HttpURLConnection consent = (HttpURLConnection) new URL(authorizationUrl).openConnection();
        // Redirects are not followed, so the Location header of the 3xx answer can be read.
        consent.setInstanceFollowRedirects(false);
        String location = consent.getHeaderField("Location");
        String code = location.replaceAll(".*[?&]code=([^&]*).*", "$1");
        System.out.println("Redirected to: " + location);

        OauthToken token = client.getAuthorizationCodeAuth().fetchToken(code);
        System.out.println("Token: " + token);

        // The model has no setters, and ApiClient builds its manager from the model, so the
        // fetched token is attached by building a new model and client.
        client = client(authServer, new AuthorizationCodeAuthModel.Builder(clientId, clientSecret,
                redirectUri).oauthToken(token).build());
        client.getAuthorizationCodeAuth().validate();
        System.out.println("Token valid: " + client.getAuthorizationCodeAuth().isValid());

        OauthToken refreshed = client.getAuthorizationCodeAuth().refreshToken();
        System.out.println("Refreshed token: " + refreshed);
        // The refreshed token is attached the same way, so isTokenExpired below checks it rather
        // than the first token.
        client = client(authServer, new AuthorizationCodeAuthModel.Builder(clientId, clientSecret,
                redirectUri).oauthToken(refreshed).build());
        System.out.println("Refreshed token expired: "
                + client.getAuthorizationCodeAuth().isTokenExpired());

        // The second content part carries its image as inline data with a MIME type.
        Chat chat = new Chat.Builder("model-1", Arrays.asList(
                new ContentEx.Builder("What is in this picture?").build(),
                new ContentEx.Builder("A picture").inlineData(new InlineDataEx.Builder()
                        .mimeType("image/png").data("iVBORw0KGgo=").build()).build()))
                .build();
        System.out.println("Chat request: " + ApiHelper.serialize(chat));
        OkClient.shutdown();
    }

    /**
     * Only AUTH_SERVER is redirected, which is where the token controller posts /token; the API
     * server keeps the builder's default URL.
     */
    private static ApiClient client(String authServer, AuthorizationCodeAuthModel credentials) {
        return new ApiClient.Builder()
                .baseUri(Server.AUTH_SERVER, authServer)
                .authorizationCodeAuthCredentials(credentials)
                .build();
    }
}
