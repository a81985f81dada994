package ai.cuadra.api;

/**
 * Environment to be used. PRODUCTION is the one environment of the API.
 */
public enum Environment {
    PRODUCTION
}
