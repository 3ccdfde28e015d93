/*
 * Defines the closed set of events the notifications screen sends as ViewIntent values, each of
 * them Parcelable so it can be written into a Parcel and restored from it. The events without data
 * are singletons: Open, Dismiss, Retry, Clear and Refresh. Each writes one placeholder int, and
 * its creator reads that int back and returns the shared INSTANCE. Events with data write their
 * fields in a fixed order. Their creators read the fields in that same order and pass them to the
 * constructor, which null-checks object fields wherever it calls checkNotNullParameter. Equality,
 * hashing and text form are value-based for the data events and identity-based for the singletons.
 */
package io.dorvodex.notification.ui.notifications;


import app.dialog.ViewIntent;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.messages.MessageItem;

import common.ListenerMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class NotificationsViewIntent implements ViewIntent {
    private NotificationsViewIntent() {
    }

    // Used by the subclasses, which always pass null as the marker.
    public NotificationsViewIntent(DefaultConstructorMarker marker) {
        // Ignores the marker and delegates to the private no-argument constructor, so the abstract
        // base holds no state of its own.
        this();
    }

    public static final class Open extends NotificationsViewIntent {
        /**
         * The Parcel machinery looks up this field by name to rebuild an Open, so it must stay
         * public, static and named CREATOR.
         */
        public static final Parcelable.Creator<Open> CREATOR = new CREATOR();
        /**
         * Shared instance returned by every deserialization. Open keeps Object.equals, so only
         * INSTANCE is equal to INSTANCE, and a separately constructed Open compares unequal to it.
         */
        public static final Open INSTANCE = new Open();

        /**
         * The constructor is public, so extra instances can exist, but a parcel round trip always
         * yields INSTANCE because the creator never returns anything else.
         */
        public Open() {
            super(null);
        }

        @Override
        public final int describeContents() {
            // No file descriptors or other special objects are written, so no content flags are
            // reported.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes a placeholder 1 so this event occupies exactly one int in the parcel.
            // createFromParcel must read exactly one int back to keep later reads aligned.
            out.writeInt(1);
        }

        public static final class CREATOR implements Parcelable.Creator<Open> {
            @Override
            public final Open createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the placeholder int and ignores its value. Skipping this read would
                // shift every value read from the parcel after it.
                parcel.readInt();
                // Returns the singleton rather than a new object, so reference comparisons with
                // INSTANCE still hold after a restore.
                return Open.INSTANCE;
            }

            @Override
            public final Open[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the Parcelable.Creator
                // contract expects for typed-array reads.
                return new Open[size];
            }
        }
    }

    /**
     * Same single-int layout and singleton restore as Open. As a distinct class it never equals
     * Open or any other event.
     */
    public static final class Dismiss extends NotificationsViewIntent {
        public static final Parcelable.Creator<Dismiss> CREATOR = new CREATOR();
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class CREATOR implements Parcelable.Creator<Dismiss> {
            @Override
            public final Dismiss createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Discards the placeholder int so the parcel position matches what writeToParcel
                // advanced.
                parcel.readInt();
                return Dismiss.INSTANCE;
            }

            @Override
            public final Dismiss[] newArray(int size) {
                return new Dismiss[size];
            }
        }
    }

    /**
     * Same single-int layout and singleton restore as Open.
     */
    public static final class Retry extends NotificationsViewIntent {
        public static final Parcelable.Creator<Retry> CREATOR = new CREATOR();
        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class CREATOR implements Parcelable.Creator<Retry> {
            @Override
            public final Retry createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Retry.INSTANCE;
            }

            @Override
            public final Retry[] newArray(int size) {
                return new Retry[size];
            }
        }
    }

    /**
     * Same single-int layout and singleton restore as Open.
     */
    public static final class Clear extends NotificationsViewIntent {
        public static final Parcelable.Creator<Clear> CREATOR = new CREATOR();
        public static final Clear INSTANCE = new Clear();

        public Clear() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class CREATOR implements Parcelable.Creator<Clear> {
            @Override
            public final Clear createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Clear.INSTANCE;
            }

            @Override
            public final Clear[] newArray(int size) {
                return new Clear[size];
            }
        }
    }

    public static final class ReadAllNotifications extends NotificationsViewIntent {
        /**
         * The creator class is named ReadAllCreator, but the static field is still named CREATOR,
         * which is the name Parcelable lookup needs.
         */
        public static final Parcelable.Creator<ReadAllNotifications> CREATOR = new ReadAllCreator();
        /**
         * The constructor does not check for null; hashCode treats a null list as 0, but
         * writeToParcel dereferences this field, so a null list fails there instead of here.
         */
        public final List<MessageItem.MessageContent.ModalMessage> notifications;

        /**
         * Accepts an ArrayList but stores the reference as a List without copying it. Later
         * changes the caller makes to that list are visible through this event.
         */
        public ReadAllNotifications(ArrayList<MessageItem.MessageContent.ModalMessage> notifications) {
            super(null);
            this.notifications = notifications;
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
            if (!(obj instanceof ReadAllNotifications)) {
                return false;
            }
            ReadAllNotifications readAllNotifications = (ReadAllNotifications) obj;
            // Null-safe comparison: equal when both lists are null, or when the lists are equal
            // element by element in order under the List contract.
            return Intrinsics.areEqual(this.notifications, readAllNotifications.notifications);
        }

        @Override
        public final int hashCode() {
            // Consistent with equals: a null list hashes to 0, otherwise the list's own hash is
            // used, which under the List contract depends on element order.
            return this.notifications == null ? 0 : this.notifications.hashCode();
        }

        @Override
        public final String toString() {
            return "ReadAllNotifications(notifications=" + this.notifications + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The layout is a count followed by each message as a Parcelable. Two messages produce
            // 2, then message one, then message two.
            out.writeInt(notifications.size()); Iterator iterator = notifications.iterator();
            while (iterator.hasNext()) {
                // writeParcelable records each element's class name ahead of its contents, so
                // readParcelable can find the matching CREATOR when reading back.
                out.writeParcelable((Parcelable) iterator.next(), flags);
            }
        }

        public static final class ReadAllCreator implements Parcelable.Creator<ReadAllNotifications> {
            @Override
            public final ReadAllNotifications createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the count written first. A negative count makes the ArrayList constructor
                // throw IllegalArgumentException before the loop runs.
                int length = parcel.readInt();
                ArrayList<MessageItem.MessageContent.ModalMessage> notifications = new ArrayList<>(length);
                // Reads exactly length entries, mirroring the write loop. A count of 0 reads
                // nothing and yields an empty list.
                for (int i = 0; i != length; i++) {
                    // Uses this class's loader to resolve the message class name recorded by
                    // writeParcelable, then casts the result to ModalMessage.
                    notifications.add((MessageItem.MessageContent.ModalMessage) parcel.readParcelable(ReadAllNotifications.class.getClassLoader()));
                }
                return new ReadAllNotifications(notifications);
            }

            @Override
            public final ReadAllNotifications[] newArray(int size) {
                return new ReadAllNotifications[size];
            }
        }
    }

    public static final class Refresh extends NotificationsViewIntent {
        public static final Parcelable.Creator<Refresh> CREATOR = new CREATOR();
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class CREATOR implements Parcelable.Creator<Refresh> {
            @Override
            public final Refresh createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Refresh.INSTANCE;
            }

            @Override
            public final Refresh[] newArray(int size) {
                return new Refresh[size];
            }
        }
    }

    /**
     * Value event with two primitive fields. equals compares itemCount first and then
     * hasUnreadItem.
     */
    public static final class UpdateNotifications extends NotificationsViewIntent {
        public static final Parcelable.Creator<UpdateNotifications> CREATOR = new CREATOR();
        public final boolean hasUnreadItem;
        public final int itemCount;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateNotifications)) {
                return false;
            }
            UpdateNotifications updateNotifications = (UpdateNotifications) obj;
            if (this.itemCount != updateNotifications.itemCount) {
                return false;
            }
            return this.hasUnreadItem == updateNotifications.hasUnreadItem;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the int itself. For itemCount 3, hasUnreadItem true gives 3
            // * 31 + 1 = 94, and false gives 93.
            int hashCode = Integer.hashCode(this.itemCount) * 31;
            boolean hasUnread = this.hasUnreadItem;
            return hashCode + (hasUnread ? 1 : 0);
        }

        @Override
        public final String toString() {
            return "UpdateNotifications(itemCount=" + this.itemCount + ", hasUnreadItem=" + this.hasUnreadItem + ')';
        }

        /**
         * Performs no checks: itemCount is stored as given, including zero or negative values.
         */
        public UpdateNotifications(int itemCount, boolean hasUnreadItem) {
            super(null);
            this.itemCount = itemCount;
            this.hasUnreadItem = hasUnreadItem;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // itemCount is written first and then the flag as 1 or 0. The creator must read them
            // in this order.
            out.writeInt(this.itemCount);
            out.writeInt(this.hasUnreadItem ? 1 : 0);
        }

        public static final class CREATOR implements Parcelable.Creator<UpdateNotifications> {
            @Override
            public final UpdateNotifications createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the first readInt yields itemCount
                // and the second the flag. Any nonzero flag value reads as true.
                return new UpdateNotifications(parcel.readInt(), parcel.readInt() != 0);
            }

            @Override
            public final UpdateNotifications[] newArray(int size) {
                return new UpdateNotifications[size];
            }
        }
    }

    public static final class UpdateNotificationCheckbox extends NotificationsViewIntent implements ListenerMarker {
        public static final Parcelable.Creator<UpdateNotificationCheckbox> CREATOR = new CREATOR();
        public final boolean checked;
        public final MessageItem.MessageContent.ModalMessage notification;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateNotificationCheckbox)) {
                return false;
            }
            UpdateNotificationCheckbox updateNotificationCheckbox = (UpdateNotificationCheckbox) obj;
            if (this.checked != updateNotificationCheckbox.checked) {
                return false;
            }
            // The notification is never null after construction, so this reduces to the message's
            // own equals once the flags match.
            return Intrinsics.areEqual((Object) this.notification, (Object) updateNotificationCheckbox.notification);
        }

        @Override
        public final int hashCode() {
            boolean isChecked = this.checked;
            int i = isChecked ? 1 : 0;
            // A true flag contributes 31 and false contributes 0 before the message's hash is
            // added. For checked true and a message hash of 5, the result is 36.
            return (i * 31) + this.notification.hashCode();
        }

        @Override
        public final String toString() {
            return "UpdateNotificationCheckbox(checked=" + this.checked + ", notification=" + this.notification + ')';
        }

        public UpdateNotificationCheckbox(boolean checked, MessageItem.MessageContent.ModalMessage notification) {
            super(null);
            // Throws when the message is null. This also covers a null read back in
            // createFromParcel.
            Intrinsics.checkNotNullParameter(notification, "notification");
            this.checked = checked;
            this.notification = notification;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.checked ? 1 : 0);
            // Writes the flag first and the message second. The creator reads them in the same
            // order.
            out.writeParcelable(this.notification, flags);
        }

        public static final class CREATOR implements Parcelable.Creator<UpdateNotificationCheckbox> {
            @Override
            public final UpdateNotificationCheckbox createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readInt is evaluated before readParcelable, matching the write order. A null
                // message from the parcel fails the constructor check.
                return new UpdateNotificationCheckbox(parcel.readInt() != 0, parcel.readParcelable(UpdateNotificationCheckbox.class.getClassLoader()));
            }

            @Override
            public final UpdateNotificationCheckbox[] newArray(int size) {
                return new UpdateNotificationCheckbox[size];
            }
        }
    }

    public static final class HandleNotification extends NotificationsViewIntent {
        public static final Parcelable.Creator<HandleNotification> CREATOR = new CREATOR();
        /**
         * Set only through the constructor, which rejects null, so equals, hashCode and
         * writeToParcel can use it directly.
         */
        public final MessageItem.MessageContent.ModalMessage notification;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HandleNotification)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.notification, (Object) ((HandleNotification) obj).notification);
        }

        @Override
        public final int hashCode() {
            // No null branch is needed here, because the constructor guarantees a non-null
            // message.
            return this.notification.hashCode();
        }

        @Override
        public final String toString() {
            return "HandleNotification(notification=" + this.notification + ')';
        }

        public HandleNotification(MessageItem.MessageContent.ModalMessage notification) {
            super(null);
            Intrinsics.checkNotNullParameter(notification, "notification");
            this.notification = notification;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes only the message. writeParcelable stores its class name ahead of its
            // contents.
            out.writeParcelable(this.notification, flags);
        }

        public static final class CREATOR implements Parcelable.Creator<HandleNotification> {
            @Override
            public final HandleNotification createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Restores the single message with this class's loader. The constructor rejects a
                // null result.
                return new HandleNotification(parcel.readParcelable(HandleNotification.class.getClassLoader()));
            }

            @Override
            public final HandleNotification[] newArray(int size) {
                return new HandleNotification[size];
            }
        }
    }

    public static final class HandlePermission extends NotificationsViewIntent {
        public static final Parcelable.Creator<HandlePermission> CREATOR = new CREATOR();
        public final boolean hasPermissionGranted;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HandlePermission)) {
                return false;
            }
            return this.hasPermissionGranted == ((HandlePermission) obj).hasPermissionGranted;
        }

        @Override
        public final int hashCode() {
            // Yields 1 when the permission flag is true and 0 when it is false, consistent with
            // equals, which compares only that flag.
            boolean granted = this.hasPermissionGranted;
            if (granted) {
                return 1;
            }
            return granted ? 1 : 0;
        }

        @Override
        public final String toString() {
            return "HandlePermission(hasPermissionGranted=" + this.hasPermissionGranted + ')';
        }

        public HandlePermission(boolean hasPermissionGranted) {
            super(null);
            this.hasPermissionGranted = hasPermissionGranted;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the flag as 1 or 0. The creator treats any nonzero int as granted.
            out.writeInt(this.hasPermissionGranted ? 1 : 0);
        }

        public static final class CREATOR implements Parcelable.Creator<HandlePermission> {
            @Override
            public final HandlePermission createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the one int written by writeToParcel and converts it back to the flag.
                return new HandlePermission(parcel.readInt() != 0);
            }

            @Override
            public final HandlePermission[] newArray(int size) {
                return new HandlePermission[size];
            }
        }
    }

    public static final class HandleDeepLink extends NotificationsViewIntent {
        public static final Parcelable.Creator<HandleDeepLink> CREATOR = new CREATOR();
        public final MessageItem.MessageContent.ModalMessage notification;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof check means a HandleDeepLink never equals a HandleNotification, even
            // when both carry the same message.
            if (!(obj instanceof HandleDeepLink)) {
                return false;
            }
            return Intrinsics.areEqual(this.notification, ((HandleDeepLink) obj).notification);
        }

        @Override
        public final int hashCode() {
            // The constructor's null check keeps this dereference from failing.
            return this.notification.hashCode();
        }

        @Override
        public final String toString() {
            return "HandleDeepLink(notification=" + this.notification + ')';
        }

        public HandleDeepLink(MessageItem.MessageContent.ModalMessage notification) {
            super(null);
            Intrinsics.checkNotNullParameter(notification, "notification");
            this.notification = notification;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes only the message, with its class name, in the same layout as
            // HandleNotification.
            out.writeParcelable(this.notification, flags);
        }

        public static final class CREATOR implements Parcelable.Creator<HandleDeepLink> {
            @Override
            public final HandleDeepLink createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Restores the message with this class's loader. The constructor rejects a null
                // result.
                return new HandleDeepLink(parcel.readParcelable(HandleDeepLink.class.getClassLoader()));
            }

            @Override
            public final HandleDeepLink[] newArray(int size) {
                return new HandleDeepLink[size];
            }
        }
    }

    public static final class HandleIntent extends NotificationsViewIntent {
        public static final Parcelable.Creator<HandleIntent> CREATOR = new CREATOR();
        public final Intent intent;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HandleIntent)) {
                return false;
            }
            // Null-safe comparison that defers to Intent.equals. Intent does not override equals,
            // so two events are equal only when they hold the same Intent object, and a round trip
            // through a parcel produces a new Intent that is not equal to the original.
            return Intrinsics.areEqual(this.intent, ((HandleIntent) obj).intent);
        }

        @Override
        public final int hashCode() {
            // Consistent with equals: identity-based hashing of the held Intent, which the
            // constructor guarantees is non-null.
            return this.intent.hashCode();
        }

        @Override
        public final String toString() {
            return "HandleIntent(intent=" + this.intent + ')';
        }

        public HandleIntent(Intent intent) {
            super(null);
            Intrinsics.checkNotNullParameter(intent, "intent");
            this.intent = intent;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Intent is itself Parcelable, so it is written with its class name and restored
            // through its own creator.
            out.writeParcelable(this.intent, flags);
        }

        public static final class CREATOR implements Parcelable.Creator<HandleIntent> {
            @Override
            public final HandleIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Restores the Intent with this class's loader and passes it through the
                // constructor's null check.
                return new HandleIntent(parcel.readParcelable(HandleIntent.class.getClassLoader()));
            }

            @Override
            public final HandleIntent[] newArray(int size) {
                return new HandleIntent[size];
            }
        }
    }
}
