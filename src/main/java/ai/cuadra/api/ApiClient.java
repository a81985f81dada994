package ai.cuadra.api;

import ai.cuadra.api.authentication.AuthorizationCodeAuthManager;
import ai.cuadra.api.authentication.AuthorizationCodeAuthModel;
import ai.cuadra.api.http.client.HttpClientConfiguration;
import ai.cuadra.api.http.client.ReadonlyHttpClientConfiguration;
import ai.cuadra.api.logging.configuration.ReadonlyLoggingConfiguration;

import io.apimatic.core.GlobalConfiguration;
import io.apimatic.okhttpclient.adapter.OkClient;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Gateway class for the library. It holds the configuration, creates the HTTP client and the
 * OAuth 2 manager, and joins them in the core library's GlobalConfiguration.
 */
public final class ApiClient implements Configuration {

    private final Environment environment;
    private final Map<Server, String> baseUris;
    private final ReadonlyHttpClientConfiguration httpClientConfig;
    private final ReadonlyLoggingConfiguration loggingConfig;
    private final AuthorizationCodeAuthModel authorizationCodeAuthModel;
    private final AuthorizationCodeAuthManager authorizationCodeAuthManager;

    private ApiClient(Builder builder) {
        this.environment = builder.environment;
        this.baseUris = new EnumMap<>(builder.baseUris);
        this.httpClientConfig = builder.httpClientConfig;
        this.loggingConfig = builder.loggingConfig;
        this.authorizationCodeAuthModel = builder.authorizationCodeAuthModel;
        this.authorizationCodeAuthManager =
                new AuthorizationCodeAuthManager(authorizationCodeAuthModel);

        CompatibilityFactoryImpl compatibilityFactory = new CompatibilityFactoryImpl();
        GlobalConfiguration.Builder globalConfig = new GlobalConfiguration.Builder()
                .compatibilityFactory(compatibilityFactory)
                .httpClient(new OkClient(httpClientConfig, compatibilityFactory))
                .baseUri(this::getBaseUri)
                .authentication(Collections.singletonMap("AuthorizationCodeAuth",
                        authorizationCodeAuthManager));
        if (loggingConfig != null) {
            globalConfig.loggingConfiguration(loggingConfig);
        }
        authorizationCodeAuthManager.applyGlobalConfiguration(globalConfig.build());
    }

    /**
     * @return Current API environment
     */
    public Environment getEnvironment() {
        return environment;
    }

    /**
     * @return Configuration parameters for HttpClient
     */
    public ReadonlyHttpClientConfiguration getHttpClientConfig() {
        return httpClientConfig;
    }

    /**
     * @return Configuration parameters for Logging, or null when the core library's default
     *         stands
     */
    public ReadonlyLoggingConfiguration getLoggingConfig() {
        return loggingConfig;
    }

    /**
     * @return The timeout in seconds of the HTTP client
     */
    public long timeout() {
        return httpClientConfig.getTimeout();
    }

    /**
     * The manager builds the consent URL, fetches and refreshes tokens, and, as the client's
     * authentication, validates the token and applies its Bearer header to requests.
     * @return Credentials and token operations for AuthorizationCodeAuth
     */
    public AuthorizationCodeAuthManager getAuthorizationCodeAuth() {
        return authorizationCodeAuthManager;
    }

    /**
     * @return AuthorizationCodeAuthModel
     */
    public AuthorizationCodeAuthModel getAuthorizationCodeAuthModel() {
        return authorizationCodeAuthModel;
    }

    /**
     * Gets the current service URL of the given server instance.
     * @param server A Server instance for which the URL is required.
     * @return The current URL of the given server.
     */
    public String getBaseUri(Server server) {
        return baseUris.get(server);
    }

    /**
     * @return The current API collections URL
     */
    public String getBaseUri() {
        return getBaseUri(Server.ENUM_DEFAULT);
    }

    /**
     * The base-URI function of the core library, which names a server by its value().
     */
    private String getBaseUri(String serverValue) {
        for (Server server : Server.values()) {
            if (server.value().equals(serverValue)) {
                return getBaseUri(server);
            }
        }
        return getBaseUri();
    }

    /**
     * Converts this ApiClient into string format.
     * @return String representation of this class
     */
    @Override
    public String toString() {
        return "ApiClient [environment=" + environment + ", baseUris=" + baseUris
                + ", httpClientConfig=" + httpClientConfig + ", loggingConfig=" + loggingConfig
                + ", authorizationCodeAuth=" + authorizationCodeAuthManager + "]";
    }

    /**
     * Class to build instances of {@link ApiClient}.
     */
    public static class Builder {
        private Environment environment = Environment.PRODUCTION;
        private Map<Server, String> baseUris = new EnumMap<>(Server.class);
        private ReadonlyHttpClientConfiguration httpClientConfig =
                new HttpClientConfiguration.Builder().build();
        private ReadonlyLoggingConfiguration loggingConfig;
        private AuthorizationCodeAuthModel authorizationCodeAuthModel;

        /**
         * Starts with the PRODUCTION environment and its server URLs.
         */
        public Builder() {
            baseUris.put(Server.ENUM_DEFAULT, "https://api.cuadra.ai");
            baseUris.put(Server.AUTH_SERVER, "https://auth.cuadra.ai");
        }

        /**
         * The environment in which the client runs.
         * @param environment The environment for client.
         * @return Builder
         */
        public Builder environment(Environment environment) {
            this.environment = environment;
            return this;
        }

        /**
         * Sets the URL of a server, in place of the environment's.
         * @param server The server whose URL is set.
         * @param url The URL of the server, without a trailing slash.
         * @return Builder
         */
        public Builder baseUri(Server server, String url) {
            baseUris.put(server, url);
            return this;
        }

        /**
         * Sets the configuration of the HTTP client.
         * @param httpClientConfig The configuration, e.g. made by HttpClientConfiguration.Builder.
         * @return Builder
         */
        public Builder httpClientConfig(ReadonlyHttpClientConfiguration httpClientConfig) {
            this.httpClientConfig = httpClientConfig;
            return this;
        }

        /**
         * Sets the logging configuration; without one the core library's default stands.
         * @param loggingConfig The logging configuration.
         * @return Builder
         */
        public Builder loggingConfig(ReadonlyLoggingConfiguration loggingConfig) {
            this.loggingConfig = loggingConfig;
            return this;
        }

        /**
         * Credentials setter for AuthorizationCodeAuth.
         * @param authorizationCodeAuthModel The instance of AuthorizationCodeAuthModel.
         * @return Builder
         */
        public Builder authorizationCodeAuthCredentials(
                AuthorizationCodeAuthModel authorizationCodeAuthModel) {
            this.authorizationCodeAuthModel = authorizationCodeAuthModel;
            return this;
        }

        /**
         * Builds a new ApiClient object using the set fields.
         * @return ApiClient
         */
        public ApiClient build() {
            return new ApiClient(this);
        }
    }
}
