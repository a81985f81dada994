package ai.cuadra.api.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSetter;

import io.apimatic.core.types.AdditionalProperties;
import io.apimatic.core.utilities.ConversionHelper;

import java.util.Map;

/**
 * Holds a pair of token counts. UsageEx uses this class for both its billed and its used counts.
 * Both counts are optional and are omitted from the JSON when null.
 */
public class TokensEx {
    private Integer inputTokens;
    private Integer outputTokens;
    private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<>(getClass());

    /* Default constructor, Sample Usage: TokensEx tokensEx = new TokensEx();. */
    public TokensEx() {}

    /**
     * TokensEx constructor.
     * 
     * @param  inputTokens             Integer value for inputTokens
     * @param  outputTokens             Integer value for outputTokens
     */
    public TokensEx(
            Integer inputTokens,
            Integer outputTokens) {
        this.inputTokens = inputTokens;
        this.outputTokens = outputTokens;
    }

    /**
     * Getter for InputTokens.
     * @return Returns the Integer
     */
    @JsonGetter("inputTokens")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public Integer getInputTokens() {
        // Null when the key was absent. Unboxing to int then throws NullPointerException, and the
        // same applies to outputTokens.
        return inputTokens;
    }

    /**
     * Setter for InputTokens.
     * @param inputTokens Value for Integer
     */
    @JsonSetter("inputTokens")
    public void setInputTokens(Integer inputTokens) {
        this.inputTokens = inputTokens;
    }

    /**
     * Getter for OutputTokens.
     * @return Returns the Integer
     */
    @JsonGetter("outputTokens")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public Integer getOutputTokens() {
        return outputTokens;
    }

    /**
     * Setter for OutputTokens.
     * @param outputTokens Value for Integer
     */
    @JsonSetter("outputTokens")
    public void setOutputTokens(Integer outputTokens) {
        this.outputTokens = outputTokens;
    }

    @JsonAnyGetter
    private Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties.getAdditionalProperties();
    }

    @JsonAnySetter
    private void setAdditionalProperties(String name, Object value) {
        // Unknown keys inside a nested TokensEx land here, not in the enclosing UsageEx.
        this.additionalProperties.setAdditionalProperty(name, ConversionHelper.convertToSimpleType(value, x -> x), true);
    }

    /**
     * Get additional properties.
     */
    public Object getAdditionalProperty(String name) {
        return this.additionalProperties.getAdditionalProperty(name);
    }

    /**
     * Converts this TokensEx into string format.
     * @return String containing the formatted form of this object.
     */
    @Override
    public String toString() {
        return "TokensEx ["
            + "inputTokens=" + inputTokens
            + ", outputTokens=" + outputTokens
            + ", additionalProperties=" + additionalProperties + "]";
    }

    /**
     * Builds a new {@link TokensEx.Builder} object.
     * Creates the instance with the state of the current model.
     * @return a new {@link TokensEx.Builder} object
     */
    public Builder toBuilder() {
        Builder builder = new Builder()
            .inputTokens(getInputTokens())
            .outputTokens(getOutputTokens());
        // The builder shares this container rather than copying it. additionalProperty on the
        // builder also changes this model.
        builder.additionalProperties = additionalProperties;
        return builder;
    }

    /**
     * Class to build instances of {@link TokensEx}.
     */
    public static class Builder {
        private Integer inputTokens;
        private Integer outputTokens;
        private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>();

        /* Default constructor of the Builder class. */
        public Builder() {}

        //Sets the property of TokensEx.Builder.
        
        public Builder inputTokens(Integer inputTokens) {
            this.inputTokens = inputTokens;
            return this;
        }

        //Sets the property of TokensEx.Builder.
        
        public Builder outputTokens(Integer outputTokens) {
            this.outputTokens = outputTokens;
            return this;
        }

        /**
         * Setter for additional properties, if any.
         */
        public Builder additionalProperty(String name, Object value) {
            // Stored as given, without the convertToSimpleType step applied to values read from
            // JSON.
            this.additionalProperties.setAdditionalProperty(name, value);
            return this;
        }

        /**
         * Creates an instance of {@link TokensEx} with the given property values.
         * @return a {@link TokensEx} object
         */
        public TokensEx build() {
            TokensEx model = new TokensEx(inputTokens, outputTokens);
            // The model takes the builder's container by reference, so two build() calls yield
            // models that share it.
            model.additionalProperties = this.additionalProperties;
            return model;
        }
    }
}
