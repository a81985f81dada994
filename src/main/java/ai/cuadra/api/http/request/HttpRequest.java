package ai.cuadra.api.http.request;

import ai.cuadra.api.ApiHelper;
import ai.cuadra.api.http.Headers;

import io.apimatic.coreinterfaces.http.HttpHeaders;
import io.apimatic.coreinterfaces.http.Method;
import io.apimatic.coreinterfaces.http.request.ArraySerializationFormat;
import io.apimatic.coreinterfaces.http.request.Request;

import java.util.AbstractMap.SimpleEntry;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An HTTP request: method, URL, query parameters, headers and form parameters.
 */
public class HttpRequest implements Request {

    private HttpMethod httpMethod;
    private StringBuilder queryUrlBuilder;
    private Headers headers;
    private Map<String, Object> queryParameters;
    private List<SimpleEntry<String, Object>> parameters;

    /**
     * Create a simple HTTP request.
     * @param method The HTTP method to use
     * @param queryUrlBuilder The URL with its query parameters
     * @param headers The key-value map of all HTTP headers to be sent
     * @param queryParameters The query parameters, appended to the URL when it is read
     * @param parameters The form parameters of the request
     */
    public HttpRequest(HttpMethod method, StringBuilder queryUrlBuilder, Headers headers,
            Map<String, Object> queryParameters, List<SimpleEntry<String, Object>> parameters) {
        this.httpMethod = method;
        this.queryUrlBuilder = queryUrlBuilder;
        this.headers = headers;
        this.queryParameters = queryParameters;
        this.parameters = parameters;
    }

    /**
     * @return The HTTP method of the request
     */
    public Method getHttpMethod() {
        return httpMethod;
    }

    /**
     * @return The HTTP headers of the request
     */
    public HttpHeaders getHeaders() {
        return headers;
    }

    /**
     * @return The URL with its query parameters
     */
    public String getQueryUrl() {
        return queryUrlBuilder.toString();
    }

    /**
     * @param arraySerializationFormat How array values of the query parameters are written
     * @return The URL with its query parameters
     */
    public String getUrl(ArraySerializationFormat arraySerializationFormat) {
        StringBuilder urlBuilder = new StringBuilder(getUrl());
        ApiHelper.appendUrlWithQueryParameters(urlBuilder, queryParameters,
                arraySerializationFormat);
        return ApiHelper.cleanUrl(urlBuilder);
    }

    /**
     * @return The URL without its query parameters
     */
    public String getUrl() {
        return queryUrlBuilder.toString().split("\\?", 2)[0];
    }

    /**
     * @return The form parameters of the request
     */
    public List<SimpleEntry<String, Object>> getParameters() {
        return parameters;
    }

    /**
     * @return The query parameters of the request
     */
    public Map<String, Object> getQueryParameters() {
        return queryParameters;
    }

    /**
     * Adds a query parameter to the request.
     * @param key The name of the parameter
     * @param value The value of the parameter
     */
    public void addQueryParameter(String key, Object value) {
        if (queryParameters == null) {
            queryParameters = new HashMap<String, Object>();
        }
        queryParameters.put(key, value);
    }

    /**
     * A plain request carries form parameters and no body.
     * @return null
     */
    public Object getBody() {
        return null;
    }
}
