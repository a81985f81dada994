/*
 * Carries out OAuth 2 authorization-code login for the SDK and supplies the bearer header for API
 * calls. The credentials and token are read from the model passed in at construction.
 * applyGlobalConfiguration must run before any URL or token call, because it sets the
 * configuration and the controller that those calls use. Fetch and refresh send the client ID and
 * secret as a Basic header and turn expires_in into an absolute expiry in epoch seconds.
 * isTokenExpired compares that expiry with the clock, and validate uses the result to mark the
 * credentials as valid or invalid before a call is made.
 */
package ai.cuadra.api.authentication;

import ai.cuadra.api.ApiHelper;
import ai.cuadra.api.AuthorizationCodeAuth;
import ai.cuadra.api.Server;
import ai.cuadra.api.controllers.OauthAuthorizationController;
import ai.cuadra.api.exceptions.ApiException;
import ai.cuadra.api.models.OauthToken;

import io.apimatic.core.GlobalConfiguration;
import io.apimatic.core.authentication.HeaderAuth;
import io.apimatic.coreinterfaces.http.request.ArraySerializationFormat;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class AuthorizationCodeAuthManager extends HeaderAuth implements AuthorizationCodeAuth {

    // Controller used for the OAuth token requests
    private OauthAuthorizationController oAuthApi;

    // Global configuration for the manager class
    private GlobalConfiguration config;
    
    /**
     * Holds the client ID, client secret, redirect URI and token that every getter reads.
     */
    private AuthorizationCodeAuthModel authModel;

    public AuthorizationCodeAuthManager(AuthorizationCodeAuthModel authModel) {
        // The Authorization value is worked out once, from the token the model holds when the
        // object is built. With no token, the map holds null as its value.
        super(Collections.singletonMap("Authorization", getAuthorizationHeader(authModel.getOauthToken())));
        this.authModel = authModel;
    }

    public void applyGlobalConfiguration(GlobalConfiguration config) {
        this.config= config;
        // Until this runs, config and oAuthApi are null, so the URL and token methods would throw
        // NullPointerException.
        this.oAuthApi = new OauthAuthorizationController(config);
    }

    /**
     * The OAuth 2 Client ID.
     */
    public String getOauthClientId() {
        return authModel.getOauthClientId();
    }
    
    /**
     * The OAuth 2 Client Secret.
     */
    public String getOauthClientSecret() {
        return authModel.getOauthClientSecret();
    }

    /**
     * The OAuth 2 Redirect URI.
     */
    public String getOauthRedirectUri() {
        return authModel.getOauthRedirectUri();
    }

    /**
     * Access token for OAuth 2
     */
    public OauthToken getOauthToken() {
        return authModel.getOauthToken();
    }

    public boolean equals(String oauthClientId, String oauthClientSecret, 
            String oauthRedirectUri, OauthToken oauthToken) {
        // Tokens count as equal when their toString output matches, or when both are null.
        return oauthClientId.equals(getOauthClientId())
                && oauthClientSecret.equals(getOauthClientSecret())
                && oauthRedirectUri.equals(getOauthRedirectUri())
                && ((getOauthToken() == null && oauthToken == null)
                || (getOauthToken() != null && oauthToken != null && 
                oauthToken.toString().equals(getOauthToken().toString())));
    }
    
    @Override
    public String toString() {
        return "AuthorizationCodeAuthManager [oauthClientId=" + getOauthClientId()
                + ", oauthClientSecret=" + getOauthClientSecret() + ", oauthRedirectUri=" 
                + getOauthRedirectUri() + ", oauthToken=" 
                + getOauthToken() + "]";
    }

    public String buildAuthorizationUrl(String state, Map<String, String> additionalParameters) {
        // The authorization URL starts from the base URI that the configuration gives for the auth
        // server.
        StringBuilder queryBuilder = new StringBuilder(config.getBaseUri()
                .apply(Server.AUTH_SERVER.value()));
        
        // Append endpoint path to query url
        queryBuilder.append("/authorize");

        // Create the map for holding the query parameters key value pair
        Map<String, Object> queryParameters = new HashMap<String, Object>() {
            // The anonymous HashMap subclass is serializable, so it declares its own version id.
            private static final long serialVersionUID = 1L;
            {
                put("response_type", "code");
                put("client_id", getOauthClientId());
                put("redirect_uri", getOauthRedirectUri());
                put("state", state);
            }
        };
        
        // Add additional parameters
        if (additionalParameters != null) {
            // These are added after the defaults, so an extra key such as "state" replaces the
            // default value.
            queryParameters.putAll(additionalParameters);
        }

        // Append the parameters to the query url
        ApiHelper.appendUrlWithQueryParameters(queryBuilder, queryParameters, ArraySerializationFormat.INDEXED);

        return ApiHelper.cleanUrl(queryBuilder);
    }

    public String buildAuthorizationUrl() {
        return this.buildAuthorizationUrl(null, null);
    }

    public String buildAuthorizationUrl(String state) {
        return this.buildAuthorizationUrl(state, null);
    }

    public CompletableFuture<OauthToken> fetchTokenAsync(String authorizationCode, 
            Map<String, Object> additionalParameters) {
        // A null map is swapped for an empty one, so the controller always receives a map.
        Map<String, Object> aparams = additionalParameters == null ? new HashMap<>() : additionalParameters;
        // Posts the Basic client header, the code and the same redirect URI that the authorization
        // URL used.
        return oAuthApi.requestTokenAsync(getBasicAuthForClient(), authorizationCode, 
                        getOauthRedirectUri(), aparams).thenApply(result -> {
            OauthToken token = result.getResult();
            // Compute the absolute expiry time from expires_in
            if (token.getExpiresIn() != null && token.getExpiresIn() != 0l) {
                // With expires_in 3600 and the clock at 1000 seconds, expiry becomes 4600. A null
                // or zero expires_in leaves the expiry unset, so isTokenExpired never reports the
                // token as expired.
                token.setExpiry(System.currentTimeMillis() / 1000L + token.getExpiresIn());
            }
            return token;
        });
    }

    public CompletableFuture<OauthToken> fetchTokenAsync(String authorizationCode) {
        return this.fetchTokenAsync(authorizationCode, null);
    }

    public OauthToken fetchToken(String authorizationCode, Map<String, Object> additionalParameters)
            throws ApiException, IOException {
        Map<String, Object> aparams = additionalParameters == null ? new HashMap<>() : additionalParameters;
        // Blocking form of the same exchange. It throws ApiException or IOException instead of
        // completing the future exceptionally.
        OauthToken token = oAuthApi.requestToken(getBasicAuthForClient(), authorizationCode, 
                getOauthRedirectUri(), aparams).getResult();
        // Compute the absolute expiry time from expires_in
        if (token.getExpiresIn() != null && token.getExpiresIn() != 0l) {
            token.setExpiry(System.currentTimeMillis() / 1000L + token.getExpiresIn());
        }
        return token;
    }

    public OauthToken fetchToken(String authorizationCode) throws ApiException, IOException {
        return this.fetchToken(authorizationCode, null);
    }

    public CompletableFuture<OauthToken> refreshTokenAsync(Map<String, Object> additionalParameters) {
        Map<String, Object> aparams = additionalParameters == null ? new HashMap<>() : additionalParameters;
        // Needs a stored token, or this throws NullPointerException. The scope is sent as null.
        // As in fetchTokenAsync, expiry is computed from expires_in.
        return oAuthApi.refreshTokenAsync(getBasicAuthForClient(), getOauthToken().getRefreshToken(), 
                        null, aparams).thenApply(token -> setExpiry(token.getResult()));
    }

    public CompletableFuture<OauthToken> refreshTokenAsync() {
        return this.refreshTokenAsync(null);
    }

    public OauthToken refreshToken(Map<String, Object> additionalParameters) throws ApiException,
            IOException {
        Map<String, Object> aparams = additionalParameters == null ? new HashMap<>() : additionalParameters;
        // As in the async variant, expiry is set on the refreshed token.
        OauthToken token = oAuthApi.refreshToken(getBasicAuthForClient(), 
                getOauthToken().getRefreshToken(), null, aparams).getResult();
        // The refreshed token is returned and is not stored in the model.
        return setExpiry(token);
    }

    public OauthToken refreshToken() throws ApiException, IOException {
        return this.refreshToken(null);
    }

    /**
     * Shared by both refresh paths. It changes the token in place and returns that same object.
     */
    private static OauthToken setExpiry(OauthToken token) {
        if (token.getExpiresIn() != null && token.getExpiresIn() != 0l) {
            token.setExpiry(System.currentTimeMillis() / 1000L + token.getExpiresIn());
        }
        return token;
    }

    private String getBasicAuthForClient() {
        // With client ID "a" and secret "b", the value is "a:b", which gives "Basic YTpi".
        String val = getOauthClientId() + ":" + getOauthClientSecret();
        // HTTP Basic form, "id:secret" encoded as UTF-8 and then Base64.
        return "Basic " + Base64.getEncoder().encodeToString(
                val.getBytes(StandardCharsets.UTF_8));
    }

    public boolean isTokenExpired() {
        if (getOauthToken() == null) {
            // Throws rather than returning false when there is no token. validate checks for null
            // first, so it never reaches this throw.
            throw new IllegalStateException("OAuth token is missing.");
        }
        // The expiry is in epoch seconds. A token with no expiry never counts as expired, and an
        // expiry equal to the current second is still valid because the comparison is strict.
        return getOauthToken().getExpiry() != null && getOauthToken()
                .getExpiry() < System.currentTimeMillis() / 1000L;
    }

    private static String getAuthorizationHeader(OauthToken token) {
        if (token == null) {
            return null;
        }
        // Bearer form of the access token, used as the Authorization header.
        return "Bearer " + token.getAccessToken();
    }

    @Override
    public void validate() {
        // The null check comes first because isTokenExpired throws when there is no token.
        if (getOauthToken() == null) {
            setErrorMessage("Client is not authorized. An OAuth token is needed "
                    + "to make API calls.");
            setValidity(false);
        } else if (isTokenExpired()) {
            setErrorMessage("The oAuth token is expired. A valid token is needed to make API calls.");
            setValidity(false);
        } else {
            setValidity(true);
        }
    }

    @Override
    public String getErrorMessage() {
        String errorMessage = super.getErrorMessage();
        // The scheme name is added only when an error message exists, so null still means there is
        // no error.
        if (errorMessage == null) {
            return null;
        }
        return "AuthorizationCodeAuth - " + errorMessage;
    }
}
