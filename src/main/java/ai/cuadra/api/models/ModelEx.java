package ai.cuadra.api.models;

import ai.cuadra.api.DateTimeHelper;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.apimatic.core.types.AdditionalProperties;
import io.apimatic.core.utilities.ConversionHelper;
import io.apimatic.core.utilities.LocalDateTimeHelper;

import java.time.LocalDateTime;
import java.util.Map;

/**
 * Jackson reads and writes this class through the annotated getters and setters. JSON keys with no
 * matching setter are kept in additionalProperties instead of being dropped, so they are written
 * back out on serialization.
 */
public class ModelEx {
    private String id;
    private String name;
    private String type;
    private String description;
    private Boolean proprietary;
    private String baseModel;
    private String baseModelId;
    private LocalDateTime createdAt;
    private LocalDateTime updatedAt;
    /**
     * Each new instance gets its own container. toBuilder and Builder.build pass this container on
     * by reference, so one container can end up shared by a model and a builder, or by several
     * models.
     */
    private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<>(getClass());

    /* Default constructor, Sample Usage: ModelEx model = new ModelEx();. */
    public ModelEx() {}

    /**
     * ModelEx constructor.
     * 
     * @param  name             String value for name
     * @param  type             String value for type
     * @param  description      String value for description
     * @param  id               String value for id
     * @param  proprietary      Boolean value for proprietary
     * @param  baseModel        String value for baseModel
     * @param  baseModelId      String value for baseModelId
     * @param  createdAt        LocalDateTime value for createdAt
     * @param  updatedAt        LocalDateTime value for updatedAt
     */
    public ModelEx(
            String name,
            String type,
            String description,
            String id,
            Boolean proprietary,
            String baseModel,
            String baseModelId,
            LocalDateTime createdAt,
            LocalDateTime updatedAt) {
        // The parameter order is name, type, description, then id, which differs from the field
        // order. Builder.build depends on this order. Since most parameters are String, a
        // reordering would still compile and would silently swap values.
        this.id = id;
        this.name = name;
        this.type = type;
        this.description = description;
        this.proprietary = proprietary;
        this.baseModel = baseModel;
        this.baseModelId = baseModelId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Getter for Id.
     * @return Returns the String
     */
    @JsonGetter("id")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public String getId() {
        // Because of NON_NULL, a null id is left out of the JSON rather than written as null.
        return id;
    }

    /**
     * Setter for Id.
     * @param id Value for String
     */
    @JsonSetter("id")
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Getter for Name.
     * @return Returns the String
     */
    @JsonGetter("name")
    public String getName() {
        // name, type and description have no NON_NULL rule, so a null value is written as an
        // explicit JSON null. id, proprietary, baseModel, baseModelId and both timestamps are
        // omitted instead.
        return name;
    }

    /**
     * Setter for Name.
     * @param name Value for String
     */
    @JsonSetter("name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Getter for Type.
     * @return Returns the String
     */
    @JsonGetter("type")
    public String getType() {
        return type;
    }

    /**
     * Setter for Type.
     * @param type Value for String
     */
    @JsonSetter("type")
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Getter for Description.
     * @return Returns the String
     */
    @JsonGetter("description")
    public String getDescription() {
        return description;
    }

    /**
     * Setter for Description.
     * @param description Value for String
     */
    @JsonSetter("description")
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Getter for Proprietary.
     * @return Returns the Boolean
     */
    @JsonGetter("proprietary")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public Boolean getProprietary() {
        return proprietary;
    }

    /**
     * Setter for Proprietary.
     * @param proprietary Value for Boolean
     */
    @JsonSetter("proprietary")
    public void setProprietary(Boolean proprietary) {
        this.proprietary = proprietary;
    }

    /**
     * Getter for BaseModel.
     * @return Returns the String
     */
    @JsonGetter("baseModel")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public String getBaseModel() {
        return baseModel;
    }

    /**
     * Setter for BaseModel.
     * @param baseModel Value for String
     */
    @JsonSetter("baseModel")
    public void setBaseModel(String baseModel) {
        this.baseModel = baseModel;
    }

    /**
     * Getter for BaseModelId.
     * @return Returns the String
     */
    @JsonGetter("baseModelId")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public String getBaseModelId() {
        return baseModelId;
    }

    /**
     * Setter for BaseModelId.
     * @param baseModelId Value for String
     */
    @JsonSetter("baseModelId")
    public void setBaseModelId(String baseModelId) {
        this.baseModelId = baseModelId;
    }

    /**
     * Getter for CreatedAt.
     * @return Returns the LocalDateTime
     */
    @JsonGetter("createdAt")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonSerialize(using = DateTimeHelper.Rfc8601DateTimeSerializer.class)
    public LocalDateTime getCreatedAt() {
        // This getter is pinned to DateTimeHelper's Rfc8601 serializer, which always writes the
        // seconds, and setCreatedAt to LocalDateTimeHelper's matching deserializer. LocalDateTime
        // holds no zone or offset, so none is carried.
        return createdAt;
    }

    /**
     * Setter for CreatedAt.
     * @param createdAt Value for LocalDateTime
     */
    @JsonSetter("createdAt")
    @JsonDeserialize(using = LocalDateTimeHelper.Rfc8601DateTimeDeserializer.class)
    public void setCreatedAt(LocalDateTime createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Getter for UpdatedAt.
     * @return Returns the LocalDateTime
     */
    @JsonGetter("updatedAt")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonSerialize(using = DateTimeHelper.Rfc8601DateTimeSerializer.class)
    public LocalDateTime getUpdatedAt() {
        // Keep the serializer and deserializer annotations here in step with the ones on
        // createdAt, so both timestamps use the same helper pair.
        return updatedAt;
    }

    /**
     * Setter for UpdatedAt.
     * @param updatedAt Value for LocalDateTime
     */
    @JsonSetter("updatedAt")
    @JsonDeserialize(using = LocalDateTimeHelper.Rfc8601DateTimeDeserializer.class)
    public void setUpdatedAt(LocalDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * The annotation lets Jackson use this private method. Each stored entry is written as a
     * top-level field beside the declared properties.
     */
    @JsonAnyGetter
    private Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties.getAdditionalProperties();
    }

    /**
     * Jackson calls this once for every JSON key that has no matching setter. The value goes
     * through ConversionHelper.convertToSimpleType before it is stored.
     */
    @JsonAnySetter
    private void setAdditionalProperties(String name, Object value) {
        this.additionalProperties.setAdditionalProperty(name, ConversionHelper.convertToSimpleType(value, x -> x), true);
    }

    /**
     * Get additional properties.
     */
    public Object getAdditionalProperty(String name) {
        return this.additionalProperties.getAdditionalProperty(name);
    }

    /**
     * Converts this ModelEx into string format.
     * @return String containing the formatted form of this object.
     */
    @Override
    public String toString() {
        // Null fields print as "null". Additional properties print through the container's own
        // toString.
        return "ModelEx ["
            + "name=" + name
            + ", type=" + type
            + ", description=" + description
            + ", id=" + id
            + ", proprietary=" + proprietary
            + ", baseModel=" + baseModel
            + ", baseModelId=" + baseModelId
            + ", createdAt=" + createdAt
            + ", updatedAt=" + updatedAt
            + ", additionalProperties=" + additionalProperties + "]";
    }

    /**
     * Builds a new {@link ModelEx.Builder} object.
     * Creates the instance with the state of the current model.
     * @return a new {@link ModelEx.Builder} object
     */
    public Builder toBuilder() {
        // The three-argument constructor carries name, type and description. Every other field is
        // copied through its getter, so a field left out of this chain comes back null after
        // toBuilder().build().
        Builder builder = new Builder(
            name,
            type,
            description)
            .id(getId())
            .proprietary(getProprietary())
            .baseModel(getBaseModel())
            .baseModelId(getBaseModelId())
            .createdAt(getCreatedAt())
            .updatedAt(getUpdatedAt());
        // The builder takes this model's container itself, not a copy. additionalProperty calls on
        // the returned builder therefore also change this model.
        builder.additionalProperties = additionalProperties;
        return builder;
    }

    /**
     * Class to build instances of {@link ModelEx}.
     */
    public static class Builder {
        /**
         * Every field starts null, and build() passes them on without checks. A model can be built
         * with no name, type or description.
         */
        private String name;
        private String type;
        private String description;
        private String id;
        private Boolean proprietary;
        private String baseModel;
        private String baseModelId;
        private LocalDateTime createdAt;
        private LocalDateTime updatedAt;
        /**
         * This container is created without the class argument the model's own container uses.
         * toBuilder replaces it with the model's container.
         */
        private AdditionalProperties<Object> additionalProperties = new AdditionalProperties<Object>();

        /* Default constructor of the Builder class. */
        public Builder() {}

        //Parameterised constructor for Builder class.

        public Builder(String name, String type, String description) {
            this.name = name;
            this.type = type;
            this.description = description;
        }

        //Sets the property of ModelEx.Builder.
        
        public Builder name(String name) {
            this.name = name;
            return this;
        }
        //Sets the property of ModelEx.Builder.
        
        public Builder type(String type) {
            this.type = type;
            return this;
        }
        //Sets the property of ModelEx.Builder.
        
        public Builder description(String description) {
            this.description = description;
            return this;
        }

        //Sets the property of ModelEx.Builder.
        
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        //Sets the property of ModelEx.Builder.
        
        public Builder proprietary(Boolean proprietary) {
            this.proprietary = proprietary;
            return this;
        }

        //Sets the property of ModelEx.Builder.
        
        public Builder baseModel(String baseModel) {
            this.baseModel = baseModel;
            return this;
        }

        //Sets the property of ModelEx.Builder.
        
        public Builder baseModelId(String baseModelId) {
            this.baseModelId = baseModelId;
            return this;
        }

        //Sets the property of ModelEx.Builder.
        
        public Builder createdAt(LocalDateTime createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        //Sets the property of ModelEx.Builder.
        
        public Builder updatedAt(LocalDateTime updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * Setter for additional properties, if any.
         */
        public Builder additionalProperty(String name, Object value) {
            // Values added here are stored as given. They skip the convertToSimpleType step
            // applied to values read from JSON.
            this.additionalProperties.setAdditionalProperty(name, value);
            return this;
        }

        /**
         * Creates an instance of {@link ModelEx} with the given property values.
         * @return a {@link ModelEx} object
         */
        public ModelEx build() {
            // The arguments follow the constructor order: name, type and description come before
            // id.
            ModelEx model = new ModelEx(name, type, description, id, proprietary, baseModel, baseModelId, createdAt, updatedAt);
            // The model takes the builder's container by reference. Two build() calls on one
            // builder give two models sharing one set of additional properties, and a later
            // additionalProperty call changes both.
            model.additionalProperties = this.additionalProperties;
            return model;
        }
    }
}
