package ai.cuadra.api.controllers;

import ai.cuadra.api.ApiHelper;
import ai.cuadra.api.Server;
import ai.cuadra.api.exceptions.ApiException;
import ai.cuadra.api.http.request.HttpMethod;
import ai.cuadra.api.http.response.ApiResponse;
import ai.cuadra.api.models.OauthToken;

import io.apimatic.core.ApiCall;
import io.apimatic.core.ErrorCase;
import io.apimatic.core.GlobalConfiguration;
import io.apimatic.coreinterfaces.http.request.ResponseClassType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * The token endpoint of the OAuth 2 server: a form POST to /token on Server.AUTH_SERVER, which
 * answers an OauthToken. A response that is not 2xx throws ApiException with its status code.
 */
public final class OauthAuthorizationController {

    private static final Map<String, ErrorCase<ApiException>> GLOBAL_ERROR_CASES =
            Collections.singletonMap(ErrorCase.DEFAULT, ErrorCase.setReason(
                    "HTTP Response Not OK", (reason, context) -> new ApiException(reason, context)));

    private final GlobalConfiguration globalConfig;

    /**
     * Initializes the controller.
     * @param globalConfig Configurations added in client.
     */
    public OauthAuthorizationController(GlobalConfiguration globalConfig) {
        this.globalConfig = globalConfig;
    }

    /**
     * Create a new OAuth 2 token from an authorization code.
     * @param  authorization  Authorization header in Basic auth format
     * @param  code  Authorization Code
     * @param  redirectUri  Redirect Uri
     * @param  fieldParameters  Additional form fields, sent beside the ones above
     * @return    Returns the OauthToken wrapped in ApiResponse response from the API call
     * @throws    ApiException    Represents error response from the server.
     * @throws    IOException    Signals that an I/O exception of some sort has occurred.
     */
    public ApiResponse<OauthToken> requestToken(String authorization, String code,
            String redirectUri, Map<String, Object> fieldParameters)
            throws ApiException, IOException {
        return prepareRequestTokenRequest(authorization, code, redirectUri, fieldParameters)
                .execute();
    }

    /**
     * Create a new OAuth 2 token from an authorization code.
     * @param  authorization  Authorization header in Basic auth format
     * @param  code  Authorization Code
     * @param  redirectUri  Redirect Uri
     * @param  fieldParameters  Additional form fields, sent beside the ones above
     * @return    Returns the OauthToken wrapped in ApiResponse response from the API call
     */
    public CompletableFuture<ApiResponse<OauthToken>> requestTokenAsync(String authorization,
            String code, String redirectUri, Map<String, Object> fieldParameters) {
        return prepareRequestTokenRequest(authorization, code, redirectUri, fieldParameters)
                .executeAsync();
    }

    /**
     * Obtain a new access token using a refresh token.
     * @param  authorization  Authorization header in Basic auth format
     * @param  refreshToken  Refresh token
     * @param  scope  Requested scopes as a space-delimited list, left out when null
     * @param  fieldParameters  Additional form fields, sent beside the ones above
     * @return    Returns the OauthToken wrapped in ApiResponse response from the API call
     * @throws    ApiException    Represents error response from the server.
     * @throws    IOException    Signals that an I/O exception of some sort has occurred.
     */
    public ApiResponse<OauthToken> refreshToken(String authorization, String refreshToken,
            String scope, Map<String, Object> fieldParameters) throws ApiException, IOException {
        return prepareRefreshTokenRequest(authorization, refreshToken, scope, fieldParameters)
                .execute();
    }

    /**
     * Obtain a new access token using a refresh token.
     * @param  authorization  Authorization header in Basic auth format
     * @param  refreshToken  Refresh token
     * @param  scope  Requested scopes as a space-delimited list, left out when null
     * @param  fieldParameters  Additional form fields, sent beside the ones above
     * @return    Returns the OauthToken wrapped in ApiResponse response from the API call
     */
    public CompletableFuture<ApiResponse<OauthToken>> refreshTokenAsync(String authorization,
            String refreshToken, String scope, Map<String, Object> fieldParameters) {
        return prepareRefreshTokenRequest(authorization, refreshToken, scope, fieldParameters)
                .executeAsync();
    }

    private ApiCall<ApiResponse<OauthToken>, ApiException> prepareRequestTokenRequest(
            String authorization, String code, String redirectUri,
            Map<String, Object> fieldParameters) {
        Map<String, Object> formParameters = new LinkedHashMap<>();
        formParameters.put("grant_type", "authorization_code");
        formParameters.put("code", code);
        formParameters.put("redirect_uri", redirectUri);
        return prepareTokenCall(authorization, formParameters, fieldParameters);
    }

    private ApiCall<ApiResponse<OauthToken>, ApiException> prepareRefreshTokenRequest(
            String authorization, String refreshToken, String scope,
            Map<String, Object> fieldParameters) {
        Map<String, Object> formParameters = new LinkedHashMap<>();
        formParameters.put("grant_type", "refresh_token");
        formParameters.put("refresh_token", refreshToken);
        formParameters.put("scope", scope);
        return prepareTokenCall(authorization, formParameters, fieldParameters);
    }

    /**
     * Builds the POST to /token with the given Authorization header, form fields and additional
     * fields, whose JSON answer is read into OauthToken. The core library leaves out form fields
     * whose value is null.
     */
    private ApiCall<ApiResponse<OauthToken>, ApiException> prepareTokenCall(String authorization,
            Map<String, Object> formParameters, Map<String, Object> fieldParameters) {
        formParameters.putAll(fieldParameters);
        return new ApiCall.Builder<ApiResponse<OauthToken>, ApiException>()
                .globalConfig(globalConfig)
                .requestBuilder(requestBuilder -> requestBuilder
                        .server(Server.AUTH_SERVER.value())
                        .path("/token")
                        .formParam(formParameters)
                        .headerParam(param -> param.key("Authorization").value(authorization))
                        .headerParam(param -> param.key("accept").value("application/json"))
                        .httpMethod(HttpMethod.POST))
                .responseHandler(responseHandler -> responseHandler
                        .apiResponseDeserializer(response -> ApiHelper.deserialize(response, OauthToken.class))
                        .responseClassType(ResponseClassType.API_RESPONSE)
                        .globalErrorCase(GLOBAL_ERROR_CASES))
                .build();
    }
}
