/*
 * An immutable Parcelable describing one input field of a store data form: slug, optional label,
 * summary and hint, required flag, validator, optional field type and disableRef. writeToParcel
 * and the nested creator must keep one shared byte layout. Both enums travel as their constant
 * names, and the nullable type is preceded by a 1/0 presence int. equals and hashCode cover all
 * eight fields, with a null string or type counting as 0 in the hash.
 */
package app.objective.store;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import helpers.HashCombiner;

public final class PelviRiaStoreDataFieldModel implements Parcelable {
    public static final Parcelable.Creator<PelviRiaStoreDataFieldModel> CREATOR = new PelviRiaStoreDataFieldModelCreator();
    public final String disableRef;
    public final String hint;
    public final String label;
    public final boolean required;
    public final String slug;
    public final String summary;
    public final FieldType type;
    public final FieldValidator validator;

    /**
     * Parcelled by name. The model's type may be null, and a presence flag encodes that case.
     */
    public enum FieldType {
        TEXT,
        CHECKBOX
    }

    public static final class PelviRiaStoreDataFieldModelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            FieldType fieldType;
            // Reads in exactly the order writeToParcel writes: slug, label, summary, hint,
            // required int, validator name, type flag, optional type name, then disableRef.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String slug = parcel.readString();
            String label = parcel.readString();
            String summary = parcel.readString();
            String hint = parcel.readString();
            boolean required = parcel.readInt() != 0;
            // Enum.valueOf throws if the parcel holds a name no constant has, and throws on a null
            // name.
            FieldValidator validator = FieldValidator.valueOf(parcel.readString());
            // A flag of 0 means no type name follows, so nothing more is read for the type.
            if (parcel.readInt() == 0) {
                fieldType = null;
            } else {
                fieldType = FieldType.valueOf(parcel.readString());
            }
            // Java evaluates arguments left to right, so disableRef is read last here, after the
            // optional type name.
            return new PelviRiaStoreDataFieldModel(slug, label, summary, hint, required, validator, fieldType, parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PelviRiaStoreDataFieldModel[size];
        }
    }

    /**
     * Only slug and validator are checked for null. The other strings and the type may be null.
     */
    public PelviRiaStoreDataFieldModel(String slug, String label, String summary, String hint, boolean required, FieldValidator validator, FieldType type, String disableRef) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(validator, "validator");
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
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelviRiaStoreDataFieldModel)) {
            return false;
        }
        PelviRiaStoreDataFieldModel pelviRiaStoreDataFieldModel = (PelviRiaStoreDataFieldModel) obj;
        // Strings are compared null-safely. Enums and the boolean are compared by identity or
        // value.
        if (!Intrinsics.areEqual(this.slug, pelviRiaStoreDataFieldModel.slug) || !Intrinsics.areEqual(this.label, pelviRiaStoreDataFieldModel.label) || !Intrinsics.areEqual(this.summary, pelviRiaStoreDataFieldModel.summary) || !Intrinsics.areEqual(this.hint, pelviRiaStoreDataFieldModel.hint) || this.required != pelviRiaStoreDataFieldModel.required || this.validator != pelviRiaStoreDataFieldModel.validator || this.type != pelviRiaStoreDataFieldModel.type || !Intrinsics.areEqual(this.disableRef, pelviRiaStoreDataFieldModel.disableRef)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order, with null fields adding 0. For example, with every
        // later field null, a validator hash of v and required set to true, the middle step is (v
        // + (h*31 + 1)*31)*31.
        int slugHash = this.slug.hashCode() * 31;
        int disableRefHash = 0;
        String label = this.label;
        int labelHash = (slugHash + (label == null ? 0 : label.hashCode())) * 31;
        String summary = this.summary;
        int summaryHash = (labelHash + (summary == null ? 0 : summary.hashCode())) * 31;
        String hint = this.hint;
        int hintHash = (summaryHash + (hint == null ? 0 : hint.hashCode())) * 31;
        boolean required = this.required;
        // The required flag is folded in as 1 or 0 before the validator's hash is added.
        int validatorHash = (this.validator.hashCode() + ((hintHash + (required ? 1 : 0)) * 31)) * 31;
        FieldType fieldType = this.type;
        int typeHash = (validatorHash + (fieldType == null ? 0 : fieldType.hashCode())) * 31;
        String disableRef = this.disableRef;
        if (disableRef != null) {
            disableRefHash = disableRef.hashCode();
        }
        return typeHash + disableRefHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PelviRiaStoreDataFieldModel(slug=");
        builder.append(this.slug);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", summary=");
        builder.append(this.summary);
        builder.append(", hint=");
        builder.append(this.hint);
        builder.append(", required=");
        builder.append(this.required);
        builder.append(", validator=");
        builder.append(this.validator);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", disableRef=");
        return HashCombiner.finishWith(builder, this.disableRef, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.slug);
        parcel.writeString(this.label);
        parcel.writeString(this.summary);
        parcel.writeString(this.hint);
        parcel.writeInt(this.required ? 1 : 0);
        // Written by name, so renaming a constant makes older parcels fail in valueOf on read.
        parcel.writeString(this.validator.name());
        FieldType fieldType = this.type;
        // The 0 or 1 presence int lets the reader skip the name when the type is null.
        if (fieldType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(fieldType.name());
        }
        parcel.writeString(this.disableRef);
    }
}
