package ai.cuadra.api.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;

import io.apimatic.core.types.AdditionalProperties;
import io.apimatic.core.utilities.ConversionHelper;

import java.util.List;
import java.util.Map;

/**
 * Request model for an embed call. No getter is NON_NULL, so model, content and purpose are always
 * written, as null when unset. Unknown JSON keys go to additionalProperties.
 */
public class Embed {
    private String model;
    private List<ContentEx> content;
    private String purpose;
    /**
     * build() replaces this instance with the builder's.
     */
    private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>(getClass());

    public Embed() {}

    public Embed(
            String model,
            List<ContentEx> content,
            String purpose) {
        this.model = model;
        this.content = content;
        this.purpose = purpose;
    }

    @JsonGetter("model")
    public String getModel() {
        return model;
    }

    @JsonSetter("model")
    public void setModel(String model) {
        this.model = model;
    }

    @JsonGetter("content")
    public List<ContentEx> getContent() {
        // Returns the stored list itself, so changes made through it affect this request.
        return content;
    }

    @JsonSetter("content")
    public void setContent(List<ContentEx> content) {
        this.content = content;
    }

    @JsonGetter("purpose")
    public String getPurpose() {
        return purpose;
    }

    @JsonSetter("purpose")
    public void setPurpose(String purpose) {
        this.purpose = purpose;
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
        // Jackson picks up this private method through @JsonAnyGetter. Each entry becomes a
        // top-level key beside model, content and purpose.
        return additionalProperties.getAdditionalProperties();
    }

    /**
     * Setter for Any Properties
     * @param name String setter key name
     * @param value Object setter value for Any Property
     */
    @JsonAnySetter
    private void setAdditionalProperties(String name, Object value) {
        // Jackson calls this for keys not matched by a declared property. The value passes through
        // convertToSimpleType with an identity mapper before it is stored.
        this.additionalProperties.setAdditionalProperty(
                name,
                ConversionHelper.convertToSimpleType(value, x -> x),
                true);
    }

    @Override
    public String toString() {
        return "Embed [model=" + model + ", content=" + content + ", purpose=" + purpose
                + ", additionalProperties=" + additionalProperties + "]";
    }

    /**
     * Builds a new {@link Builder} object.
     * Creates a new builder with the all the properties of the current object.
     * @return Returns the builder for the current object.
     */
    public Builder toBuilder() {
        // All three fields are primary Builder constructor arguments, so no setter chaining is
        // needed.
        Builder builder = new Builder(model, content, purpose);
        // The builder receives this object's AdditionalProperties instance, not a copy.
        builder.additionalProperties = additionalProperties;
        return builder;
    }

    /**
     * Class to build instances of {@link Embed}
     */
    public static class Builder {
        private String model;
        private List<ContentEx> content;
        private String purpose;
        private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>();

        /**
         * Initializes a new builder object.
         */
        public Builder() { }

        /**
         * Initializes a new builder object with primary properties.
         */
        public Builder(
                String model,
                List<ContentEx> content,
                String purpose) {
            this.model = model;
            this.content = content;
            this.purpose = purpose;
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
         * Setter for content.
         * @param content List of ContentEx value for content.
         * @return Builder
         */
        public Builder content(List<ContentEx> content) {
            this.content = content;
            return this;
        }

        /**
         * Setter for purpose.
         * @param purpose String value for purpose.
         * @return Builder
         */
        public Builder purpose(String purpose) {
            this.purpose = purpose;
            return this;
        }

        /**
         * Put an additional property of a Object the embed object.
         * @param  name The name of the element
         * @param  value The value of the element
         * @return The builder to use in a builder pattern.
         */
        public Builder additionalProperty(String name, Object value) {
            this.additionalProperties.setAdditionalProperty(name, value);
            return this;
        }

        /**
         * Creates an object of the embed using the set fields.
         * @return Embed
         */
        public Embed build() {
            Embed embed = new Embed(model, content, purpose);
            // The built Embed shares this builder's instance. Building twice from one builder
            // yields two objects with one shared property set.
            embed.additionalProperties = additionalProperties;

            return embed;
        }
    }
}
