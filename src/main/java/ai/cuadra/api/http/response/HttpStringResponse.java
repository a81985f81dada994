package ai.cuadra.api.http.response;

import ai.cuadra.api.http.Headers;

import java.io.InputStream;

/**
 * An HTTP response whose body has already been read into a string.
 */
public class HttpStringResponse extends HttpResponse {

    private String body;

    /**
     * @param code The HTTP status code
     * @param headers The HTTP headers read from response
     * @param rawBody The raw data returned in the HTTP response
     * @param body The body of the response, read as a string
     */
    public HttpStringResponse(int code, Headers headers, InputStream rawBody, String body) {
        super(code, headers, rawBody);
        this.body = body;
    }

    /**
     * @return The body of the response
     */
    @Override
    public String getBody() {
        return body;
    }

    /**
     * Converts this HttpStringResponse into string format.
     * @return String representation of this class
     */
    @Override
    public String toString() {
        return "HttpStringResponse [statusCode=" + getStatusCode() + ", headers=" + getHeaders()
                + ", body=" + body + "]";
    }
}
