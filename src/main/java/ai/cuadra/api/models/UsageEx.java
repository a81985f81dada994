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
 * Holds two nested TokensEx objects, each read and written through TokensEx's own annotations.
 * Each nested object is omitted when null.
 */
public class UsageEx {
    private TokensEx billedTokens;
    private TokensEx usedTokens;
    private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<>(getClass());

    /* Default constructor, Sample Usage: UsageEx usageEx = new UsageEx();. */
    public UsageEx() {}

    /**
     * UsageEx constructor.
     * 
     * @param  billedTokens             TokensEx value for billedTokens
     * @param  usedTokens             TokensEx value for usedTokens
     */
    public UsageEx(
            TokensEx billedTokens,
            TokensEx usedTokens) {
        this.billedTokens = billedTokens;
        this.usedTokens = usedTokens;
    }

    /**
     * Getter for BilledTokens.
     * @return Returns the TokensEx
     */
    @JsonGetter("billedTokens")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public TokensEx getBilledTokens() {
        // Returns the nested object itself. Changing its counts changes this usage too.
        return billedTokens;
    }

    /**
     * Setter for BilledTokens.
     * @param billedTokens Value for TokensEx
     */
    @JsonSetter("billedTokens")
    public void setBilledTokens(TokensEx billedTokens) {
        this.billedTokens = billedTokens;
    }

    /**
     * Getter for UsedTokens.
     * @return Returns the TokensEx
     */
    @JsonGetter("usedTokens")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public TokensEx getUsedTokens() {
        return usedTokens;
    }

    /**
     * Setter for UsedTokens.
     * @param usedTokens Value for TokensEx
     */
    @JsonSetter("usedTokens")
    public void setUsedTokens(TokensEx usedTokens) {
        this.usedTokens = usedTokens;
    }

    @JsonAnyGetter
    private Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties.getAdditionalProperties();
    }

    @JsonAnySetter
    private void setAdditionalProperties(String name, Object value) {
        // Only unknown keys at this level land here. Unknown keys inside billedTokens or
        // usedTokens stay in those objects.
        this.additionalProperties.setAdditionalProperty(name, ConversionHelper.convertToSimpleType(value, x -> x), true);
    }

    /**
     * Get additional properties.
     */
    public Object getAdditionalProperty(String name) {
        return this.additionalProperties.getAdditionalProperty(name);
    }

    /**
     * Converts this UsageEx into string format.
     * @return String containing the formatted form of this object.
     */
    @Override
    public String toString() {
        // The nested objects print through TokensEx.toString, or as "null" when absent.
        return "UsageEx ["
            + "billedTokens=" + billedTokens
            + ", usedTokens=" + usedTokens
            + ", additionalProperties=" + additionalProperties + "]";
    }

    /**
     * Builds a new {@link UsageEx.Builder} object.
     * Creates the instance with the state of the current model.
     * @return a new {@link UsageEx.Builder} object
     */
    public Builder toBuilder() {
        // This is a shallow copy: the builder holds the same TokensEx objects, not copies of them.
        Builder builder = new Builder()
            .billedTokens(getBilledTokens())
            .usedTokens(getUsedTokens());
        // The additional-properties container is shared as well, so builder changes reach this
        // model.
        builder.additionalProperties = additionalProperties;
        return builder;
    }

    /**
     * Class to build instances of {@link UsageEx}.
     */
    public static class Builder {
        private TokensEx billedTokens;
        private TokensEx usedTokens;
        private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>();

        /* Default constructor of the Builder class. */
        public Builder() {}

        //Sets the property of UsageEx.Builder.
        
        public Builder billedTokens(TokensEx billedTokens) {
            this.billedTokens = billedTokens;
            return this;
        }

        //Sets the property of UsageEx.Builder.
        
        public Builder usedTokens(TokensEx usedTokens) {
            this.usedTokens = usedTokens;
            return this;
        }

        /**
         * Setter for additional properties, if any.
         */
        public Builder additionalProperty(String name, Object value) {
            this.additionalProperties.setAdditionalProperty(name, value);
            return this;
        }

        /**
         * Creates an instance of {@link UsageEx} with the given property values.
         * @return a {@link UsageEx} object
         */
        public UsageEx build() {
            UsageEx model = new UsageEx(billedTokens, usedTokens);
            // The built model shares the builder's container and the same TokensEx objects.
            model.additionalProperties = this.additionalProperties;
            return model;
        }
    }
}
