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
 * Both totals are Long, unlike the Integer counts in TokensEx. A value above 2,147,483,647
 * (Integer.MAX_VALUE) still fits here, while casting it to int would wrap.
 */
public class TotalUsageEx {
    private Long totalInput;
    private Long totalOutput;
    private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<>(getClass());

    /* Default constructor, Sample Usage: TotalUsageEx totalUsageEx = new TotalUsageEx();. */
    public TotalUsageEx() {}

    /**
     * TotalUsageEx constructor.
     * 
     * @param  totalInput             Long value for totalInput
     * @param  totalOutput             Long value for totalOutput
     */
    public TotalUsageEx(
            Long totalInput,
            Long totalOutput) {
        this.totalInput = totalInput;
        this.totalOutput = totalOutput;
    }

    /**
     * Getter for TotalInput.
     * @return Returns the Long
     */
    @JsonGetter("totalInput")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public Long getTotalInput() {
        // Null when the key was absent. Unboxing to long then throws NullPointerException, and the
        // same applies to totalOutput.
        return totalInput;
    }

    /**
     * Setter for TotalInput.
     * @param totalInput Value for Long
     */
    @JsonSetter("totalInput")
    public void setTotalInput(Long totalInput) {
        this.totalInput = totalInput;
    }

    /**
     * Getter for TotalOutput.
     * @return Returns the Long
     */
    @JsonGetter("totalOutput")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public Long getTotalOutput() {
        return totalOutput;
    }

    /**
     * Setter for TotalOutput.
     * @param totalOutput Value for Long
     */
    @JsonSetter("totalOutput")
    public void setTotalOutput(Long totalOutput) {
        this.totalOutput = totalOutput;
    }

    @JsonAnyGetter
    private Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties.getAdditionalProperties();
    }

    @JsonAnySetter
    private void setAdditionalProperties(String name, Object value) {
        // The value is converted before storing, and Builder.additionalProperty skips that
        // conversion. Entries can therefore differ in form depending on how they arrived.
        this.additionalProperties.setAdditionalProperty(name, ConversionHelper.convertToSimpleType(value, x -> x), true);
    }

    /**
     * Get additional properties.
     */
    public Object getAdditionalProperty(String name) {
        return this.additionalProperties.getAdditionalProperty(name);
    }

    /**
     * Converts this TotalUsageEx into string format.
     * @return String containing the formatted form of this object.
     */
    @Override
    public String toString() {
        return "TotalUsageEx ["
            + "totalInput=" + totalInput
            + ", totalOutput=" + totalOutput
            + ", additionalProperties=" + additionalProperties + "]";
    }

    /**
     * Builds a new {@link TotalUsageEx.Builder} object.
     * Creates the instance with the state of the current model.
     * @return a new {@link TotalUsageEx.Builder} object
     */
    public Builder toBuilder() {
        Builder builder = new Builder()
            .totalInput(getTotalInput())
            .totalOutput(getTotalOutput());
        // The builder shares this model's container, so additionalProperty on the builder also
        // changes this model.
        builder.additionalProperties = additionalProperties;
        return builder;
    }

    /**
     * Class to build instances of {@link TotalUsageEx}.
     */
    public static class Builder {
        private Long totalInput;
        private Long totalOutput;
        private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>();

        /* Default constructor of the Builder class. */
        public Builder() {}

        //Sets the property of TotalUsageEx.Builder.
        
        public Builder totalInput(Long totalInput) {
            this.totalInput = totalInput;
            return this;
        }

        //Sets the property of TotalUsageEx.Builder.
        
        public Builder totalOutput(Long totalOutput) {
            this.totalOutput = totalOutput;
            return this;
        }

        /**
         * Setter for additional properties, if any.
         */
        public Builder additionalProperty(String name, Object value) {
            // Stored as given, with no convertToSimpleType step.
            this.additionalProperties.setAdditionalProperty(name, value);
            return this;
        }

        /**
         * Creates an instance of {@link TotalUsageEx} with the given property values.
         * @return a {@link TotalUsageEx} object
         */
        public TotalUsageEx build() {
            TotalUsageEx model = new TotalUsageEx(totalInput, totalOutput);
            // The built model shares the builder's container. Building twice gives two models
            // whose additional properties change together.
            model.additionalProperties = this.additionalProperties;
            return model;
        }
    }
}
