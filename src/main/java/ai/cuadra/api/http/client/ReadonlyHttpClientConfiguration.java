package ai.cuadra.api.http.client;

import io.apimatic.coreinterfaces.http.ClientConfiguration;

/**
 * The configuration of the HTTP client, read by the OkHttp adapter and by ApiClient.timeout().
 */
public interface ReadonlyHttpClientConfiguration extends ClientConfiguration {
}
