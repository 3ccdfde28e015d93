/*
 * Parcelable identifiers for a survey, each carrying a ViewType: a stateless marker singleton, an
 * Objective keyed by uuid and a Slug keyed by a slug string. Objective and Slug are value types
 * whose equality, hashing and parcel form use their key and view type, while the marker relies on
 * one shared instance. Each subtype's CREATOR reads fields in exactly the order its writeToParcel
 * writes them.
 */
package survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class SurveyItem implements Parcelable {
    /**
     * Set from the constructor; Objective and Slug also keep their own copy and override
     * getViewType to return it.
     */
    public final ViewType viewType;

    public SurveyItem(ViewType viewType) {
        this.viewType = viewType;
    }

    public ViewType getViewType() {
        return this.viewType;
    }

    public static final class SurveyMarker extends SurveyItem {
        /**
         * Shared instance that unparcelling returns, so a marker keeps its identity across a
         * parcel round-trip.
         */
        public static final SurveyMarker instance = new SurveyMarker();
        public static final Parcelable.Creator<SurveyMarker> CREATOR = new MarkerCreator();

        public SurveyMarker() {
            // The marker always reports SURVEY.
            super(ViewType.SURVEY);
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes a single int that MarkerCreator reads and discards; both sides must stay in
            // step.
            out.writeInt(1);
        }

        public static final class MarkerCreator implements Parcelable.Creator<SurveyMarker> {
            @Override
            public final SurveyMarker createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return SurveyMarker.instance;
            }

            @Override
            public final SurveyMarker[] newArray(int size) {
                return new SurveyMarker[size];
            }
        }
    }

    public static final class Objective extends SurveyItem {

        public static final Parcelable.Creator<Objective> CREATOR = new ObjectiveCreator();
        public final String uuid;
        /**
         * Holds the same value as the base field, since both come from the constructor argument;
         * equals, hashCode and the parcel form use this one.
         */
        public final ViewType viewType;

        public Objective(String uuid, ViewType viewType) {
            super(viewType);
            // A null uuid or view type throws here, including values read back from a parcel.
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            Intrinsics.checkNotNullParameter(viewType, "viewType");
            this.uuid = uuid;
            this.viewType = viewType;
        }

        @Override // survey.model.SurveyItem
        public final ViewType getViewType() {
            return this.viewType;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Objective)) {
                return false;
            }
            SurveyItem.Objective objective = (SurveyItem.Objective) o;
            // Uuids compare by value; view types by reference, which suffices for enum constants.
            if (!Intrinsics.areEqual(this.uuid, objective.uuid)) {
                return false;
            }
            if (this.viewType != objective.viewType) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Equal objects hash alike: 31 times the uuid hash plus the enum's hash; the enum part
            // is identity-based, so the value is stable only within one process.
            return this.viewType.hashCode() + (this.uuid.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Objective(uuid=" + this.uuid + ", viewType=" + this.viewType + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Uuid first, then the view type's constant name; ObjectiveCreator reads in the same
            // order.
            out.writeString(this.uuid);
            out.writeString(this.viewType.name());
        }

        public static final class ObjectiveCreator implements Parcelable.Creator<Objective> {
            @Override
            public final Objective createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // valueOf throws IllegalArgumentException for a name with no matching constant and
                // NullPointerException for a null one.
                return new Objective(parcel.readString(), ViewType.valueOf(parcel.readString()));
            }

            @Override
            public final Objective[] newArray(int size) {
                return new Objective[size];
            }
        }
    }

    /**
     * Same shape as Objective, keyed by a slug string instead of a uuid.
     */
    public static final class Slug extends SurveyItem {

        public static final Parcelable.Creator<Slug> CREATOR = new SlugCreator();
        public final ViewType viewType;
        public final String slug;

        public Slug(String slug, ViewType viewType) {
            super(viewType);
            Intrinsics.checkNotNullParameter(slug, "slug");
            Intrinsics.checkNotNullParameter(viewType, "viewType");
            this.slug = slug;
            this.viewType = viewType;
        }

        @Override // survey.model.SurveyItem
        public final ViewType getViewType() {
            return this.viewType;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SurveyItem.Slug)) {
                return false;
            }
            SurveyItem.Slug slug = (SurveyItem.Slug) o;
            if (!Intrinsics.areEqual(this.slug, slug.slug)) {
                return false;
            }
            if (this.viewType != slug.viewType) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same formula as Objective: 31 times the slug hash plus the view type's hash.
            return this.viewType.hashCode() + (this.slug.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Slug(slug=" + this.slug + ", viewType=" + this.viewType + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.slug);
            out.writeString(this.viewType.name());
        }

        public static final class SlugCreator implements Parcelable.Creator<Slug> {
            @Override
            public final Slug createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the slug before the view type name, mirroring writeToParcel.
                return new Slug(parcel.readString(), ViewType.valueOf(parcel.readString()));
            }

            @Override
            public final Slug[] newArray(int size) {
                return new Slug[size];
            }
        }
    }
}
