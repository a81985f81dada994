package ai.cuadra.api.authentication;

import ai.cuadra.api.models.OauthToken;

/**
 * The credentials of the OAuth 2 authorization code flow: the client's id, secret and redirect
 * URI, and the token, once one has been fetched.
 */
public class AuthorizationCodeAuthModel {

    private String oauthClientId;
    private String oauthClientSecret;
    private String oauthRedirectUri;
    private OauthToken oauthToken;

    /**
     * A private constructor, so instances are made by the Builder.
     */
    private AuthorizationCodeAuthModel(String oauthClientId, String oauthClientSecret,
            String oauthRedirectUri, OauthToken oauthToken) {
        this.oauthClientId = oauthClientId;
        this.oauthClientSecret = oauthClientSecret;
        this.oauthRedirectUri = oauthRedirectUri;
        this.oauthToken = oauthToken;
    }

    /**
     * Getter for OauthClientId.
     * @return oauthClientId The value of OauthClientId.
     */
    public String getOauthClientId() {
        return this.oauthClientId;
    }

    /**
     * Getter for OauthClientSecret.
     * @return oauthClientSecret The value of OauthClientSecret.
     */
    public String getOauthClientSecret() {
        return this.oauthClientSecret;
    }

    /**
     * Getter for OauthRedirectUri.
     * @return oauthRedirectUri The value of OauthRedirectUri.
     */
    public String getOauthRedirectUri() {
        return this.oauthRedirectUri;
    }

    /**
     * Getter for OauthToken.
     * @return oauthToken The value of OauthToken, or null before a token has been fetched.
     */
    public OauthToken getOauthToken() {
        return this.oauthToken;
    }

    /**
     * Class to build instances of {@link AuthorizationCodeAuthModel}.
     */
    public static class Builder {
        private String oauthClientId;
        private String oauthClientSecret;
        private String oauthRedirectUri;
        private OauthToken oauthToken;

        /**
         * The constructor with required auth credentials.
         * @param oauthClientId The OAuth 2 Client ID.
         * @param oauthClientSecret The OAuth 2 Client Secret.
         * @param oauthRedirectUri The OAuth 2 Redirect URI.
         */
        public Builder(String oauthClientId, String oauthClientSecret, String oauthRedirectUri) {
            this.oauthClientId = oauthClientId;
            this.oauthClientSecret = oauthClientSecret;
            this.oauthRedirectUri = oauthRedirectUri;
        }

        /**
         * Setter for oauthToken.
         * @param oauthToken The token that an earlier fetchToken or refreshToken returned.
         * @return Builder The current instance of the builder.
         */
        public Builder oauthToken(OauthToken oauthToken) {
            this.oauthToken = oauthToken;
            return this;
        }

        /**
         * Builds the instance of AuthorizationCodeAuthModel using the provided credentials.
         * @return The instance of AuthorizationCodeAuthModel.
         */
        public AuthorizationCodeAuthModel build() {
            return new AuthorizationCodeAuthModel(oauthClientId, oauthClientSecret,
                    oauthRedirectUri, oauthToken);
        }
    }
}
