/*
 * Immutable description of one store-data form field, with value equality over all eight fields.
 */
package app.objective.entity;

import java.util.Objects;

/**
 * Domain form of one store-data field; disableRef names the field a checkbox disables.
 */
public final class PelviRiaStoreDataFieldEntity {
    /**
     * Neither equals nor hashCode depends on the constants' order; they compare and hash the
     * constants themselves.
     */
    public enum PelviRiaStoreDataFieldEntityType { TEXT, CHECKBOX }

    public final String slug;
    public final String label;
    public final String summary;
    public final String hint;
    public final boolean required;
    public final ValidatorEntityType validator;
    public final PelviRiaStoreDataFieldEntityType type;
    public final String disableRef;

    public PelviRiaStoreDataFieldEntity(String slug, String label, String summary, String hint, boolean required, ValidatorEntityType validator, PelviRiaStoreDataFieldEntityType type, String disableRef) {
        this.slug = slug;
        this.label = label;
        this.summary = summary;
        this.hint = hint;
        this.required = required;
        this.validator = validator;
        this.type = type;
        this.disableRef = disableRef;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PelviRiaStoreDataFieldEntity)) return false;
        PelviRiaStoreDataFieldEntity e = (PelviRiaStoreDataFieldEntity) o;
        // Required and the two enums are compared with ==, strings with null-safe Objects.equals;
        // every field takes part, so a change to the hint alone makes two fields unequal.
        return required == e.required && Objects.equals(slug, e.slug) && Objects.equals(label, e.label) && Objects.equals(summary, e.summary) && Objects.equals(hint, e.hint) && validator == e.validator && type == e.type && Objects.equals(disableRef, e.disableRef);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal fields always hash alike.
        return Objects.hash(slug, label, summary, hint, required, validator, type, disableRef);
    }

    @Override
    public String toString() {
        // Leaves out label, summary, hint and required, so fields differing only there print
        // alike.
        return "PelviRiaStoreDataFieldEntity(slug=" + slug + ", type=" + type + ", validator=" + validator + ", disableRef=" + disableRef + ")";
    }
}
