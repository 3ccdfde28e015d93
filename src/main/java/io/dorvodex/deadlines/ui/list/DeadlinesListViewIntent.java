/*
 * Defines the intents a deadlines list screen can emit, as Parcelable values that also implement
 * ViewIntent. Load, Refresh, Dismiss and ClearSelection carry no data. Each of them writes a
 * single int marker and is read back as its shared INSTANCE, so a value that crosses a parcel
 * keeps its identity. Activate is the only variant with a payload, a DeadlineModel, and it hands
 * its whole parcel layout to that model's own writeToParcel and CREATOR. ItemIntent and Selection
 * group the concrete cases, so a handler can branch on the family before looking at the case.
 */
package io.dorvodex.deadlines.ui.list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.dossier.output.DeadlineModel;

import app.dialog.ViewIntent;

@Keep
public abstract class DeadlinesListViewIntent implements ViewIntent {
    /**
     * Only the marker constructor below reaches this, so every subclass goes through it.
     */
    private DeadlinesListViewIntent() {}

    // Used by the subclasses; the marker is always null.
    public DeadlinesListViewIntent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Load extends DeadlinesListViewIntent {
        /**
         * Load declares no equals, so only identity compares it. A separately constructed Load is
         * not equal to INSTANCE.
         */
        public static final Load INSTANCE = new Load();
        /**
         * Android's Parcel looks up the static field named CREATOR to rebuild the object, so this
         * name must not change.
         */
        public static final Parcelable.Creator<Load> CREATOR = new Creator();

        public Load() {
            super(null);
        }

        @Override
        public final int describeContents() {
            // Zero declares that the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes a placeholder int so the object takes up space in the parcel.
            // createFromParcel must read exactly one int back, or every later field in a shared
            // parcel would be read from the wrong position.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The value is thrown away and is read only to advance the parcel past this
                // object's marker.
                parcel.readInt();
                // Returning the singleton keeps identity comparisons valid after unparceling.
                return Load.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                // Parcel calls this when reading typed arrays, so the array must have this
                // concrete element type.
                return new Load[size];
            }
        }
    }

    /**
     * Groups the intents that act on list items. Its constructor passes the null marker up to the
     * base class.
     */
    public abstract static class ItemIntent extends DeadlinesListViewIntent {
        public ItemIntent() {
            super(null);
        }

        public static final class Activate extends ItemIntent {
            public static final Parcelable.Creator<Activate> CREATOR = new Creator();
            /**
             * Cannot be null: the constructor checks it before assigning.
             */
            public final DeadlineModel item;

            public Activate(DeadlineModel item) {
                super();
                // Throws NullPointerException before the field is set, so no Activate ever holds a
                // null item.
                Intrinsics.checkNotNullParameter(item, "item");
                this.item = item;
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
                if (!(o instanceof Activate)) {
                    return false;
                }
                Activate other = (Activate) o;
                // Intrinsics.areEqual handles null on either side. It delegates to item.equals, so
                // two Activates are equal exactly when their models are equal.
                return Intrinsics.areEqual(item, other.item);
            }

            @Override
            public final int hashCode() {
                // Matches equals by hashing the item alone. This cannot throw, because item is
                // checked non-null at construction.
                return item.hashCode();
            }

            @Override
            public final String toString() {
                return "Activate(item=" + item + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Writes no marker of its own, so the parcel holds only the model's data.
                // createFromParcel must therefore read through DeadlineModel.CREATOR and nothing
                // else.
                item.writeToParcel(out, flags);
            }

            public static final class Creator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Rebuilds the model first and wraps it in a new Activate. Unlike the
                    // singletons, the result is a fresh instance that is equal to the original but
                    // not identical.
                    return new Activate(DeadlineModel.CREATOR.createFromParcel(parcel));
                }

                @Override
                public final Object[] newArray(int size) {
                    return new Activate[size];
                }
            }
        }

        public static final class Refresh extends ItemIntent {
            /**
             * Built through the implicit constructor, which runs ItemIntent's constructor and
             * passes null up.
             */
            public static final Refresh INSTANCE = new Refresh();
            public static final Parcelable.Creator<Refresh> CREATOR = new Creator();

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Same one-int placeholder as Load. It must stay paired with the single readInt in
                // createFromParcel.
                out.writeInt(1);
            }

            public static final class Creator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The marker is consumed and ignored, and the shared instance is returned.
                    parcel.readInt();
                    return Refresh.INSTANCE;
                }

                @Override
                public final Object[] newArray(int size) {
                    return new Refresh[size];
                }
            }
        }

        public static final class Dismiss extends ItemIntent {
            /**
             * Singleton, compared by identity as Refresh is.
             */
            public static final Dismiss INSTANCE = new Dismiss();
            public static final Parcelable.Creator<Dismiss> CREATOR = new Creator();

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Writes the same single-int placeholder, matched by exactly one read below.
                out.writeInt(1);
            }

            public static final class Creator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Returns INSTANCE so identity checks still hold after a round trip.
                    return Dismiss.INSTANCE;
                }

                @Override
                public final Object[] newArray(int size) {
                    return new Dismiss[size];
                }
            }
        }
    }

    /**
     * Groups the intents that affect selection state. It currently holds only ClearSelection.
     */
    public abstract static class Selection extends DeadlinesListViewIntent {
        public Selection() {
            super(null);
        }

        public static final class ClearSelection extends Selection {
            public static final ClearSelection INSTANCE = new ClearSelection();
            public static final Parcelable.Creator<ClearSelection> CREATOR = new Creator();

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Writes the one-int placeholder, which must stay paired with the readInt in
                // createFromParcel.
                out.writeInt(1);
            }

            public static final class Creator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // The discarded read keeps the parcel position correct before the shared
                    // instance is returned.
                    return ClearSelection.INSTANCE;
                }

                @Override
                public final Object[] newArray(int size) {
                    return new ClearSelection[size];
                }
            }
        }
    }
}
