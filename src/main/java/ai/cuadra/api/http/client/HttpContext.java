package ai.cuadra.api.http.client;

import ai.cuadra.api.http.request.HttpRequest;
import ai.cuadra.api.http.response.HttpResponse;

import io.apimatic.coreinterfaces.http.Context;

/**
 * An HTTP request and the response it got.
 */
public class HttpContext implements Context {

    private HttpRequest request;
    private HttpResponse response;

    /**
     * @param request The HTTP request
     * @param response The HTTP response
     */
    public HttpContext(HttpRequest request, HttpResponse response) {
        this.request = request;
        this.response = response;
    }

    /**
     * @return The HTTP request
     */
    public HttpRequest getRequest() {
        return request;
    }

    /**
     * @return The HTTP response
     */
    public HttpResponse getResponse() {
        return response;
    }
}
