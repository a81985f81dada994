package ai.cuadra.api.http.request;

import ai.cuadra.api.http.Headers;

import java.util.Map;

/**
 * An HTTP request that carries a body in place of form parameters.
 */
public class HttpBodyRequest extends HttpRequest {

    private Object body;

    /**
     * Create a request with an explicit body.
     * @param method The HTTP method to use
     * @param queryUrlBuilder The URL with its query parameters
     * @param headers The key-value map of all HTTP headers to be sent
     * @param queryParameters The query parameters, appended to the URL when it is read
     * @param body The object to be sent as body
     */
    public HttpBodyRequest(HttpMethod method, StringBuilder queryUrlBuilder, Headers headers,
            Map<String, Object> queryParameters, Object body) {
        super(method, queryUrlBuilder, headers, queryParameters, null);
        this.body = body;
    }

    /**
     * @return The body of the request
     */
    @Override
    public Object getBody() {
        return body;
    }
}
