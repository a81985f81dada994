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
 * One content part: text, optional inline data, and any undeclared JSON keys, which are kept in
 * additionalProperties.
 */
public class ContentEx {
    private String text;
    private InlineDataEx inlineData;
    private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>(getClass());

    public ContentEx() {}

    public ContentEx(
            String text,
            InlineDataEx inlineData) {
        this.text = text;
        this.inlineData = inlineData;
    }

    /**
     * text has no NON_NULL, so a null text is written as "text": null. inlineData, by contrast, is
     * dropped when null.
     */
    @JsonGetter("text")
    public String getText() {
        return text;
    }

    @JsonSetter("text")
    public void setText(String text) {
        this.text = text;
    }

    @JsonGetter("inlineData")
    @JsonInclude(Include.NON_NULL)
    public InlineDataEx getInlineData() {
        return inlineData;
    }

    @JsonSetter("inlineData")
    public void setInlineData(InlineDataEx inlineData) {
        this.inlineData = inlineData;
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
        // Jackson uses this private method because of @JsonAnyGetter, and writes each entry as a
        // top-level key next to text.
        return additionalProperties.getAdditionalProperties();
    }

    /**
     * Setter for Any Properties
     * @param name String setter key name
     * @param value Object setter value for Any Property
     */
    @JsonAnySetter
    private void setAdditionalProperties(String name, Object value) {
        // Jackson routes each unrecognised key here during deserialization. The value is first run
        // through convertToSimpleType with an identity mapper.
        this.additionalProperties.setAdditionalProperty(
                name,
                ConversionHelper.convertToSimpleType(value, x -> x),
                true);
    }

    @Override
    public String toString() {
        // This includes inlineData's toString, which prints its data string whole.
        return "ContentEx [text=" + text + ", inlineData=" + inlineData
                + ", additionalProperties=" + additionalProperties + "]";
    }

    /**
     * Builds a new {@link Builder} object.
     * Creates a new builder with the all the properties of the current object.
     * @return Returns the builder for the current object.
     */
    public Builder toBuilder() {
        // The one-argument constructor covers text only, so inlineData is set afterwards through
        // its setter.
        Builder builder = new Builder(text).inlineData(getInlineData());
        // The builder gets this object's AdditionalProperties instance rather than a copy, so
        // edits through it change this object.
        builder.additionalProperties = additionalProperties;
        return builder;
    }

    /**
     * Class to build instances of {@link ContentEx}
     */
    public static class Builder {
        private String text;
        private InlineDataEx inlineData;
        private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>();

        /**
         * Initializes a new builder object.
         */
        public Builder() { }

        /**
         * Initializes a new builder object with primary properties.
         */
        public Builder(String text) {
            this.text = text;
        }

        /**
         * Setter for text.
         * @param text String value for text.
         * @return Builder
         */
        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * Setter for inlineData.
         * @param inlineData InlineDataEx value for inlineData.
         * @return Builder
         */
        public Builder inlineData(InlineDataEx inlineData) {
            this.inlineData = inlineData;
            return this;
        }

        /**
         * Put an additional property of a Object the content object.
         * @param  name The name of the element
         * @param  value The value of the element
         * @return The builder to use in a builder pattern.
         */
        public Builder additionalProperty(String name, Object value) {
            this.additionalProperties.setAdditionalProperty(name, value);
            return this;
        }

        /**
         * Creates an object of the content using the set fields.
         * @return ContentEx
         */
        public ContentEx build() {
            ContentEx content = new ContentEx(text, inlineData);
            // Hands the builder's instance to the new object. Later additionalProperty() calls on
            // this builder also change it.
            content.additionalProperties = additionalProperties;

            return content;
        }
    }
}
