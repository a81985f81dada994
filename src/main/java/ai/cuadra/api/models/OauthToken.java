package ai.cuadra.api.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSetter;

import io.apimatic.core.types.AdditionalProperties;
import io.apimatic.core.utilities.ConversionHelper;

import java.util.Map;

/**
 * An OAuth 2 token as the token endpoint answers it (RFC 6749, section 5.1), plus expiry, the
 * absolute Unix time in seconds at which it expires, which AuthorizationCodeAuthManager sets from
 * expires_in.
 */
public class OauthToken {
    private String accessToken;
    private String tokenType;
    private Long expiresIn;
    private String scope;
    private Long expiry;
    private String refreshToken;
    private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<>(getClass());

    /* Default constructor, Sample Usage: OauthToken oauthToken = new OauthToken();. */
    public OauthToken() {}

    /**
     * OauthToken constructor.
     * 
     * @param  accessToken      String value for accessToken
     * @param  tokenType        String value for tokenType
     * @param  expiresIn        Long value for expiresIn
     * @param  scope            String value for scope
     * @param  expiry           Long value for expiry
     * @param  refreshToken     String value for refreshToken
     */
    public OauthToken(
            String accessToken,
            String tokenType,
            Long expiresIn,
            String scope,
            Long expiry,
            String refreshToken) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.scope = scope;
        this.expiry = expiry;
        this.refreshToken = refreshToken;
    }

    /**
     * Getter for AccessToken.
     * Access token
     * @return Returns the String
     */
    @JsonGetter("access_token")
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Setter for AccessToken.
     * Access token
     * @param accessToken Value for String
     */
    @JsonSetter("access_token")
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Getter for TokenType.
     * Type of access token
     * @return Returns the String
     */
    @JsonGetter("token_type")
    public String getTokenType() {
        return tokenType;
    }

    /**
     * Setter for TokenType.
     * Type of access token
     * @param tokenType Value for String
     */
    @JsonSetter("token_type")
    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    /**
     * Getter for ExpiresIn.
     * Time in seconds before the access token expires
     * @return Returns the Long
     */
    @JsonGetter("expires_in")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public Long getExpiresIn() {
        return expiresIn;
    }

    /**
     * Setter for ExpiresIn.
     * Time in seconds before the access token expires
     * @param expiresIn Value for Long
     */
    @JsonSetter("expires_in")
    public void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }

    /**
     * Getter for Scope.
     * List of scopes granted, separated by space
     * @return Returns the String
     */
    @JsonGetter("scope")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public String getScope() {
        return scope;
    }

    /**
     * Setter for Scope.
     * List of scopes granted, separated by space
     * @param scope Value for String
     */
    @JsonSetter("scope")
    public void setScope(String scope) {
        this.scope = scope;
    }

    /**
     * Getter for Expiry.
     * Time of token expiry as Unix timestamp in seconds
     * @return Returns the Long
     */
    @JsonGetter("expiry")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public Long getExpiry() {
        return expiry;
    }

    /**
     * Setter for Expiry.
     * Time of token expiry as Unix timestamp in seconds
     * @param expiry Value for Long
     */
    @JsonSetter("expiry")
    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    /**
     * Getter for RefreshToken.
     * Refresh token, used to obtain a new access token when this one expires
     * @return Returns the String
     */
    @JsonGetter("refresh_token")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Setter for RefreshToken.
     * Refresh token, used to obtain a new access token when this one expires
     * @param refreshToken Value for String
     */
    @JsonSetter("refresh_token")
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @JsonAnyGetter
    private Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties.getAdditionalProperties();
    }

    @JsonAnySetter
    private void setAdditionalProperties(String name, Object value) {
        this.additionalProperties.setAdditionalProperty(name, ConversionHelper.convertToSimpleType(value, x -> x), true);
    }

    /**
     * Get additional properties.
     */
    public Object getAdditionalProperty(String name) {
        return this.additionalProperties.getAdditionalProperty(name);
    }

    /**
     * Converts this OauthToken into string format.
     * @return String containing the formatted form of this object.
     */
    @Override
    public String toString() {
        return "OauthToken ["
            + "accessToken=" + accessToken
            + ", tokenType=" + tokenType
            + ", expiresIn=" + expiresIn
            + ", scope=" + scope
            + ", expiry=" + expiry
            + ", refreshToken=" + refreshToken
            + ", additionalProperties=" + additionalProperties + "]";
    }

    /**
     * Builds a new {@link OauthToken.Builder} object.
     * Creates the instance with the state of the current model.
     * @return a new {@link OauthToken.Builder} object
     */
    public Builder toBuilder() {
        Builder builder = new Builder(accessToken, tokenType)
            .expiresIn(getExpiresIn())
            .scope(getScope())
            .expiry(getExpiry())
            .refreshToken(getRefreshToken());
        builder.additionalProperties = additionalProperties;
        return builder;
    }

    /**
     * Class to build instances of {@link OauthToken}.
     */
    public static class Builder {
        private String accessToken;
        private String tokenType;
        private Long expiresIn;
        private String scope;
        private Long expiry;
        private String refreshToken;
        private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>();

        /* Default constructor of the Builder class. */
        public Builder() {}

        //Parameterised constructor for Builder class.

        public Builder(String accessToken, String tokenType) {
            this.accessToken = accessToken;
            this.tokenType = tokenType;
        }

        //Sets the property of OauthToken.Builder.
        
        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        //Sets the property of OauthToken.Builder.
        
        public Builder tokenType(String tokenType) {
            this.tokenType = tokenType;
            return this;
        }

        //Sets the property of OauthToken.Builder.
        
        public Builder expiresIn(Long expiresIn) {
            this.expiresIn = expiresIn;
            return this;
        }

        //Sets the property of OauthToken.Builder.
        
        public Builder scope(String scope) {
            this.scope = scope;
            return this;
        }

        //Sets the property of OauthToken.Builder.
        
        public Builder expiry(Long expiry) {
            this.expiry = expiry;
            return this;
        }

        //Sets the property of OauthToken.Builder.
        
        public Builder refreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        /**
         * Setter for additional properties, if any.
         */
        public Builder additionalProperty(String name, Object value) {
            this.additionalProperties.setAdditionalProperty(name, value);
            return this;
        }

        /**
         * Creates an instance of {@link OauthToken} with the given property values.
         * @return a {@link OauthToken} object
         */
        public OauthToken build() {
            OauthToken model = new OauthToken(accessToken, tokenType, expiresIn, scope, expiry, refreshToken);
            model.additionalProperties = this.additionalProperties;
            return model;
        }
    }
}
