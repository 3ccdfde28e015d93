/*
 * Immutable description of one deadline that is passed between Android components as a Parcelable:
 * its category, type, optional expiration date, status and an activation-objective flag.
 * writeToParcel writes the fields in a fixed order and embeds the category through the category's
 * own writeToParcel. The nested creator reads them back in exactly that order, so a change to
 * either side must be mirrored in the other.
 */
package app.dossier.output;

import android.os.Parcel;
import android.os.Parcelable;


import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class DeadlineModel implements Parcelable {
    public static final Parcelable.Creator<DeadlineModel> CREATOR = new DeadlineModelCreator();
    public final String uuid;
    public final String name;
    public final DeadlineCategoryModel category;
    public final DeadlineType type;
    /**
     * The only reference field not null-checked in the constructor. equals, hashCode and the
     * parcel code all accept null here.
     */
    public final LocalDate expiration;
    public final DeadlineStatus status;
    public final boolean activationObjectiveAvailable;

    static {
        new DeadlineModel("", "", DeadlineCategoryModel.EMPTY, DeadlineType.FIXED, LocalDate.now(), DeadlineStatus.INACTIVE, false);
    }

    public static final class DeadlineModelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new DeadlineModel[i];
        }

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order follows the write order: uuid, name, the two category strings, type
            // name, serialized date, status name, then the flag as an int where any non-zero value
            // reads as true. Enum.valueOf throws IllegalArgumentException for a name that matches
            // no constant.
            return new DeadlineModel(parcel.readString(), parcel.readString(), DeadlineCategoryModel.CREATOR.createFromParcel(parcel), DeadlineType.valueOf(parcel.readString()), (LocalDate) parcel.readSerializable(), DeadlineStatus.valueOf(parcel.readString()), parcel.readInt() != 0);
        }
    }

    public DeadlineModel(String uuid, String name, DeadlineCategoryModel category, DeadlineType type, LocalDate expiration, DeadlineStatus status, boolean activationObjectiveAvailable) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        this.uuid = uuid;
        this.name = name;
        this.category = category;
        this.type = type;
        this.expiration = expiration;
        this.status = status;
        this.activationObjectiveAvailable = activationObjectiveAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeadlineModel)) {
            return false;
        }
        DeadlineModel deadlineModel = (DeadlineModel) obj;
        // The enums and the boolean are compared directly. The other fields, including the
        // possibly null expiration, go through the null-tolerant areEqual.
        if (!Intrinsics.areEqual(this.uuid, deadlineModel.uuid) || !Intrinsics.areEqual(this.name, deadlineModel.name) || !Intrinsics.areEqual(this.category, deadlineModel.category) || this.type != deadlineModel.type || !Intrinsics.areEqual(this.expiration, deadlineModel.expiration) || this.status != deadlineModel.status || this.activationObjectiveAvailable != deadlineModel.activationObjectiveAvailable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as hash = hash * 31 + fieldHash, in declaration order, so the
        // result covers exactly what equals compares.
        int iD = (this.uuid.hashCode() * 31 + this.name.hashCode()) * 31;
        int iHashCode = (this.type.hashCode() + ((this.category.hashCode() + iD) * 31)) * 31;
        LocalDate localDate = this.expiration;
        // A null expiration contributes 0 instead of throwing.
        int statusHash = (this.status.hashCode() + ((iHashCode + (localDate == null ? 0 : localDate.hashCode())) * 31)) * 31;
        return statusHash + (this.activationObjectiveAvailable ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "DeadlineModel(uuid=" + this.uuid + ", name=" + this.name + ", category=" + this.category + ", type=" + this.type + ", expiration=" + this.expiration + ", status=" + this.status + ", activationObjectiveAvailable=" + this.activationObjectiveAvailable + ")";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.uuid);
        parcel.writeString(this.name);
        this.category.writeToParcel(parcel, i);
        // Enums are stored by name() rather than by ordinal, so reordering constants keeps the
        // read side working but renaming one does not.
        parcel.writeString(this.type.name());
        parcel.writeSerializable(this.expiration);
        parcel.writeString(this.status.name());
        // The flag is written as 1 or 0 because the creator decodes it with readInt.
        parcel.writeInt(this.activationObjectiveAvailable ? 1 : 0);
    }

    public enum DeadlineStatus {
        EXPIRING,
        ACTIVE,
        ACTIVABLE,
        EXPIRED,
        INACTIVE,
        ELABORATION
    }

    public enum DeadlineType {
        FIXED,
        CUSTOM
    }
}
