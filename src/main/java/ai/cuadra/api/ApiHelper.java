package ai.cuadra.api;

import io.apimatic.core.utilities.CoreHelper;

/*
 * ApiHelper: Exposes the helper methods of the core library's CoreHelper to the SDK.
 */
public class ApiHelper extends CoreHelper {

}
