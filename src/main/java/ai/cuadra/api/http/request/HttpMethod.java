package ai.cuadra.api.http.request;

import io.apimatic.coreinterfaces.http.Method;

/**
 * HTTP methods. Each constant is named like the core library's Method of the same verb, since
 * CompatibilityFactoryImpl maps one to the other by name.
 */
public enum HttpMethod implements Method {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE,
    HEAD
}
