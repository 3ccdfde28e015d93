/*
 * Gson deserializer for the abstract meta field type. It reads the "type" string property from the
 * JSON object and passes the same element back to the deserialization context with the matching
 * concrete class (selection, location or text), then returns that result. A non-object element
 * fails with IllegalStateException. A type matching none of the three, or a null result from the
 * context, fails with IllegalArgumentException.
 */
package io.dorvodex.dossier.data.gson;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonDeserializationContext;

import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaField;
import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaFieldLocation;
import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaFieldSelection;
import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaFieldText;

import java.util.Objects;

public final class BuroClusterMetaFieldAdapter implements JsonDeserializer<BaseClusterMetaField> {

    @Override
    public final BaseClusterMetaField deserialize(JsonElement json, java.lang.reflect.Type typeOfT, JsonDeserializationContext context) {
        String type = null;
        JsonObject jsonObject;
        if (json != null) {
            // Arrays and primitives are rejected here, before any property is read.
            if (!(json instanceof JsonObject)) {
                throw new IllegalStateException("Not a JSON Object: " + json);
            }
            jsonObject = (JsonObject) json;
        } else {
            jsonObject = null;
        }
        if (jsonObject != null) {
            JsonElement typeElement = jsonObject.get("type");
            if (typeElement != null) {
                // A missing property leaves type null, and getAsString throws if the property is
                // itself an object or array.
                type = typeElement.getAsString();
            }
        }

        // The "type" property selects the concrete field class to deserialize into.
        BaseClusterMetaField field;
        // Objects.equals lets a null type be compared without a NullPointerException.
        if (Objects.equals(type, BaseClusterMetaField.Type.SELECTION.getValue())) {
            field = (BaseClusterMetaField) context.deserialize(json, BaseClusterMetaFieldSelection.class);
            if (field == null) {
                throw new IllegalArgumentException("Cannot deserialize BuroClusterMetaField: context is null");
            }
        } else if (Objects.equals(type, BaseClusterMetaField.Type.LOCATION.getValue())) {
            field = (BaseClusterMetaField) context.deserialize(json, BaseClusterMetaFieldLocation.class);
            if (field == null) {
                throw new IllegalArgumentException("Cannot deserialize BuroClusterMetaField: context is null");
            }
        } else {
            // Anything that matched neither selection nor location reaches this check, so a
            // misspelt or absent type ends here with its value in the message.
            if (!Objects.equals(type, BaseClusterMetaField.Type.TEXT.getValue())) {
                throw new IllegalArgumentException("Cannot deserialize BuroClusterMetaField: " + type + " is not valid");
            }
            field = (BaseClusterMetaField) context.deserialize(json, BaseClusterMetaFieldText.class);
            if (field == null) {
                throw new IllegalArgumentException("Cannot deserialize BuroClusterMetaField: context is null");
            }
        }
        return field;
    }
}
