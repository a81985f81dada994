/*
 * Supplies the core library with the SDK's own HTTP types: requests, responses, headers, context
 * and typed API responses. The core library calls these factory methods when it builds and runs a
 * call, so every object it handles is one of the SDK classes. Several methods cast core interfaces
 * down to SDK classes, so they need inputs that came from this same factory.
 */
package ai.cuadra.api;

import ai.cuadra.api.http.Headers;
import ai.cuadra.api.http.client.HttpContext;
import ai.cuadra.api.http.request.HttpBodyRequest;
import ai.cuadra.api.http.request.HttpMethod;
import ai.cuadra.api.http.request.HttpRequest;
import ai.cuadra.api.http.response.ApiResponse;
import ai.cuadra.api.http.response.HttpResponse;
import ai.cuadra.api.http.response.HttpStringResponse;

import io.apimatic.coreinterfaces.compatibility.CompatibilityFactory;
import io.apimatic.coreinterfaces.http.Context;
import io.apimatic.coreinterfaces.http.HttpHeaders;
import io.apimatic.coreinterfaces.http.Method;
import io.apimatic.coreinterfaces.http.request.Request;
import io.apimatic.coreinterfaces.http.response.ApiResponseType;
import io.apimatic.coreinterfaces.http.response.DynamicType;
import io.apimatic.coreinterfaces.http.response.Response;

import java.io.InputStream;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

/*
 * CompatibilityFactoryImpl: Implementations of the interfaces from core. These implementations
 * are to be used within the SDK methods for various functionalities needed in those methods.
 * 
 * You can update this implementation to change the behavior of HttpClient, Api response, 
 * Http context and evaluation of dynamic responses.
 */
public class CompatibilityFactoryImpl implements CompatibilityFactory{
	
	@Override
	public Context createHttpContext(Request request,
            Response response)  {
        // The casts need the request and response to be the SDK's HttpRequest and HttpResponse;
        // any other implementation throws ClassCastException here.
        return new HttpContext((HttpRequest) request, (HttpResponse) response);
    }
	
	@Override
	public Request createHttpRequest(Method httpMethod,
			StringBuilder queryUrlBuilder, HttpHeaders headers,
			Map<String, Object> queryParameters,
			List<AbstractMap.SimpleEntry<String, Object>> formParameters) {
		// Maps the core Method to the SDK enum by name through valueOf, so a method name the SDK
		// enum lacks throws IllegalArgumentException. This overload is for form-encoded requests,
		// where the parameters are kept as an ordered list of entries.
		return new HttpRequest(HttpMethod.valueOf(httpMethod.toString()),
				queryUrlBuilder, (Headers) headers, queryParameters,
				formParameters);
	}

	@Override
	public Request createHttpRequest(Method httpMethod,
			StringBuilder queryUrlBuilder, HttpHeaders headers,
			Map<String, Object> queryParameters, Object body) {
		// This overload carries a single body object instead of form parameters, so the SDK's
		// body-carrying request subclass is built.
		return new HttpBodyRequest(HttpMethod.valueOf(httpMethod.toString()),
				queryUrlBuilder, (Headers) headers, queryParameters, body);
	}

	@Override
	public Response createHttpResponse(int code, HttpHeaders headers,
			InputStream rawBody) {
		// Keeps only the raw stream, for responses whose body has not been read into a string.
		return new HttpResponse(code, (Headers) headers, rawBody);
	}

	@Override
	public Response createHttpResponse(int code, HttpHeaders headers,
			InputStream rawBody, String body) {
		// Keeps both the raw stream and the body already read as a string.
		return new HttpStringResponse(code, (Headers) headers, rawBody, body);
	}
	
	@Override
    public HttpHeaders createHttpHeaders(Map<String, List<String>> headers) {
        // Builds headers from a map of names to lists of values, since a header may repeat.
        return new Headers(headers);
    }

	@Override
	public HttpHeaders createHttpHeaders(HttpHeaders headers) {
		// Builds new headers from existing ones, which must be the SDK's Headers class for the
		// cast to work.
		return new Headers((Headers) headers);
	}

	@Override
	public HttpHeaders createHttpHeaders(){
		return new Headers();
	}

	@Override
	public DynamicType createDynamicResponse(Response httpResponse) {
		return null;
	}
	
	@Override
	public <T> ApiResponseType<T> createApiResponse(int statusCode,
			HttpHeaders headers, T result) {
		// Wraps the status code, headers and deserialized result that the SDK methods return to
		// callers.
		return new ApiResponse<T>(statusCode, (Headers) headers, result);
	}

}
