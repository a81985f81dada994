package ai.cuadra.api.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonSetter;

import io.apimatic.core.types.AdditionalProperties;
import io.apimatic.core.utilities.ConversionHelper;

import java.util.List;
import java.util.Map;

/**
 * Request model for a chat call. Any JSON key not declared below is kept in additionalProperties
 * and written back out on serialization.
 */
public class Chat {
    private String model;
    private List<ContentEx> content;
    private String chatId;
    /**
     * build() replaces this instance with the builder's, so only objects made by a constructor or
     * by Jackson keep this one.
     */
    private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>(getClass());

    public Chat() {}

    public Chat(
            String model,
            List<ContentEx> content,
            String chatId) {
        this.model = model;
        this.content = content;
        this.chatId = chatId;
    }

    /**
     * This getter has no NON_NULL, so a null model is written as "model": null rather than
     * omitted. The same holds for content.
     */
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
        return content;
    }

    @JsonSetter("content")
    public void setContent(List<ContentEx> content) {
        this.content = content;
    }

    /**
     * Omitted from the JSON when null, so a request without a chat id carries no chatId key.
     */
    @JsonGetter("chatId")
    @JsonInclude(Include.NON_NULL)
    public String getChatId() {
        return chatId;
    }

    @JsonSetter("chatId")
    public void setChatId(String chatId) {
        this.chatId = chatId;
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
        // top-level key beside model and content.
        return additionalProperties.getAdditionalProperties();
    }

    /**
     * Setter for Any Properties
     * @param name String setter key name
     * @param value Object setter value for Any Property
     */
    @JsonAnySetter
    private void setAdditionalProperties(String name, Object value) {
        // Jackson calls this for every key not matched by a declared property. The value goes
        // through convertToSimpleType with an identity mapper before it is stored.
        this.additionalProperties.setAdditionalProperty(
                name,
                ConversionHelper.convertToSimpleType(value, x -> x),
                true);
    }

    @Override
    public String toString() {
        // content is printed through each ContentEx's toString, so any inline data string appears
        // in full.
        return "Chat [model=" + model + ", content=" + content + ", chatId=" + chatId
                + ", additionalProperties=" + additionalProperties + "]";
    }

    /**
     * Builds a new {@link Builder} object.
     * Creates a new builder with the all the properties of the current object.
     * @return Returns the builder for the current object.
     */
    public Builder toBuilder() {
        // chatId goes through its setter because the two-argument Builder constructor takes only
        // model and content.
        Builder builder = new Builder(model, content).chatId(getChatId());
        // The builder and this object share one AdditionalProperties instance, so
        // additionalProperty() on the returned builder also changes this object.
        builder.additionalProperties = additionalProperties;
        return builder;
    }

    /**
     * Class to build instances of {@link Chat}
     */
    public static class Builder {
        private String model;
        private List<ContentEx> content;
        private String chatId;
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
                List<ContentEx> content) {
            this.model = model;
            this.content = content;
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
         * Setter for chatId.
         * @param chatId String value for chatId.
         * @return Builder
         */
        public Builder chatId(String chatId) {
            this.chatId = chatId;
            return this;
        }

        /**
         * Put an additional property of a Object the chat object.
         * @param  name The name of the element
         * @param  value The value of the element
         * @return The builder to use in a builder pattern.
         */
        public Builder additionalProperty(String name, Object value) {
            this.additionalProperties.setAdditionalProperty(name, value);
            return this;
        }

        /**
         * Creates an object of the chat using the set fields.
         * @return Chat
         */
        public Chat build() {
            Chat chat = new Chat(model, content, chatId);
            // This hands over the builder's own instance, not a copy. Later additionalProperty()
            // calls on this builder show up in the built Chat, and building twice gives two Chats
            // that share one property set.
            chat.additionalProperties = additionalProperties;

            return chat;
        }
    }
}
