/*
 * Intents that the store-address view model accepts, split into two abstract branches that the
 * view model routes to different delegates. AddressIdIntent holds FetchAddressIntent, which
 * carries an address id. UuidIntent holds FetchUuidIntent, which carries a uuid, and RetryIntent,
 * which carries nothing. Every concrete intent is Parcelable: each one's CREATOR rebuilds it from
 * exactly what its writeToParcel wrote.
 */
package io.dorvodex.address.ui.objective;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.ViewIntent;

@Keep
public abstract class StoreAddressViewIntent implements ViewIntent {

    private StoreAddressViewIntent() {
    }

    /**
     * The private constructor leaves this marker constructor as the one subclasses call; both
     * branches pass null, since the marker carries no value.
     */
    public StoreAddressViewIntent(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Intents of this branch are handled by the view model's address-id delegate.
     */
    public abstract static class AddressIdIntent extends StoreAddressViewIntent {

        public AddressIdIntent() {
            super(null);
        }

        public static final class FetchAddressIntent extends AddressIdIntent {
            public static final Parcelable.Creator<FetchAddressIntent> CREATOR = new Creator();
            public final String addressId;

            public FetchAddressIntent(String addressId) {
                super();
                // A null id is rejected here, so equals and hashCode can use addressId without
                // null checks.
                Intrinsics.checkNotNullParameter(addressId, "addressId");
                this.addressId = addressId;
            }

            @Override
            public String toString() {
                // Prints as Fetch(addressId=...), the same prefix FetchUuidIntent uses, so only
                // the field name tells the two apart.
                return new StringBuilder("Fetch(addressId=").append(addressId).append(")").toString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FetchAddressIntent)) {
                    return false;
                }
                return Intrinsics.areEqual(addressId, ((FetchAddressIntent) other).addressId);
            }

            @Override
            public int hashCode() {
                return addressId.hashCode();
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // One string is written; createFromParcel reads it back in the same order. If it
                // comes back null, the constructor's null check throws.
                out.writeString(addressId);
            }

            public static final class Creator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    return new FetchAddressIntent(parcel.readString());
                }

                @Override
                public Object[] newArray(int size) {
                    return new FetchAddressIntent[size];
                }
            }
        }
    }

    /**
     * Intents of this branch are handled by the view model's uuid delegate, including the initial
     * fetch the view model sends itself.
     */
    public abstract static class UuidIntent extends StoreAddressViewIntent {

        public UuidIntent() {
            super(null);
        }

        public static final class FetchUuidIntent extends UuidIntent {
            public static final Parcelable.Creator<FetchUuidIntent> CREATOR = new Creator();
            public final String uuid;

            public FetchUuidIntent(String uuid) {
                super();
                // As with addressId, a null uuid is rejected, and equals and hashCode depend on
                // that.
                Intrinsics.checkNotNullParameter(uuid, "uuid");
                this.uuid = uuid;
            }

            @Override
            public String toString() {
                return new StringBuilder("Fetch(uuid=").append(uuid).append(")").toString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FetchUuidIntent)) {
                    return false;
                }
                return Intrinsics.areEqual(uuid, ((FetchUuidIntent) other).uuid);
            }

            @Override
            public int hashCode() {
                return uuid.hashCode();
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Mirrors FetchAddressIntent: one string out, read back by createFromParcel into a
                // new instance.
                out.writeString(uuid);
            }

            public static final class Creator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    return new FetchUuidIntent(parcel.readString());
                }

                @Override
                public Object[] newArray(int size) {
                    return new FetchUuidIntent[size];
                }
            }
        }

        public static final class RetryIntent extends UuidIntent {
            /**
             * No equals is overridden, so RetryIntent compares by identity; createFromParcel
             * returns INSTANCE, so an unparcelled retry still equals the shared instance.
             */
            public static final RetryIntent INSTANCE = new RetryIntent();
            public static final Parcelable.Creator<RetryIntent> CREATOR = new Creator();

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // The object carries no state; a single int is written and createFromParcel reads
                // it back and discards it, keeping reads matched to writes.
                out.writeInt(1);
            }

            public static final class Creator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return RetryIntent.INSTANCE;
                }

                @Override
                public Object[] newArray(int size) {
                    return new RetryIntent[size];
                }
            }
        }
    }
}
