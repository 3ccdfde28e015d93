/*
 * Immutable value holder for an objective, with value equality over all eleven fields, including
 * the nested context, whose own equals decides that part.
 */
package app.objective.model2;

import java.util.Objects;

import app.objective.entity.PelviRiaEntity;

/**
 * Domain form of an objective, built from the wire Objective by mapping2/ObjectiveMapper.
 * ObjectiveType keeps the order renrino's mappers switch on.
 */
public final class ObjectiveEntity {
    /**
     * Inserting a constant anywhere but at the end shifts the ordinal of every constant after it;
     * note that UNKNOWN is not the last one.
     */
    public enum ObjectiveType { ANAGRAM, BURN_COUPON, CHECK_IN, INVITE_FRIEND, POINT_THRESHOLD, SCAN_RECEIPT, SURVEY, VALIDATE_EMAIL, INFO, PROMOCODE, STORE_DATA, UNKNOWN, UPLOAD_DOCUMENT, STORE_ADDRESS }

    public enum ObjectiveStatus { ACTIVE, VERIFYING, INACTIVE }

    public final String uuid;
    public final ObjectiveType type;
    public final String name;
    public final String image;
    public final String icon;
    public final String description;
    public final String deepLink;
    public final String buttonText;
    public final boolean optional;
    public final ObjectiveStatus status;
    /**
     * Compared through PelviRiaEntity.equals, so the context's fields decide equality too;
     * Objects.equals also copes with a null context.
     */
    public final PelviRiaEntity context;

    public ObjectiveEntity(String uuid, ObjectiveType type, String name, String image, String icon, String description, String deepLink, String buttonText, boolean optional, ObjectiveStatus status, PelviRiaEntity context) {
        this.uuid = uuid;
        this.type = type;
        this.name = name;
        this.image = image;
        this.icon = icon;
        this.description = description;
        this.deepLink = deepLink;
        this.buttonText = buttonText;
        this.optional = optional;
        this.status = status;
        this.context = context;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ObjectiveEntity)) return false;
        ObjectiveEntity e = (ObjectiveEntity) o;
        // The primitive optional and the enums are compared with ==, the rest with null-safe
        // Objects.equals.
        return optional == e.optional && Objects.equals(uuid, e.uuid) && type == e.type && Objects.equals(name, e.name) && Objects.equals(image, e.image) && Objects.equals(icon, e.icon) && Objects.equals(description, e.description) && Objects.equals(deepLink, e.deepLink) && Objects.equals(buttonText, e.buttonText) && status == e.status && Objects.equals(context, e.context);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields equals compares, so equal objectives always hash alike.
        return Objects.hash(uuid, type, name, image, icon, description, deepLink, buttonText, optional, status, context);
    }

    @Override
    public String toString() {
        // Omits image, icon, description, deep link, button text and the optional flag; the
        // context prints through its own shortened toString.
        return "ObjectiveEntity(uuid=" + uuid + ", type=" + type + ", name=" + name + ", status=" + status + ", context=" + context + ")";
    }
}
