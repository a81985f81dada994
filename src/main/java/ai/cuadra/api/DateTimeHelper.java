package ai.cuadra.api;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import io.apimatic.core.utilities.LocalDateTimeHelper;

import java.io.IOException;
import java.time.LocalDateTime;

/*
 * DateTimeHelper: Exposes the date/time helper methods of the core library's LocalDateTimeHelper
 * to the SDK.
 */
public class DateTimeHelper extends LocalDateTimeHelper {

    /**
     * Writes a DateTime as an Rfc8601(Rfc3339) string in UTC. Unlike the core library's
     * serializer of this name, it keeps the seconds when they are zero, as RFC 3339 requires.
     */
    public static class Rfc8601DateTimeSerializer extends JsonSerializer<LocalDateTime> {
        @Override
        public void serialize(LocalDateTime value, JsonGenerator jgen, SerializerProvider provider)
                throws IOException {
            // toString leaves out the seconds only when they and the nanoseconds are zero.
            boolean wholeMinute = value.getSecond() == 0 && value.getNano() == 0;
            jgen.writeString(value + (wholeMinute ? ":00Z" : "Z"));
        }
    }
}
