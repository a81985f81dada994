package ai.cuadra.api.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSetter;

import io.apimatic.core.types.AdditionalProperties;
import io.apimatic.core.utilities.ConversionHelper;

import java.util.List;
import java.util.Map;

/**
 * Holds one page of ModelEx results. page, size and data are each left out of the JSON when null.
 * Unknown keys are kept in additionalProperties.
 */
public class PaginatedResponseExListModelEx {
    private Integer page;
    private Integer size;
    private List<ModelEx> data;
    private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<>(getClass());

    /* Default constructor, Sample Usage: PaginatedResponseExListModelEx paginatedResponseExListModelEx = new PaginatedResponseExListModelEx();. */
    public PaginatedResponseExListModelEx() {}

    /**
     * PaginatedResponseExListModelEx constructor.
     * 
     * @param  page             Integer value for page
     * @param  size             Integer value for size
     * @param  data             List of ModelEx for data
     */
    public PaginatedResponseExListModelEx(
            Integer page,
            Integer size,
            List<ModelEx> data) {
        this.page = page;
        this.size = size;
        // The list is stored as passed, not copied. Later changes to the caller's list show
        // through getData and in serialized output.
        this.data = data;
    }

    /**
     * Getter for Page.
     * @return Returns the Integer
     */
    @JsonGetter("page")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public Integer getPage() {
        // page is null when the key was absent. Unboxing it to int then throws
        // NullPointerException, and the same holds for size.
        return page;
    }

    /**
     * Setter for Page.
     * @param page Value for Integer
     */
    @JsonSetter("page")
    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * Getter for Size.
     * @return Returns the Integer
     */
    @JsonGetter("size")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public Integer getSize() {
        return size;
    }

    /**
     * Setter for Size.
     * @param size Value for Integer
     */
    @JsonSetter("size")
    public void setSize(Integer size) {
        this.size = size;
    }

    /**
     * Getter for Data.
     * @return Returns the List of ModelEx
     */
    @JsonGetter("data")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public List<ModelEx> getData() {
        // Returns the stored list itself. Each element is read and written through ModelEx's own
        // annotations, including its own additional properties.
        return data;
    }

    /**
     * Setter for Data.
     * @param data Value for List of ModelEx
     */
    @JsonSetter("data")
    public void setData(List<ModelEx> data) {
        this.data = data;
    }

    @JsonAnyGetter
    private Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties.getAdditionalProperties();
    }

    @JsonAnySetter
    private void setAdditionalProperties(String name, Object value) {
        // Values are converted with convertToSimpleType before storing. Builder.additionalProperty
        // stores values without this step.
        this.additionalProperties.setAdditionalProperty(name, ConversionHelper.convertToSimpleType(value, x -> x), true);
    }

    /**
     * Get additional properties.
     */
    public Object getAdditionalProperty(String name) {
        return this.additionalProperties.getAdditionalProperty(name);
    }

    /**
     * Converts this PaginatedResponseExListModelEx into string format.
     * @return String containing the formatted form of this object.
     */
    @Override
    public String toString() {
        return "PaginatedResponseExListModelEx ["
            + "page=" + page
            + ", size=" + size
            + ", data=" + data
            + ", additionalProperties=" + additionalProperties + "]";
    }

    /**
     * Builds a new {@link PaginatedResponseExListModelEx.Builder} object.
     * Creates the instance with the state of the current model.
     * @return a new {@link PaginatedResponseExListModelEx.Builder} object
     */
    public Builder toBuilder() {
        Builder builder = new Builder()
            .page(getPage())
            .size(getSize())
            .data(getData());
        // The builder shares this model's data list and additional-properties container. Changes
        // made through the builder reach this model.
        builder.additionalProperties = additionalProperties;
        return builder;
    }

    /**
     * Class to build instances of {@link PaginatedResponseExListModelEx}.
     */
    public static class Builder {
        private Integer page;
        private Integer size;
        private List<ModelEx> data;
        private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>();

        /* Default constructor of the Builder class. */
        public Builder() {}

        //Sets the property of PaginatedResponseExListModelEx.Builder.
        
        public Builder page(Integer page) {
            this.page = page;
            return this;
        }

        //Sets the property of PaginatedResponseExListModelEx.Builder.
        
        public Builder size(Integer size) {
            this.size = size;
            return this;
        }

        //Sets the property of PaginatedResponseExListModelEx.Builder.
        
        public Builder data(List<ModelEx> data) {
            // The list reference is kept as is. The built model and any caller holding the list
            // all see the same elements.
            this.data = data;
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
         * Creates an instance of {@link PaginatedResponseExListModelEx} with the given property values.
         * @return a {@link PaginatedResponseExListModelEx} object
         */
        public PaginatedResponseExListModelEx build() {
            PaginatedResponseExListModelEx model = new PaginatedResponseExListModelEx(page, size, data);
            // The built model shares the builder's container. Building twice gives models whose
            // additional properties change together.
            model.additionalProperties = this.additionalProperties;
            return model;
        }
    }
}
