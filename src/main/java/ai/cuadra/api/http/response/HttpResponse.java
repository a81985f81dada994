package ai.cuadra.api.http.response;

import ai.cuadra.api.http.Headers;

import io.apimatic.coreinterfaces.http.HttpHeaders;
import io.apimatic.coreinterfaces.http.response.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * An HTTP response: status code, headers and the body as a stream.
 */
public class HttpResponse implements Response {

    private int statusCode;
    private Headers headers;
    private InputStream rawBody;
    private String rawBodyString;

    /**
     * @param code The HTTP status code
     * @param headers The HTTP headers read from response
     * @param rawBody The raw data returned in the HTTP response
     */
    public HttpResponse(int code, Headers headers, InputStream rawBody) {
        this.statusCode = code;
        this.headers = headers;
        this.rawBody = rawBody;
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
     * @return The raw data returned by the HTTP request
     */
    public InputStream getRawBody() {
        return rawBody;
    }

    /**
     * Reads the raw body once, as UTF-8 text; later calls answer the same text.
     * @return The raw body as a string, or null when there is none
     */
    public String getRawBodyString() {
        if (rawBodyString == null && rawBody != null) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int read; (read = rawBody.read(buffer)) != -1;) {
                    bytes.write(buffer, 0, read);
                }
                rawBodyString = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return rawBodyString;
    }

    /**
     * @return The body as a string, read from the raw body
     */
    public String getBody() {
        return getRawBodyString();
    }

    /**
     * Converts this HttpResponse into string format.
     * @return String representation of this class
     */
    @Override
    public String toString() {
        return "HttpResponse [statusCode=" + statusCode + ", headers=" + headers + "]";
    }
}
