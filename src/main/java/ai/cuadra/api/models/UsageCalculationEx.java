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
 * Holds a single optional count, omitted from the JSON when null. Unknown keys are kept in
 * additionalProperties.
 */
public class UsageCalculationEx {
    private Integer estimatedTokens;
    private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<>(getClass());


    /* Default constructor, Sample Usage: UsageCalculationEx usageCalculationEx = new UsageCalculationEx();. */
    public UsageCalculationEx() {}

    /**
     * UsageCalculationEx constructor.
     * 
     * @param  estimatedTokens             Integer value for estimatedTokens
     */
    public UsageCalculationEx(
            Integer estimatedTokens) {
        this.estimatedTokens = estimatedTokens;
    }

    /**
     * Getter for EstimatedTokens.
     * @return Returns the Integer
     */
    @JsonGetter("estimatedTokens")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public Integer getEstimatedTokens() {
        // Null when the key was absent. Unboxing it to int then throws NullPointerException.
        return estimatedTokens;
    }

    /**
     * Setter for EstimatedTokens.
     * @param estimatedTokens Value for Integer
     */
    @JsonSetter("estimatedTokens")
    public void setEstimatedTokens(Integer estimatedTokens) {
        this.estimatedTokens = estimatedTokens;
    }

    @JsonAnyGetter
    private Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties.getAdditionalProperties();
    }

    @JsonAnySetter
    private void setAdditionalProperties(String name, Object value) {
        // Values read from JSON are converted with convertToSimpleType before they are stored.
        // Values added through the Builder are not.
        this.additionalProperties.setAdditionalProperty(name, ConversionHelper.convertToSimpleType(value, x -> x), true);
    }

    /**
     * Get additional properties.
     */
    public Object getAdditionalProperty(String name) {
        return this.additionalProperties.getAdditionalProperty(name);
    }

    /**
     * Converts this UsageCalculationEx into string format.
     * @return String containing the formatted form of this object.
     */
    @Override
    public String toString() {
        return "UsageCalculationEx ["
            + "estimatedTokens=" + estimatedTokens
            + ", additionalProperties=" + additionalProperties + "]";
    }

    /**
     * Builds a new {@link UsageCalculationEx.Builder} object.
     * Creates the instance with the state of the current model.
     * @return a new {@link UsageCalculationEx.Builder} object
     */
    public Builder toBuilder() {
        Builder builder = new Builder()
            .estimatedTokens(getEstimatedTokens());
        // The builder takes this model's container by reference, not a copy. A later
        // additionalProperty call on the builder changes this model too.
        builder.additionalProperties = additionalProperties;
        return builder;
    }

    /**
     * Class to build instances of {@link UsageCalculationEx}.
     */
    public static class Builder {
        private Integer estimatedTokens;
        private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>();

        /* Default constructor of the Builder class. */
        public Builder() {}

        //Sets the property of UsageCalculationEx.Builder.
        
        public Builder estimatedTokens(Integer estimatedTokens) {
            this.estimatedTokens = estimatedTokens;
            return this;
        }

        /**
         * Setter for additional properties, if any.
         */
        public Builder additionalProperty(String name, Object value) {
            // Stored as given, skipping the conversion done for JSON input.
            this.additionalProperties.setAdditionalProperty(name, value);
            return this;
        }

        /**
         * Creates an instance of {@link UsageCalculationEx} with the given property values.
         * @return a {@link UsageCalculationEx} object
         */
        public UsageCalculationEx build() {
            UsageCalculationEx model = new UsageCalculationEx(estimatedTokens);
            // The built model shares the builder's container. Two build() calls yield models whose
            // additional properties change together.
            model.additionalProperties = this.additionalProperties;
            return model;
        }
    }
}
