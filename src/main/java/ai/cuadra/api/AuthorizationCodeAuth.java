/*
 * Declares the operations for OAuth 2 authorization-code credentials: reading the client ID,
 * client secret, redirect URI and current token, building the authorization URL, exchanging an
 * authorization code for a token, refreshing that token and checking whether it has expired. Each
 * token call has a blocking form and a CompletableFuture form, and the shorter overloads leave out
 * the state or the extra parameters.
 */
package ai.cuadra.api;

import ai.cuadra.api.exceptions.ApiException;
import ai.cuadra.api.models.OauthToken;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public interface AuthorizationCodeAuth {

    String getOauthClientId();

    String getOauthClientSecret();

    String getOauthRedirectUri();

    OauthToken getOauthToken();

    /**
     * Compares the given credentials and token with the ones this object holds, rather than
     * comparing two objects.
     */
    boolean equals(String oauthClientId, String oauthClientSecret, String oauthRedirectUri,
            OauthToken oauthToken);

    String buildAuthorizationUrl(String state, Map<String, String> additionalParameters);

    String buildAuthorizationUrl();

    String buildAuthorizationUrl(String state);

    CompletableFuture<OauthToken> fetchTokenAsync(String authorizationCode,
            Map<String, Object> additionalParameters);

    CompletableFuture<OauthToken> fetchTokenAsync(String authorizationCode);

    OauthToken fetchToken(String authorizationCode, Map<String, Object> additionalParameters)
            throws ApiException, IOException;

    OauthToken fetchToken(String authorizationCode) throws ApiException, IOException;

    CompletableFuture<OauthToken> refreshTokenAsync(Map<String, Object> additionalParameters);

    CompletableFuture<OauthToken> refreshTokenAsync();

    OauthToken refreshToken(Map<String, Object> additionalParameters) throws ApiException, IOException;

    OauthToken refreshToken() throws ApiException, IOException;

    boolean isTokenExpired();

}
