/*
 * Parcelable notification state with two nested variants: Idle carries an item count and an unread
 * flag, and Empty carries neither. The final has* helpers inspect the runtime type, so only an
 * Idle can make any of them return true. Each variant writes its own parcel format and reads it
 * back through its own CREATOR.
 */
package io.dorvodex.notification.ui.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public abstract class Notifications implements Parcelable {

    /**
     * Idle overrides this getter with its own field. Empty keeps this version, which returns the 0
     * passed by its constructor.
     */
    public int getItemCount() {
        return itemCount;
    }

    private final int itemCount;

    public boolean getHasUnreadItems() {
        return hasUnreadItems;
    }

    private final boolean hasUnreadItems;

    /**
     * True only for an Idle whose count is zero or negative. An Empty answers false even though
     * its count is 0, so this is not the negation of hasNotifications.
     */
    public final boolean hasNotNotifications() {
        if (this instanceof Notifications.Idle) {
            return ((Notifications.Idle) this).getItemCount() <= 0;
        } else {
            return false;
        }
    }

    public final boolean hasNotifications() {
        if (this instanceof Notifications.Idle) {
            return ((Notifications.Idle) this).getItemCount() > 0;
        } else {
            return false;
        }
    }

    /**
     * Reads the flag only from an Idle, so any other subclass yields false.
     */
    public final boolean hasUnreadNotifications() {
        if (this instanceof Notifications.Idle) {
            return ((Notifications.Idle) this).getHasUnreadItems();
        } else {
            return false;
        }
    }

    /**
     * Private, so only the nested Idle and Empty classes can extend Notifications.
     */
    private Notifications(int itemCount, boolean hasUnreadItems) {
        this.itemCount = itemCount;
        this.hasUnreadItems = hasUnreadItems;
    }

    public static final class Idle extends Notifications {

        public static final Creator<Idle> CREATOR = new Creator<Idle>() {
            @Override
            public Idle createFromParcel(Parcel parcel) {
                // Reads in the same order writeToParcel writes: first the count, then the flag as
                // an int, where any non-zero value means true.
                return new Idle(parcel.readInt(), parcel.readInt() != 0);
            }

            @Override
            public Idle[] newArray(int i) {
                return new Idle[i];
            }
        };

        @Override
        public final boolean getHasUnreadItems() {
            return hasUnreadItems;
        }

        /**
         * This public field shadows the parent's private field of the same name. The constructor
         * stores the same value in both, so the base and overriding getters agree.
         */
        public final boolean hasUnreadItems;

        @Override
        public final int getItemCount() {
            return itemCount;
        }

        public final int itemCount;

        public Idle(int itemCount, boolean hasUnreadItems) {
            super(itemCount, hasUnreadItems);

            this.itemCount = itemCount;
            this.hasUnreadItems = hasUnreadItems;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Idle)) {
                return false;
            } else {
                Idle that = (Idle) other;
                if (this.itemCount != that.itemCount) {
                    return false;
                } else return this.hasUnreadItems == that.hasUnreadItems;
            }
        }

        @Override
        public final int hashCode() {
            // Computes 31 * count + (1 if unread, else 0). For example, count 3 with unread items
            // gives 93 + 1 = 94. Both branches of the if yield that 1 or 0.
            int result = Integer.hashCode(this.itemCount) * 31;
            boolean unread = this.hasUnreadItems;
            byte unreadHash;
            if (unread) {
                unreadHash = 1;
            } else {
                unreadHash = (byte) (unread ? 1 : 0);
            }

            return result + unreadHash;
        }

        @Override
        public final String toString() {
            return "Idle(itemCount=" + itemCount + ", hasUnreadItems=" + hasUnreadItems + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // This order must match createFromParcel: count first, then the flag written as 1 or
            // 0.
            out.writeInt(itemCount);
            out.writeInt(hasUnreadItems ? 1 : 0);
        }
    }

    public static final class Empty extends Notifications {

        public static final Empty INSTANCE = new Empty();

        public static final Creator<Empty> CREATOR = new Creator<Empty>() {
            @Override
            public Empty createFromParcel(Parcel parcel) {
                // Consumes the marker and always returns INSTANCE, whatever was written.
                parcel.readInt();

                return INSTANCE;
            }

            @Override
            public Empty[] newArray(int i) {
                return new Empty[i];
            }
        };

        /**
         * Public, so instances other than INSTANCE can exist. With no equals override, Empty
         * instances compare by identity.
         */
        public Empty() {
            super(0, false);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // Only a marker is written; the singleton carries no state.
            out.writeInt(1);
        }
    }
}
