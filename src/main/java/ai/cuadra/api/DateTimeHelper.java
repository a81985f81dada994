package ai.cuadra.api;

import io.apimatic.core.utilities.LocalDateTimeHelper;

/*
 * DateTimeHelper: Exposes the date/time helper methods of the core library's LocalDateTimeHelper
 * to the SDK.
 */
public class DateTimeHelper extends LocalDateTimeHelper {

}
