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
 * Inline payload of a content part: a MIME type and the data as a String. Both are left out of the
 * JSON when null.
 */
public class InlineDataEx {
    private String mimeType;
    private String data;
    /**
     * build() replaces this instance with the builder's.
     */
    private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>(getClass());

    public InlineDataEx() {}

    public InlineDataEx(
            String mimeType,
            String data) {
        this.mimeType = mimeType;
        this.data = data;
    }

    @JsonGetter("mimeType")
    @JsonInclude(Include.NON_NULL)
    public String getMimeType() {
        return mimeType;
    }

    @JsonSetter("mimeType")
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @JsonGetter("data")
    @JsonInclude(Include.NON_NULL)
    public String getData() {
        return data;
    }

    @JsonSetter("data")
    public void setData(String data) {
        this.data = data;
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
        // Private, but @JsonAnyGetter makes Jackson write each entry as a top-level key beside
        // mimeType and data.
        return additionalProperties.getAdditionalProperties();
    }

    /**
     * Setter for Any Properties
     * @param name String setter key name
     * @param value Object setter value for Any Property
     */
    @JsonAnySetter
    private void setAdditionalProperties(String name, Object value) {
        // Receives every JSON key other than mimeType and data. Values pass through
        // convertToSimpleType with an identity mapper before being stored.
        this.additionalProperties.setAdditionalProperty(
                name,
                ConversionHelper.convertToSimpleType(value, x -> x),
                true);
    }

    @Override
    public String toString() {
        // data is printed whole, so this string is at least as long as the payload.
        return "InlineDataEx [mimeType=" + mimeType + ", data=" + data
                + ", additionalProperties=" + additionalProperties + "]";
    }

    /**
     * Builds a new {@link Builder} object.
     * Creates a new builder with the all the properties of the current object.
     * @return Returns the builder for the current object.
     */
    public Builder toBuilder() {
        // The builder has no primary-property constructor, so both fields go through setters.
        Builder builder = new Builder()
                .mimeType(getMimeType())
                .data(getData());
        // The same AdditionalProperties instance, not a copy, is shared with the returned builder.
        builder.additionalProperties = additionalProperties;
        return builder;
    }

    /**
     * Class to build instances of {@link InlineDataEx}
     */
    public static class Builder {
        private String mimeType;
        private String data;
        private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>();

        /**
         * Setter for mimeType.
         * @param mimeType String value for mimeType.
         * @return Builder
         */
        public Builder mimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        /**
         * Setter for data.
         * @param data String value for data.
         * @return Builder
         */
        public Builder data(String data) {
            this.data = data;
            return this;
        }

        /**
         * Put an additional property of a Object the inlineData object.
         * @param  name The name of the element
         * @param  value The value of the element
         * @return The builder to use in a builder pattern.
         */
        public Builder additionalProperty(String name, Object value) {
            this.additionalProperties.setAdditionalProperty(name, value);
            return this;
        }

        /**
         * Creates an object of the inlineData using the set fields.
         * @return InlineDataEx
         */
        public InlineDataEx build() {
            InlineDataEx inlineData = new InlineDataEx(mimeType, data);
            // The built object keeps this builder's instance, so later additionalProperty() calls
            // on the builder affect it too.
            inlineData.additionalProperties = additionalProperties;

            return inlineData;
        }
    }
}
