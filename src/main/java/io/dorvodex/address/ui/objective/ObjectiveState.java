/*
 * Holds a view's state as one of three immutable variants, each sharing a uuid, a
 * StoreAddressContent and a GeocodingModel. EmptyState carries fixed blank values, is parcelled as
 * a single int, and always comes back as the shared EMPTY instance. IdleState and RunningState
 * hold the values supplied by the caller and compare by value. They parcel the uuid, then the
 * content, then the geocoding, and their creators read these back in that same order. The two
 * variants write the same parcel layout, so only the creator that reads the parcel decides which
 * variant comes back.
 */
package io.dorvodex.address.ui.objective;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.ViewState;

import io.dorvodex.address.ui.objective.model.GeocodingModel;

import java.util.Objects;

import store.address.StoreAddressContent;

/**
 * Base fields are set once in the constructor. Idle and Running redeclare fields with the same
 * names, and base and subclass copies agree only because both constructors pass the same arguments
 * to super.
 */
public abstract class ObjectiveState implements ViewState {

    public final String uuid;

    public final StoreAddressContent content;

    public final GeocodingModel geocoding;

    /**
     * Stores the references as given, without checks; the Idle and Running hashCode methods call
     * hashCode on all three, so those variants need non-null values.
     */
    public ObjectiveState(String uuid, StoreAddressContent content, GeocodingModel geocoding) {
        this.uuid = uuid;
        this.content = content;
        this.geocoding = geocoding;
    }

    public String getUuid() {
        return uuid;
    }

    public StoreAddressContent getContent() {
        return content;
    }

    public GeocodingModel getGeocoding() {
        return geocoding;
    }

    public final static class EmptyState extends ObjectiveState {

        public static final Parcelable.Creator<ObjectiveState.EmptyState> CREATOR =
                new ObjectiveState.EmptyState.EmptyStateCreator();

        /**
         * Shared instance that every unparcel returns. EmptyState keeps Object's identity equals,
         * so a separately constructed EmptyState is not equal to it.
         */
        public static final ObjectiveState.EmptyState EMPTY = new ObjectiveState.EmptyState();

        public EmptyState() {
            // Uses an empty uuid and the EMPTY constants of both models, so every EmptyState holds
            // the same data.
            super("", StoreAddressContent.EMPTY, GeocodingModel.EMPTY);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            // Writes one int that createFromParcel reads back and discards; the write and the read
            // must stay paired so any data after it in the same parcel lines up.
            out.writeInt(1);
        }

        public static final class EmptyStateCreator implements Parcelable.Creator<ObjectiveState.EmptyState> {
            @Override
            public ObjectiveState.EmptyState createFromParcel(Parcel parcel) {
                // Consumes the int written by writeToParcel; its value is ignored, and the shared
                // EMPTY is returned instead of a new object.
                parcel.readInt();
                return ObjectiveState.EmptyState.EMPTY;
            }

            @Override
            public ObjectiveState.EmptyState[] newArray(int i) {
                return new ObjectiveState.EmptyState[i];
            }
        }
    }

    public final static class IdleState extends ObjectiveState {
        /**
         * Shadows the base field of the same name. Reading through an ObjectiveState reference
         * gives the base copy and through IdleState this one; both are assigned the same argument.
         */
        public final String uuid;

        public final StoreAddressContent content;

        public final GeocodingModel geocoding;

        public static final Parcelable.Creator<ObjectiveState.IdleState> CREATOR =
                new ObjectiveState.IdleState.IdleStateCreator();

        public IdleState(String uuid, StoreAddressContent content, GeocodingModel geocoding) {
            super(uuid, content, geocoding);
            this.uuid = uuid;
            this.content = content;
            this.geocoding = geocoding;
        }

        @Override
        public final String getUuid() {
            return this.uuid;
        }

        @Override
        public final StoreAddressContent getContent() {
            return this.content;
        }

        @Override
        public final GeocodingModel getGeocoding() {
            return this.geocoding;
        }

        @Override
        public final boolean equals(Object o) {
            // Requires an IdleState, so a RunningState holding identical data is never equal;
            // Objects.equals lets null fields compare without throwing.
            if (this == o) {
                return true;
            }
            if (!(o instanceof ObjectiveState.IdleState)) {
                return false;
            }
            ObjectiveState.IdleState other = (ObjectiveState.IdleState) o;
            return Objects.equals(this.uuid, other.uuid)
                    && Objects.equals(this.content, other.content)
                    && Objects.equals(this.geocoding, other.geocoding);
        }

        @Override
        public final int hashCode() {
            // Combines the three hashes with the factor 31: hashes 1, 2 and 3 give (1*31+2)*31+3 =
            // 1026. A null field throws here, even though equals accepts it.
            int result = this.uuid.hashCode();
            result = result * 31 + this.content.hashCode();
            result = result * 31 + this.geocoding.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "Idle(uuid=" + this.uuid + ", content=" + this.content + ", geocoding=" + this.geocoding + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            // The models write themselves inline, with no class name, so IdleStateCreator must
            // read them back in exactly this order through their own CREATORs.
            out.writeString(this.uuid);
            this.content.writeToParcel(out, i);
            this.geocoding.writeToParcel(out, i);
        }

        public static final class IdleStateCreator implements Parcelable.Creator<ObjectiveState.IdleState> {

            @Override
            public ObjectiveState.IdleState createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, which makes these reads follow the uuid,
                // content, geocoding order of writeToParcel.
                return new ObjectiveState.IdleState(parcel.readString(), StoreAddressContent.CREATOR.createFromParcel(parcel), GeocodingModel.CREATOR.createFromParcel(parcel));
            }

            @Override
            public ObjectiveState.IdleState[] newArray(int size) {
                return new ObjectiveState.IdleState[size];
            }
        }
    }

    /**
     * Has the same fields, equality, hashing and parcel layout as IdleState; only the type and the
     * toString label differ, so a parcel does not record which of the two wrote it.
     */
    public final static class RunningState extends ObjectiveState {
        public final String uuid;
        public final StoreAddressContent content;
        public final GeocodingModel geocoding;

        public static final Parcelable.Creator<ObjectiveState.RunningState> CREATOR =
                new ObjectiveState.RunningState.RunningStateCreator();

        public RunningState(String uuid, StoreAddressContent content, GeocodingModel geocoding) {
            super(uuid, content, geocoding);

            this.uuid = uuid;
            this.content = content;
            this.geocoding = geocoding;
        }


        @Override
        public final String getUuid() {
            return this.uuid;
        }

        @Override
        public final StoreAddressContent getContent() {
            return this.content;
        }

        @Override
        public final GeocodingModel getGeocoding() {
            return this.geocoding;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ObjectiveState.RunningState)) {
                return false;
            }
            ObjectiveState.RunningState other = (ObjectiveState.RunningState) o;
            return Objects.equals(this.uuid, other.uuid)
                    && Objects.equals(this.content, other.content)
                    && Objects.equals(this.geocoding, other.geocoding);
        }

        @Override
        public final int hashCode() {
            int result = this.uuid.hashCode();
            result = result * 31 + this.content.hashCode();
            result = result * 31 + this.geocoding.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "Running(uuid=" + this.uuid + ", content=" + this.content + ", geocoding=" + this.geocoding + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            // Same write order as IdleState; RunningStateCreator reads the values back in this
            // order.
            out.writeString(this.uuid);
            this.content.writeToParcel(out, i);
            this.geocoding.writeToParcel(out, i);
        }

        public static final class RunningStateCreator implements Parcelable.Creator<ObjectiveState.RunningState> {

            @Override
            public ObjectiveState.RunningState createFromParcel(Parcel parcel) {
                return new ObjectiveState.RunningState(parcel.readString(), StoreAddressContent.CREATOR.createFromParcel(parcel), GeocodingModel.CREATOR.createFromParcel(parcel));
            }

            @Override
            public ObjectiveState.RunningState[] newArray(int size) {
                return new ObjectiveState.RunningState[size];
            }
        }
    }
}
