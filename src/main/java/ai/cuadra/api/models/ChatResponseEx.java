package ai.cuadra.api.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonSetter;

import io.apimatic.core.types.AdditionalProperties;
import io.apimatic.core.utilities.ConversionHelper;

import java.util.Map;

/**
 * Response model for a chat call. Each getter is NON_NULL, so absent values are left out when
 * serialized. Unknown keys go to additionalProperties.
 */
public class ChatResponseEx {
    private String output;
    /**
     * A boxed Double, so a missing confidenceScore stays null instead of reading as 0.0.
     */
    private Double confidenceScore;
    private String model;
    private UsageEx usage;
    /**
     * Objects made by build() do not keep this instance, because build() swaps in the builder's.
     */
    private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>(getClass());

    public ChatResponseEx() {}

    public ChatResponseEx(
            String output,
            Double confidenceScore,
            String model,
            UsageEx usage) {
        this.output = output;
        this.confidenceScore = confidenceScore;
        this.model = model;
        this.usage = usage;
    }

    @JsonGetter("output")
    @JsonInclude(Include.NON_NULL)
    public String getOutput() {
        return output;
    }

    @JsonSetter("output")
    public void setOutput(String output) {
        this.output = output;
    }

    @JsonGetter("confidenceScore")
    @JsonInclude(Include.NON_NULL)
    public Double getConfidenceScore() {
        return confidenceScore;
    }

    @JsonSetter("confidenceScore")
    public void setConfidenceScore(Double confidenceScore) {
        this.confidenceScore = confidenceScore;
    }

    @JsonGetter("model")
    @JsonInclude(Include.NON_NULL)
    public String getModel() {
        return model;
    }

    @JsonSetter("model")
    public void setModel(String model) {
        this.model = model;
    }

    @JsonGetter("usage")
    @JsonInclude(Include.NON_NULL)
    public UsageEx getUsage() {
        return usage;
    }

    @JsonSetter("usage")
    public void setUsage(UsageEx usage) {
        this.usage = usage;
    }

    /**
     * Retrieve a Object value from the additional properties
     * @param  name  String value for the key
     * @return  Returns the Object
     */
    public Object getAdditionalProperty(String name) {
        return this.additionalProperties.getAdditionalProperty(name);
    }

    /**
     * Getter for additionalProperties
     * @return Returns the Map of Object mapped to String name
     */
    @JsonAnyGetter
    private Map<String, Object> getAdditionalProperties() {
        // Jackson uses this private method because of @JsonAnyGetter. Each extra entry is
        // flattened into the top-level JSON object beside output, model and the rest.
        return additionalProperties.getAdditionalProperties();
    }

    /**
     * Setter for Any Properties
     * @param name String setter key name
     * @param value Object setter value for Any Property
     */
    @JsonAnySetter
    private void setAdditionalProperties(String name, Object value) {
        // Jackson calls this for each key not mapped to a declared property. The value passes
        // through convertToSimpleType with an identity mapper before being stored.
        this.additionalProperties.setAdditionalProperty(
                name,
                ConversionHelper.convertToSimpleType(value, x -> x),
                true);
    }

    @Override
    public String toString() {
        return "ChatResponseEx [output=" + output + ", confidenceScore=" + confidenceScore
                + ", model=" + model + ", usage=" + usage + ", additionalProperties="
                + additionalProperties + "]";
    }

    /**
     * Builds a new {@link Builder} object.
     * Creates a new builder with the all the properties of the current object.
     * @return Returns the builder for the current object.
     */
    public Builder toBuilder() {
        // The builder has only the implicit no-arg constructor, so every field is copied through
        // its setter.
        Builder builder = new Builder()
                .output(getOutput())
                .confidenceScore(getConfidenceScore())
                .model(getModel())
                .usage(getUsage());
        // This is a shared reference, not a copy, so adding properties through the returned
        // builder alters this response too.
        builder.additionalProperties = additionalProperties;
        return builder;
    }

    /**
     * Class to build instances of {@link ChatResponseEx}
     */
    public static class Builder {
        private String output;
        private Double confidenceScore;
        private String model;
        private UsageEx usage;
        private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>();

        /**
         * Setter for output.
         * @param output String value for output.
         * @return Builder
         */
        public Builder output(String output) {
            this.output = output;
            return this;
        }

        /**
         * Setter for confidenceScore.
         * @param confidenceScore Double value for confidenceScore.
         * @return Builder
         */
        public Builder confidenceScore(Double confidenceScore) {
            this.confidenceScore = confidenceScore;
            return this;
        }

        /**
         * Setter for model.
         * @param model String value for model.
         * @return Builder
         */
        public Builder model(String model) {
            this.model = model;
            return this;
        }

        /**
         * Setter for usage.
         * @param usage UsageEx value for usage.
         * @return Builder
         */
        public Builder usage(UsageEx usage) {
            this.usage = usage;
            return this;
        }

        /**
         * Put an additional property of a Object the chatResponse object.
         * @param  name The name of the element
         * @param  value The value of the element
         * @return The builder to use in a builder pattern.
         */
        public Builder additionalProperty(String name, Object value) {
            this.additionalProperties.setAdditionalProperty(name, value);
            return this;
        }

        /**
         * Creates an object of the chatResponse using the set fields.
         * @return ChatResponseEx
         */
        public ChatResponseEx build() {
            ChatResponseEx chatResponse = new ChatResponseEx(output, confidenceScore, model, usage);
            // The built object takes this builder's AdditionalProperties instance itself. Later
            // additionalProperty() calls on the same builder reach every response it has built.
            chatResponse.additionalProperties = additionalProperties;

            return chatResponse;
        }
    }
}
