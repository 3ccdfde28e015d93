/*
 * Models the notifications screen state as a ViewState with three Parcelable shapes. Unknown
 * stands for the state before anything is known, while Idle and Running carry loaded notifications
 * plus the permission flag. The base class stores both values and derives its query helpers from
 * getNotifications(). Idle and Running override that getter to return their own field, set from
 * the same argument as the base field. isKnown tells Unknown apart by comparing against its
 * singleton, and isLoading is true only for Running. Idle and Running write the notifications
 * object and then the flag, and their creators read them back in that order.
 */
package io.dorvodex.notification.ui.notifications;

import app.dialog.ViewState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.notification.ui.notifications.model.Notifications;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class NotificationsViewState implements ViewState {
    private final Notifications notifications;
    private final boolean hasPermissionGranted;

    private NotificationsViewState(Notifications notifications, boolean hasPermissionGranted) {
        this.notifications = notifications;
        this.hasPermissionGranted = hasPermissionGranted;
    }

    // Bit 1 of the mask selects the default notifications, bit 2 the default permission (granted).
    public NotificationsViewState(Notifications notifications, boolean hasPermissionGranted, int mask, DefaultConstructorMarker marker) {
        // Unknown passes mask 3, which sets both bits. It therefore gets
        // Notifications.Empty.INSTANCE and true, regardless of the null and false it supplies.
        this((mask & 1) != 0 ? Notifications.Empty.INSTANCE : notifications, (mask & 2) != 0 ? true : hasPermissionGranted, null);
    }

    public NotificationsViewState(Notifications notifications, boolean hasPermissionGranted, DefaultConstructorMarker marker) {
        this(notifications, hasPermissionGranted);
    }

    /**
     * Not final: Idle and Running override this getter, so the helpers below read the subclass
     * field. Unknown inherits it and returns Notifications.Empty.INSTANCE.
     */
    public Notifications getNotifications() {
        return notifications;
    }

    public final boolean hasNotifications() {
        // Delegates to the current notifications object. For Unknown the answer comes from
        // Notifications.Empty.INSTANCE.
        return getNotifications().hasNotifications();
    }

    public final boolean hasUnreadNotifications() {
        return getNotifications().hasUnreadNotifications();
    }

    public final boolean hasNotNotifications() {
        return getNotifications().hasNotNotifications();
    }

    public final boolean isKnown() {
        // Unknown keeps Object equality, so this is false only for the shared INSTANCE, which is
        // also what the Unknown creator restores.
        return !Intrinsics.areEqual(this, Unknown.INSTANCE);
    }

    public final boolean isLoading() {
        // Only Running counts as loading. Idle and Unknown both return false.
        return this instanceof Running;
    }

    /**
     * For Unknown this returns true, taken from the mask default rather than from any stored
     * decision.
     */
    public boolean getHasPermissionGranted() {
        return hasPermissionGranted;
    }

    public static final class Unknown extends NotificationsViewState {
        public static final Unknown INSTANCE = new Unknown();
        public static final Parcelable.Creator<Unknown> CREATOR = new CREATOR();

        public Unknown() {
            // Both arguments are placeholders: mask 3 replaces null with
            // Notifications.Empty.INSTANCE and false with true.
            super(null, false, 3, null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes one placeholder int. The creator reads it back and returns INSTANCE so
            // isKnown still recognises the restored state.
            out.writeInt(1);
        }

        public static final class CREATOR implements Parcelable.Creator<Unknown> {
            @Override
            public final Unknown createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Unknown.INSTANCE;
            }

            @Override
            public final Unknown[] newArray(int size) {
                return new Unknown[size];
            }
        }
    }

    public static final class Idle extends NotificationsViewState {
        public static final Parcelable.Creator<Idle> CREATOR = new CREATOR();
        /**
         * Shadows the base field. The overridden getters return these fields, and the constructor
         * assigns them and the base fields from the same arguments, so the two stay in step.
         */
        public final Notifications notifications;
        public final boolean hasPermissionGranted;

        public Idle(Notifications notifications, boolean hasPermissionGranted) {
            // The base constructor runs before the null check below. A null argument is stored in
            // the base field first, and then the check throws.
            super(notifications, hasPermissionGranted, (DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(notifications, "notifications");
            this.notifications = notifications;
            this.hasPermissionGranted = hasPermissionGranted;
        }

        @Override
        public final Notifications getNotifications() {
            return this.notifications;
        }

        @Override
        public final boolean getHasPermissionGranted() {
            return this.hasPermissionGranted;
        }

        @Override
        public final String toString() {
            return "Idle(notifications=" + getNotifications() + ", hasPermissionGranted=" + getHasPermissionGranted() + ')';
        }

        @Override
        public final int hashCode() {
            int result = getNotifications().hashCode();
            boolean granted = getHasPermissionGranted();
            // For notifications hashing to 10 with permission granted, the result is 10 * 31 + 1 =
            // 311.
            return (result * 31) + (granted ? 1 : 0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Idle)) {
                return false;
            }
            Idle idle = (Idle) other;
            // Null-safe comparison of the notifications objects, which falls through to the flag
            // comparison only when they match.
            if (!Intrinsics.areEqual((Object) getNotifications(), (Object) idle.getNotifications())) {
                return false;
            }
            return getHasPermissionGranted() == idle.getHasPermissionGranted();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the notifications first, as a Parcelable with its class name, and then the
            // flag as 1 or 0.
            out.writeParcelable(this.notifications, flags);
            out.writeInt(this.hasPermissionGranted ? 1 : 0);
        }

        public static final class CREATOR implements Parcelable.Creator<Idle> {
            @Override
            public final Idle createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in write order, and treats any nonzero int as granted. A null
                // Notifications from the parcel fails the constructor's null check.
                return new Idle((Notifications) parcel.readParcelable(Idle.class.getClassLoader()), parcel.readInt() != 0);
            }

            @Override
            public final Idle[] newArray(int size) {
                return new Idle[size];
            }
        }
    }

    /**
     * Same fields and parcel layout as Idle. Being a distinct class makes isLoading true and keeps
     * equals from matching an Idle with identical fields.
     */
    public static final class Running extends NotificationsViewState {
        public static final Parcelable.Creator<Running> CREATOR = new CREATOR();
        public final Notifications notifications;
        public final boolean hasPermissionGranted;

        public Running(Notifications notifications, boolean hasPermissionGranted) {
            super(notifications, hasPermissionGranted, (DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(notifications, "notifications");
            this.notifications = notifications;
            this.hasPermissionGranted = hasPermissionGranted;
        }

        @Override
        public final Notifications getNotifications() {
            return this.notifications;
        }

        @Override
        public final boolean getHasPermissionGranted() {
            return this.hasPermissionGranted;
        }

        @Override
        public final String toString() {
            return "Running(notifications=" + getNotifications() + ", hasPermissionGranted=" + getHasPermissionGranted() + ')';
        }

        @Override
        public final int hashCode() {
            int result = getNotifications().hashCode();
            boolean granted = getHasPermissionGranted();
            return (result * 31) + (granted ? 1 : 0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Running)) {
                return false;
            }
            Running running = (Running) other;
            if (!Intrinsics.areEqual((Object) getNotifications(), (Object) running.getNotifications())) {
                return false;
            }
            return getHasPermissionGranted() == running.getHasPermissionGranted();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.notifications, flags);
            out.writeInt(this.hasPermissionGranted ? 1 : 0);
        }

        public static final class CREATOR implements Parcelable.Creator<Running> {
            @Override
            public final Running createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readParcelable is evaluated before readInt, matching the write order of
                // notifications and then flag.
                return new Running((Notifications) parcel.readParcelable(Running.class.getClassLoader()), parcel.readInt() != 0);
            }

            @Override
            public final Running[] newArray(int size) {
                return new Running[size];
            }
        }
    }
}
