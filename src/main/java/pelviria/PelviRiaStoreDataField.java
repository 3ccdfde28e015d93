/*
 * Gson model of one store-data form field read from JSON. It holds a key, a label, a summary, a
 * hint, a required flag, an optional validator, an input type and a disable reference, each bound
 * to the JSON name in its SerializedName annotation. The fields have no setters, so Gson fills
 * them by reflection and other code reads them through getters. Equality compares all eight fields
 * in declaration order, and the hash code chains the same fields with a factor of 31, so equal
 * objects hash equally.
 */
package pelviria;

import kotlin.jvm.internal.Intrinsics;

public final class PelviRiaStoreDataField {
    @com.google.gson.annotations.SerializedName("slug")
    private String slug;

    @com.google.gson.annotations.SerializedName("label")
    private String label;

    @com.google.gson.annotations.SerializedName("summary")
    private String summary;

    @com.google.gson.annotations.SerializedName("hint")
    private String hint;

    @com.google.gson.annotations.SerializedName("required")
    private boolean required;

    @com.google.gson.annotations.SerializedName("validator")
    private PelviRiaValidator validator;

    @com.google.gson.annotations.SerializedName("type")
    private FieldType type;

    /**
     * The JSON key has a hyphen, so this annotation is the only link between disable-ref and the
     * field.
     */
    @com.google.gson.annotations.SerializedName("disable-ref")
    private String disableRef;

    /**
     * Input kinds, named text or checkbox in JSON through their annotations.
     */
    public enum FieldType {
        @com.google.gson.annotations.SerializedName("text")
        TEXT,
        @com.google.gson.annotations.SerializedName("checkbox")
        CHECKBOX;
    }

    @Override
    public final String toString() {
        String slug = this.slug;
        String label = this.label;
        String summary = this.summary;
        String hint = this.hint;
        // Fields are copied to locals first, and the output lists all eight in declaration order,
        // with nulls printed as null.
        boolean required = this.required;
        PelviRiaValidator validator = this.validator;
        FieldType type = this.type;
        String disableRef = this.disableRef;
        StringBuilder builder = new StringBuilder("PelviRiaStoreDataField(slug=").append(slug).append(", label=").append(label).append(", summary=");
        builder.append(summary).append(", hint=").append(hint).append(", required=");
        builder.append(required);
        builder.append(", validator=");
        builder.append(validator);
        builder.append(", type=");
        builder.append(type);
        builder.append(", disableRef=");
        builder.append(disableRef);
        builder.append(")");
        return builder.toString();
    }

    public final String getDisableRef() {
        return this.disableRef;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean getRequired() {
        return this.required;
    }

    public final String getSlug() {
        return this.slug;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PelviRiaStoreDataField)) {
            return false;
        }
        PelviRiaStoreDataField pelviRiaStoreDataField = (PelviRiaStoreDataField) other;
        if (!Intrinsics.areEqual(this.slug, pelviRiaStoreDataField.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, pelviRiaStoreDataField.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, pelviRiaStoreDataField.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, pelviRiaStoreDataField.hint)) {
            return false;
        }
        if (this.required != pelviRiaStoreDataField.required) {
            return false;
        }
        // Validator and type are enums, so an identity comparison is enough, and null matches only
        // null.
        if (this.validator != pelviRiaStoreDataField.validator) {
            return false;
        }
        if (this.type != pelviRiaStoreDataField.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disableRef, pelviRiaStoreDataField.disableRef)) {
            return false;
        }
        return true;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final FieldType getType() {
        return this.type;
    }

    public final PelviRiaValidator getValidator() {
        return this.validator;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash, 0 for null, then multiplies by 31; required adds 1 or
        // 0. With only required set to true the steps give 0, 0, 0, then (0 + 1) × 31 = 31, then
        // 961, then 29791, and the result is 29791.
        int hashCode = (this.slug == null ? 0 : this.slug.hashCode()) * 31;
        String str = this.label;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.summary;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.hint;
        int hashCode4 = (((hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31) + (this.required ? 1 : 0)) * 31;
        PelviRiaValidator pelviRiaValidator = this.validator;
        int hashCode5 = (hashCode4 + (pelviRiaValidator == null ? 0 : pelviRiaValidator.hashCode())) * 31;
        FieldType fieldType = this.type;
        int hashCode6 = (hashCode5 + (fieldType == null ? 0 : fieldType.hashCode())) * 31;
        String str4 = this.disableRef;
        return hashCode6 + (str4 != null ? str4.hashCode() : 0);
    }
}
