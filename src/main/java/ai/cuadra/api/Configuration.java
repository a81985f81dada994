package ai.cuadra.api;

import ai.cuadra.api.authentication.AuthorizationCodeAuthModel;
import ai.cuadra.api.http.client.ReadonlyHttpClientConfiguration;
import ai.cuadra.api.logging.configuration.ReadonlyLoggingConfiguration;

/*
 * Configuration: This interface is used to specify the configuration of the SDK at runtime,
 * including the environment, HttpClient and logging settings, timeout and authentication.
 */
public interface Configuration {

    /**
     * @return Current API environment
     */
    Environment getEnvironment();

    /**
     * @return Configuration parameters for HttpClient
     */
    ReadonlyHttpClientConfiguration getHttpClientConfig();
    
    /**
     * @return Configuration parameters for Logging 
     */
    ReadonlyLoggingConfiguration getLoggingConfig();

    /**
     * @return Configuration parameters for timeout
     */
    long timeout();

    /**
     * @return Credentials for AuthorizationCodeAuth
     */
    AuthorizationCodeAuth getAuthorizationCodeAuth();

    /**
     * @return AuthorizationCodeAuthModel
     */
    AuthorizationCodeAuthModel getAuthorizationCodeAuthModel();

    /**
     * Gets the current service URL of the given server instance.
     *
     * @param server A Server instance for which the URL is required.
     * @return The current URL of the given server.
     */
    String getBaseUri(Server server);

    /**
     * @return The current API collections URL
     */
    String getBaseUri();
}
