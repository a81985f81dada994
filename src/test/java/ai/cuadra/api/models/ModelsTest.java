/*
 * Checks that request and response models map to and from JSON through ApiHelper. Request models
 * are serialized, read back as a plain map, and probed with at; response models are read from
 * literal JSON into their own types. The tests cover unset fields left out of the output, extra
 * properties written and read as plain keys, date-times written in RFC 3339 with a Z, and counts
 * too big for an int.
 */
package ai.cuadra.api.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import ai.cuadra.api.ApiHelper;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The request and response models to and from JSON.
 */
public class ModelsTest {

    /**
     * Walks a path into parsed JSON: an Integer step indexes a list, and any other step looks up a
     * map key. For example, at(json, "content", 1, "inlineData", "mimeType") reads
     * content[1].inlineData.mimeType. A missing key partway through throws a NullPointerException
     * at the next step.
     */
    @SuppressWarnings("unchecked")
    private static <T> T at(Object json, Object... path) {
        for (Object step : path) {
            json = step instanceof Integer ? ((List<Object>) json).get((Integer) step)
                    : ((Map<String, Object>) json).get(step);
        }
        return (T) json;
    }

    @Test
    public void chatRequestIsWrittenWithItsPartsAndExtraKeys() throws IOException {
        // Only the second part has inline data, and temperature is added as an extra property
        // rather than a declared field.
        Chat chat = new Chat.Builder("model-1", Arrays.asList(
                new ContentEx.Builder("Describe this").build(),
                new ContentEx.Builder("image").inlineData(new InlineDataEx.Builder()
                        .mimeType("image/png").data("AAAA").build()).build()))
                .additionalProperty("temperature", 0.5)
                .build();

        Map<String, Object> json = ApiHelper.deserialize(ApiHelper.serialize(chat));

        assertEquals("model-1", json.get("model"));
        // chatId was never set, so its key must be left out entirely, not written as null.
        assertFalse(json.containsKey("chatId"));
        // The extra property comes out as a top-level key beside the declared ones.
        assertEquals(0.5, json.get("temperature"));
        assertEquals("Describe this", at(json, "content", 0, "text"));
        assertFalse(((Map<?, ?>) at(json, "content", 0)).containsKey("inlineData"));
        assertEquals("image/png", at(json, "content", 1, "inlineData", "mimeType"));
        assertEquals("AAAA", at(json, "content", 1, "inlineData", "data"));

        // Once set, chatId shows up on the next serialization.
        chat.setChatId("c-7");
        assertEquals("c-7", ApiHelper.deserialize(ApiHelper.serialize(chat)).get("chatId"));
    }

    @Test
    public void chatResponseIsReadWithUsageAndUnknownKeys() throws IOException {
        // traceId has no getter here; the test reads it back through getAdditionalProperty.
        ChatResponseEx response = ApiHelper.deserialize("{\"output\":\"Hello\","
                + "\"confidenceScore\":0.92,\"model\":\"model-1\",\"traceId\":\"t-1\","
                + "\"usage\":{\"billedTokens\":{\"inputTokens\":12,\"outputTokens\":30},"
                + "\"usedTokens\":{\"inputTokens\":10,\"outputTokens\":28}}}",
                ChatResponseEx.class);

        assertEquals("Hello", response.getOutput());
        // A delta of 0 works because the same literal parses to the same double.
        assertEquals(0.92, response.getConfidenceScore(), 0);
        assertEquals("model-1", response.getModel());
        assertEquals(Integer.valueOf(12), response.getUsage().getBilledTokens().getInputTokens());
        assertEquals(Integer.valueOf(30), response.getUsage().getBilledTokens().getOutputTokens());
        assertEquals(Integer.valueOf(10), response.getUsage().getUsedTokens().getInputTokens());
        assertEquals(Integer.valueOf(28), response.getUsage().getUsedTokens().getOutputTokens());
        assertEquals("t-1", response.getAdditionalProperty("traceId"));
    }

    @Test
    public void embedRequestIsWrittenAndItsResponseRead() throws IOException {
        Embed embed = new Embed.Builder("embed-1", Arrays.asList(
                new ContentEx.Builder("first").build(), new ContentEx.Builder("second").build()),
                "search").build();

        Map<String, Object> json = ApiHelper.deserialize(ApiHelper.serialize(embed));

        assertEquals("embed-1", json.get("model"));
        assertEquals("search", json.get("purpose"));
        assertEquals("first", at(json, "content", 0, "text"));
        assertEquals("second", at(json, "content", 1, "text"));

        // Only usedTokens is present, so billedTokens should read as null rather than an empty
        // object.
        EmbedResponseEx response = ApiHelper.deserialize("{\"id\":\"e-1\",\"usage\":"
                + "{\"usedTokens\":{\"inputTokens\":4}}}", EmbedResponseEx.class);

        assertEquals("e-1", response.getId());
        assertEquals(Integer.valueOf(4), response.getUsage().getUsedTokens().getInputTokens());
        assertNull(response.getUsage().getBilledTokens());
    }

    @Test
    public void pageOfModelsIsReadAndWrittenWithRfc3339Times() throws IOException {
        // The second entry has no timestamps and a null description, and it adds the fields the
        // first lacks.
        PaginatedResponseExListModelEx page = ApiHelper.deserialize("{\"page\":2,\"size\":2,"
                + "\"data\":[{\"id\":\"m-1\",\"name\":\"First\",\"type\":\"chat\","
                + "\"description\":\"d\",\"createdAt\":\"2024-01-15T10:30:12Z\","
                + "\"updatedAt\":\"2024-02-01T08:00:05Z\"},"
                + "{\"id\":\"m-2\",\"name\":\"Second\",\"type\":\"embed\",\"description\":null,"
                + "\"proprietary\":true,\"baseModelId\":\"m-1\"}]}",
                PaginatedResponseExListModelEx.class);

        assertEquals(Integer.valueOf(2), page.getPage());
        assertEquals(Integer.valueOf(2), page.getSize());
        ModelEx first = page.getData().get(0);
        assertEquals("First", first.getName());
        // The trailing Z is parsed into a LocalDateTime with no zone, keeping the same wall-clock
        // fields.
        assertEquals(LocalDateTime.of(2024, 1, 15, 10, 30, 12), first.getCreatedAt());
        assertEquals(LocalDateTime.of(2024, 2, 1, 8, 0, 5), first.getUpdatedAt());
        ModelEx second = page.getData().get(1);
        assertEquals("m-2", second.getId());
        assertEquals(Boolean.TRUE, second.getProprietary());
        assertEquals("m-1", second.getBaseModelId());

        Map<String, Object> json = ApiHelper.deserialize(ApiHelper.serialize(page));

        assertEquals("2024-01-15T10:30:12Z", at(json, "data", 0, "createdAt"));
        assertEquals("2024-02-01T08:00:05Z", at(json, "data", 0, "updatedAt"));
        // A missing createdAt on input is left out again on output.
        assertFalse(((Map<?, ?>) at(json, "data", 1)).containsKey("createdAt"));
        assertEquals("embed", at(json, "data", 1, "type"));

        // A time set without seconds is written with ":00" seconds and a Z.
        first.setUpdatedAt(LocalDateTime.of(2024, 3, 1, 9, 15));
        assertEquals("2024-03-01T09:15:00Z",
                at(ApiHelper.deserialize(ApiHelper.serialize(page)), "data", 0, "updatedAt"));
    }

    @Test
    public void usageFiguresKeepTotalsAboveIntRange() throws IOException {
        // 3000000000 is above the int maximum of 2147483647, so totalInput only fits because it is
        // read as a Long; estimatedTokens stays an Integer.
        TotalUsageEx total = ApiHelper.deserialize(
                "{\"totalInput\":3000000000,\"totalOutput\":12}", TotalUsageEx.class);

        assertEquals(Long.valueOf(3000000000L), total.getTotalInput());
        assertEquals(Long.valueOf(12), total.getTotalOutput());

        UsageCalculationEx calculation = ApiHelper.deserialize("{\"estimatedTokens\":321}",
                UsageCalculationEx.class);

        assertEquals(Integer.valueOf(321), calculation.getEstimatedTokens());
    }
}
