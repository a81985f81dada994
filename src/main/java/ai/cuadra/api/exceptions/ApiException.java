package ai.cuadra.api.exceptions;

import io.apimatic.core.types.CoreApiException;
import io.apimatic.coreinterfaces.http.Context;

/**
 * Thrown when the server refuses an API call. getResponseCode and getHttpContext tell the status
 * code and the request and response of the refused call.
 */
public class ApiException extends CoreApiException {

    private static final long serialVersionUID = 1L;

    /**
     * @param reason The reason for throwing the exception
     * @param context The HTTP context of the refused call
     */
    public ApiException(String reason, Context context) {
        super(reason, context);
    }
}
