package ai.cuadra.api.http.client;

import io.apimatic.core.configurations.http.client.CoreHttpClientConfiguration;
import io.apimatic.coreinterfaces.http.Method;
import io.apimatic.coreinterfaces.http.proxy.ProxyConfiguration;

import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * The configuration of the HTTP client: the core library's configuration, with its timeout set
 * by the Builder and its other settings left at the core library's defaults.
 */
public class HttpClientConfiguration implements ReadonlyHttpClientConfiguration {

    private final CoreHttpClientConfiguration configuration;

    private HttpClientConfiguration(CoreHttpClientConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * @return The timeout in seconds to use for making HTTP requests
     */
    public long getTimeout() {
        return configuration.getTimeout();
    }

    /**
     * @return The number of times to retry an endpoint call if it fails
     */
    public int getNumberOfRetries() {
        return configuration.getNumberOfRetries();
    }

    /**
     * @return The factory by which the wait time between retries grows
     */
    public int getBackOffFactor() {
        return configuration.getBackOffFactor();
    }

    /**
     * @return The time in seconds to wait before the first retry
     */
    public long getRetryInterval() {
        return configuration.getRetryInterval();
    }

    /**
     * @return The HTTP status codes on which a call is retried
     */
    public Set<Integer> getHttpStatusCodesToRetry() {
        return configuration.getHttpStatusCodesToRetry();
    }

    /**
     * @return The HTTP methods whose calls are retried
     */
    public Set<Method> getHttpMethodsToRetry() {
        return configuration.getHttpMethodsToRetry();
    }

    /**
     * @return The longest time in seconds that retries may take
     */
    public long getMaximumRetryWaitTime() {
        return configuration.getMaximumRetryWaitTime();
    }

    /**
     * @return Whether a call is retried when it times out
     */
    public boolean shouldRetryOnTimeout() {
        return configuration.shouldRetryOnTimeout();
    }

    /**
     * @return The OkHttpClient instance to use, if one was given
     */
    public OkHttpClient getHttpClientInstance() {
        return configuration.getHttpClientInstance();
    }

    /**
     * @return Whether the given OkHttpClient's own settings are overridden
     */
    public boolean shouldOverrideHttpClientConfigurations() {
        return configuration.shouldOverrideHttpClientConfigurations();
    }

    /**
     * @return Whether the SSL certificate check is skipped
     */
    public boolean skipSslCertVerification() {
        return configuration.skipSslCertVerification();
    }

    /**
     * @return The proxy to use, if any
     */
    public ProxyConfiguration getProxyConfiguration() {
        return configuration.getProxyConfiguration();
    }

    /**
     * Converts this HttpClientConfiguration into string format.
     * @return String representation of this class
     */
    @Override
    public String toString() {
        return configuration.toString();
    }

    /**
     * Class to build instances of {@link HttpClientConfiguration}.
     */
    public static class Builder {
        private final CoreHttpClientConfiguration.Builder configurationBuilder =
                new CoreHttpClientConfiguration.Builder();

        /**
         * The timeout in seconds to use for making HTTP requests.
         * @param timeout The timeout to set
         * @return Builder
         */
        public Builder timeout(long timeout) {
            configurationBuilder.timeout(timeout);
            return this;
        }

        /**
         * Builds a new HttpClientConfiguration object using the set fields.
         * @return {@link HttpClientConfiguration}
         */
        public HttpClientConfiguration build() {
            return new HttpClientConfiguration(configurationBuilder.build());
        }
    }
}
