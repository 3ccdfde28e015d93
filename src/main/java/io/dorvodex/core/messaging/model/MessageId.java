/*
 * Models a message identifier as one of three Parcelable kinds: a bulk id, a notification id or
 * the shared empty id. Each kind parcels itself and is restored through its own CREATOR. The
 * private base constructor limits subclasses to the ones nested here. The two numeric kinds
 * compare by kind and value, so a BulkId and a NotificationId holding the same number are not
 * equal.
 */
package io.dorvodex.core.messaging.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public abstract class MessageId implements Parcelable {
    /**
     * Holds the same number each numeric subclass stores in its own field. For EmptyId it is 0,
     * which getId returns there.
     */
    private final long id;

    private MessageId(long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }

    public static final class BulkId extends MessageId {
        public static final Parcelable.Creator<BulkId> CREATOR = new BulkIdCreator();
        /**
         * The value written to and read from the Parcel as a single long.
         */
        public final long bulkId;

        public static final class BulkIdCreator implements Parcelable.Creator<BulkId> {
            @Override
            public BulkId createFromParcel(Parcel parcel) {
                return new BulkId(parcel.readLong());
            }

            @Override
            public BulkId[] newArray(int size) {
                return new BulkId[size];
            }
        }

        public BulkId(long bulkId) {
            super(bulkId);
            this.bulkId = bulkId;
        }

        @Override
        public long getId() {
            // Returns the subclass field, which always equals the base value passed through super.
            return this.bulkId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeLong(this.bulkId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof BulkId) && this.bulkId == ((BulkId)other).bulkId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.bulkId);
        }

        @Override
        public String toString() {
            return "BulkId(id=" + this.bulkId + ')';
        }
    }

    public static final class NotificationId extends MessageId {
        public static final Parcelable.Creator<NotificationId> CREATOR = new NotificationIdCreator();
        /**
         * Parcelled as one long and restored by NotificationIdCreator into a new instance.
         */
        public final long notificationId;

        public static final class NotificationIdCreator implements Parcelable.Creator<NotificationId> {
            @Override
            public NotificationId createFromParcel(Parcel parcel) {
                return new NotificationId(parcel.readLong());
            }

            @Override
            public NotificationId[] newArray(int size) {
                return new NotificationId[size];
            }
        }

        public NotificationId(long notificationId) {
            super(notificationId);
            this.notificationId = notificationId;
        }

        @Override
        public long getId() {
            return this.notificationId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeLong(this.notificationId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality needs the same kind: NotificationId(7) equals NotificationId(7) but not
            // BulkId(7).
            return (other instanceof NotificationId) && this.notificationId == ((NotificationId)other).notificationId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.notificationId);
        }

        @Override
        public String toString() {
            return "NotificationId(id=" + this.notificationId + ')';
        }
    }

    public static final class EmptyId extends MessageId {
        /**
         * Shared instance that the creator hands back, so an EmptyId read from a Parcel is this
         * object rather than a new one.
         */
        public static final EmptyId instance = new EmptyId();
        public static final Parcelable.Creator<EmptyId> CREATOR = new EmptyIdCreator();

        public static final class EmptyIdCreator implements Parcelable.Creator<EmptyId> {
            @Override
            public EmptyId createFromParcel(Parcel parcel) {
                // Reads and discards the marker int that writeToParcel writes, which keeps the
                // Parcel position in step with the writer.
                parcel.readInt();
                return EmptyId.instance;
            }

            @Override
            public EmptyId[] newArray(int size) {
                return new EmptyId[size];
            }
        }

        /**
         * The public constructor still allows other instances. equals is not overridden, so
         * instances compare by identity, and only the shared instance matches one read from a
         * Parcel.
         */
        public EmptyId() {
            super(0L);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Writes a placeholder int so the reader has one value to consume; the creator never
            // inspects its value.
            out.writeInt(1);
        }
    }
}
