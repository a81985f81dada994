package ai.cuadra.api.logging.configuration;

import io.apimatic.coreinterfaces.logger.configuration.LoggingConfiguration;

/**
 * The logging configuration that a caller hands to ApiClient.Builder; without one the core
 * library's default logging stands.
 */
public interface ReadonlyLoggingConfiguration extends LoggingConfiguration {
}
