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
 * Response model for an embed call. id and usage are left out of the JSON when null, and unknown
 * keys land in additionalProperties.
 */
public class EmbedResponseEx {
    private String id;
    private UsageEx usage;
    private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>(getClass());

    public EmbedResponseEx() {}

    public EmbedResponseEx(
            String id,
            UsageEx usage) {
        this.id = id;
        this.usage = usage;
    }

    @JsonGetter("id")
    @JsonInclude(Include.NON_NULL)
    public String getId() {
        return id;
    }

    @JsonSetter("id")
    public void setId(String id) {
        this.id = id;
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
        // Jackson uses this private getter because of @JsonAnyGetter, and flattens the entries
        // into the top-level object beside id and usage.
        return additionalProperties.getAdditionalProperties();
    }

    /**
     * Setter for Any Properties
     * @param name String setter key name
     * @param value Object setter value for Any Property
     */
    @JsonAnySetter
    private void setAdditionalProperties(String name, Object value) {
        // Each key Jackson cannot map to id or usage arrives here. The value goes through
        // convertToSimpleType with an identity mapper first.
        this.additionalProperties.setAdditionalProperty(
                name,
                ConversionHelper.convertToSimpleType(value, x -> x),
                true);
    }

    @Override
    public String toString() {
        return "EmbedResponseEx [id=" + id + ", usage=" + usage + ", additionalProperties="
                + additionalProperties + "]";
    }

    /**
     * Builds a new {@link Builder} object.
     * Creates a new builder with the all the properties of the current object.
     * @return Returns the builder for the current object.
     */
    public Builder toBuilder() {
        // The builder has only the implicit no-arg constructor, so both fields are copied through
        // setters.
        Builder builder = new Builder()
                .id(getId())
                .usage(getUsage());
        // Shared with the builder, not copied, so extra properties added via the builder also show
        // on this response.
        builder.additionalProperties = additionalProperties;
        return builder;
    }

    /**
     * Class to build instances of {@link EmbedResponseEx}
     */
    public static class Builder {
        private String id;
        private UsageEx usage;
        private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>();

        /**
         * Setter for id.
         * @param id String value for id.
         * @return Builder
         */
        public Builder id(String id) {
            this.id = id;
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
         * Put an additional property of a Object the embedResponse object.
         * @param  name The name of the element
         * @param  value The value of the element
         * @return The builder to use in a builder pattern.
         */
        public Builder additionalProperty(String name, Object value) {
            this.additionalProperties.setAdditionalProperty(name, value);
            return this;
        }

        /**
         * Creates an object of the embedResponse using the set fields.
         * @return EmbedResponseEx
         */
        public EmbedResponseEx build() {
            EmbedResponseEx embedResponse = new EmbedResponseEx(id, usage);
            // Hands over this builder's instance, so further additionalProperty() calls on the
            // builder still reach the built response.
            embedResponse.additionalProperties = additionalProperties;

            return embedResponse;
        }
    }
}
