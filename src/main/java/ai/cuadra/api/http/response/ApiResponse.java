package ai.cuadra.api.http.response;

import ai.cuadra.api.http.Headers;

import io.apimatic.coreinterfaces.http.HttpHeaders;
import io.apimatic.coreinterfaces.http.response.ApiResponseType;

/**
 * The result of an API call together with the status code and headers of its response.
 * @param <T> The type of the result
 */
public class ApiResponse<T> implements ApiResponseType<T> {

    private int statusCode;
    private Headers headers;
    private T result;

    /**
     * @param statusCode The HTTP status code
     * @param headers The HTTP headers read from response
     * @param result The deserialized result of the call
     */
    public ApiResponse(int statusCode, Headers headers, T result) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.result = result;
    }

    /**
     * @return The HTTP status code
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * @return The HTTP headers
     */
    public HttpHeaders getHeaders() {
        return headers;
    }

    /**
     * @return The deserialized result of the call
     */
    public T getResult() {
        return result;
    }

    /**
     * Converts this ApiResponse into string format.
     * @return String representation of this class
     */
    @Override
    public String toString() {
        return "ApiResponse [statusCode=" + statusCode + ", headers=" + headers + ", result="
                + result + "]";
    }
}
