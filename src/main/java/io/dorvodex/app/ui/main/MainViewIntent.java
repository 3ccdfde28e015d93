/*
 * Defines the closed set of commands the main screen passes to its view model, each of which can
 * be written to an Android Parcel. Commands that carry no data are singletons. Each writes a
 * single int 1 to the parcel, and its creator returns the shared INSTANCE, so reference equality
 * still works after a round trip. Commands with data hold one Intent, one message item, or a
 * checkbox flag with a message, and their creators read the fields back in the order they were
 * written. NotificationIntent and ScreenIntent only group related commands, and
 * ComposedMainViewIntent bundles several commands as a count followed by each element.
 */
package io.dorvodex.app.ui.main;

import common.ParcelUtils;

import app.dialog.ViewIntent;

import app.messages.MessageItem;

import common.ListenerMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Root of the hierarchy. Its no-arg constructor is private, and every subclass here reaches it
 * through the marker constructor at the bottom. ViewIntent supplies the describeContents and
 * writeToParcel methods that every subclass overrides.
 */
@Keep
public abstract class MainViewIntent implements ViewIntent {
    /**
     * Holds an ordered list of commands so they can be handled or parceled as one.
     */
    public static final class ComposedMainViewIntent extends MainViewIntent {
        /**
         * Android finds a parcelable's creator through a static field named CREATOR, so this field
         * and its name must stay as they are in every subclass.
         */
        public static final Parcelable.Creator<ComposedMainViewIntent> CREATOR = new ComposedMainViewIntentCreator();
        /**
         * The list is kept exactly as passed, with no copy, so later changes made by the caller
         * show up in equals, hashCode and writeToParcel.
         */
        public final List<MainViewIntent> data;

        /**
         * The unchecked cast only widens the element type, since List is read-only here. Each
         * element is already a MainViewIntent.
         */
        public ComposedMainViewIntent(List<? extends MainViewIntent> list) {
            super(null);
            this.data = (List<MainViewIntent>) list;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors. Every command in this file returns
            // it.
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ComposedMainViewIntent)) {
                return false;
            }
            ComposedMainViewIntent composedMainViewIntent = (ComposedMainViewIntent) obj;
            // Lists compare element by element in order. So [RetryIntent, LogoutIntent] equals
            // another list with the same two singletons in that order, but not the reversed list.
            return Intrinsics.areEqual(this.data, composedMainViewIntent.data);
        }

        @Override
        public int hashCode() {
            // Uses the list's hash, which depends on element order, so two bundles that are equal
            // also hash the same.
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "ComposedMainViewIntent(data=" + this.data + ')';
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Throws at once on a null parcel, before anything is written.
            Intrinsics.checkNotNullParameter(parcel, "out");
            // createFromParcel reads an int count before the elements, so whatever this helper
            // does must leave the list size in the parcel ahead of the first element.
            Iterator itParcelableIterator = ParcelUtils.parcelableIterator(this.data, parcel);
            while (itParcelableIterator.hasNext()) {
                // Each writeParcelable writes the element's class name and then that element's own
                // fields. A list of two singletons becomes count 2, then two pairs of class name
                // plus int 1.
                parcel.writeParcelable((Parcelable) itParcelableIterator.next(), flags);
            }
        }

        /**
         * Rebuilds a bundle by reading the count and then exactly that many nested commands.
         */
        public static final class ComposedMainViewIntentCreator implements Parcelable.Creator<ComposedMainViewIntent> {
            @Override
            public ComposedMainViewIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This must be the size that writeToParcel put ahead of the elements. If it is out
                // of step, every later read is misaligned.
                int count = parcel.readInt();
                // Sizes the list to the count. A negative count makes this constructor throw, and
                // a count of 0 gives an empty bundle.
                ArrayList arrayList = new ArrayList(count);
                int index = 0;
                // Stops after exactly count reads, so the parcel position ends just after the last
                // element.
                while (index != count) {
                    // Uses this class's loader to resolve each nested class name, and each nested
                    // creator then reads its own fields.
                    arrayList.add(parcel.readParcelable(ComposedMainViewIntent.class.getClassLoader()));
                    index++;
                }
                return new ComposedMainViewIntent(arrayList);
            }

            @Override
            public ComposedMainViewIntent[] newArray(int size) {
                return new ComposedMainViewIntent[size];
            }
        }
    }
    /**
     * Singleton command with no fields. Its parcel form is one int, and reading it back returns
     * INSTANCE.
     */
    public static final class DismissIntent extends MainViewIntent {
        /**
         * Created during class initialization, before CREATOR, so the creator always has an
         * instance to return.
         */
        public static final DismissIntent INSTANCE = new DismissIntent();
        /**
         * Every command class needs its own creator, because Android looks up CREATOR on the
         * concrete class named in the parcel.
         */
        public static final Parcelable.Creator<DismissIntent> CREATOR = new DismissIntentCreator();

        public static final class DismissIntentCreator implements Parcelable.Creator<DismissIntent> {
            @Override
            public DismissIntent[] newArray(int size) {
                // Required by Parcelable.Creator so that typed arrays of this command can be
                // built.
                return new DismissIntent[size];
            }

            @Override
            public DismissIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads and discards the int 1 written by writeToParcel. Without this read, a
                // following value in the same parcel, such as the next element of a bundle, would
                // be read from the wrong place.
                parcel.readInt();
                // Returning the shared instance, rather than a new one, keeps identity comparison
                // valid, because this class does not override equals.
                return DismissIntent.INSTANCE;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // A fixed value that gives the command a one-int body. Its value is never checked when
            // read.
            parcel.writeInt(1);
        }

        public DismissIntent() {
            // Goes through the marker constructor, because the root's no-arg constructor is
            // private.
            super(null);
        }
    }
    /**
     * Data-free singleton laid out exactly like DismissIntent: one ignored int, with INSTANCE
     * returned on read.
     */
    public static final class RetryIntent extends MainViewIntent {
        public static final RetryIntent INSTANCE = new RetryIntent();
        public static final Parcelable.Creator<RetryIntent> CREATOR = new RetryIntentCreator();

        public static final class RetryIntentCreator implements Parcelable.Creator<RetryIntent> {
            @Override
            public RetryIntent[] newArray(int size) {
                return new RetryIntent[size];
            }

            @Override
            public RetryIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the int so that the reads after this command stay in step.
                parcel.readInt();
                return RetryIntent.INSTANCE;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

        public RetryIntent() {
            super(null);
        }
    }
    /**
     * Singleton that FetchAppStatusAction hands to the view model. Its parcel form is the same
     * single int as the other data-free commands.
     */
    public static final class FetchAppStatusIntent extends MainViewIntent {
        public static final FetchAppStatusIntent INSTANCE = new FetchAppStatusIntent();
        public static final Parcelable.Creator<FetchAppStatusIntent> CREATOR = new FetchAppStatusIntentCreator();

        public static final class FetchAppStatusIntentCreator implements Parcelable.Creator<FetchAppStatusIntent> {
            @Override
            public FetchAppStatusIntent[] newArray(int size) {
                return new FetchAppStatusIntent[size];
            }

            @Override
            public FetchAppStatusIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // A round trip gives back the same object, so an identity test against INSTANCE
                // still matches.
                return FetchAppStatusIntent.INSTANCE;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

        public FetchAppStatusIntent() {
            super(null);
        }
    }
    /**
     * Wraps an Android Intent so it can be passed to the view model as a command.
     */
    public static final class HandleIntent extends MainViewIntent {
        public static final Parcelable.Creator<HandleIntent> CREATOR = new HandleIntentCreator();
        public final Intent intent;

        public HandleIntent(Intent intent) {
            super(null);
            // A null Intent is rejected here, including one read back as null by the creator
            // below.
            Intrinsics.checkNotNullParameter(intent, "intent");
            this.intent = intent;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HandleIntent)) {
                return false;
            }
            HandleIntent handleIntent = (HandleIntent) obj;
            // Intent does not override equals, so two wrappers are equal only when they hold the
            // same Intent object.
            return Intrinsics.areEqual(this.intent, handleIntent.intent);
        }

        @Override
        public int hashCode() {
            // Matches equals: this is the Intent's identity-based hash.
            return this.intent.hashCode();
        }

        @Override
        public String toString() {
            return "HandleIntent(intent=" + this.intent + ')';
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes the Intent's class name and contents. The creator reads the single field back
            // with readParcelable.
            parcel.writeParcelable(this.intent, flags);
        }

        public static final class HandleIntentCreator implements Parcelable.Creator<HandleIntent> {
            @Override
            public HandleIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // If the parcel held a null in this position, the constructor's null check throws
                // instead of building a wrapper.
                return new HandleIntent((Intent) parcel.readParcelable(HandleIntent.class.getClassLoader()));
            }

            @Override
            public HandleIntent[] newArray(int size) {
                return new HandleIntent[size];
            }
        }
    }
    /**
     * Data-free singleton with the same one-int layout and INSTANCE-returning creator as
     * DismissIntent.
     */
    public static final class LogoutIntent extends MainViewIntent {
        public static final LogoutIntent INSTANCE = new LogoutIntent();
        public static final Parcelable.Creator<LogoutIntent> CREATOR = new LogoutIntentCreator();

        public static final class LogoutIntentCreator implements Parcelable.Creator<LogoutIntent> {
            @Override
            public LogoutIntent[] newArray(int size) {
                return new LogoutIntent[size];
            }

            @Override
            public LogoutIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Keeps the parcel position aligned by consuming the marker int.
                parcel.readInt();
                return LogoutIntent.INSTANCE;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

        public LogoutIntent() {
            super(null);
        }
    }
    /**
     * Abstract group for the notification commands, so handlers can test for the whole group with
     * one instanceof check.
     */
    public static abstract class NotificationIntent extends MainViewIntent {
        /**
         * Data-free singleton in the notification group. It is written as one int and read back as
         * INSTANCE.
         */
        public static final class ClearNotifications extends NotificationIntent {
            public static final ClearNotifications INSTANCE = new ClearNotifications();
            public static final Parcelable.Creator<ClearNotifications> CREATOR = new ClearNotificationsCreator();

            public static final class ClearNotificationsCreator implements Parcelable.Creator<ClearNotifications> {
                @Override
                public ClearNotifications[] newArray(int size) {
                    return new ClearNotifications[size];
                }

                @Override
                public ClearNotifications createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return ClearNotifications.INSTANCE;
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(1);
            }

            public ClearNotifications() {
                // Calls the group constructor, which passes null to the root's marker constructor.
                super();
            }
        }
        /**
         * Carries one message content value, which must be non-null.
         */
        public static final class ConsumeNotification extends NotificationIntent {
            public static final Parcelable.Creator<ConsumeNotification> CREATOR = new ConsumeNotificationCreator();
            /**
             * Declared as the general MessageContent type, so any content subtype can be carried,
             * unlike HandleDeepLink and UpdateNotificationCheckbox, which take only a
             * ModalMessage.
             */
            public final MessageItem.MessageContent notification;

            public ConsumeNotification(MessageItem.MessageContent messageContent) {
                super();
                Intrinsics.checkNotNullParameter(messageContent, "notification");
                this.notification = messageContent;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ConsumeNotification)) {
                    return false;
                }
                ConsumeNotification consumeNotification = (ConsumeNotification) obj;
                // Equality depends only on the carried content, using that content's own equals.
                return Intrinsics.areEqual(this.notification, consumeNotification.notification);
            }

            @Override
            public int hashCode() {
                return this.notification.hashCode();
            }

            @Override
            public String toString() {
                return "ConsumeNotification(notification=" + this.notification + ')';
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                // The only field, so the creator reads a single parcelable back.
                parcel.writeParcelable(this.notification, flags);
            }

            public static final class ConsumeNotificationCreator implements Parcelable.Creator<ConsumeNotification> {
                @Override
                public ConsumeNotification createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The cast needs the parcel to hold a MessageContent at this position. A null
                    // read makes the constructor throw.
                    return new ConsumeNotification((MessageItem.MessageContent) parcel.readParcelable(ConsumeNotification.class.getClassLoader()));
                }

                @Override
                public ConsumeNotification[] newArray(int size) {
                    return new ConsumeNotification[size];
                }
            }
        }
        /**
         * Carries a modal message and has the same layout as ConsumeNotification: one nested
         * parcelable.
         */
        public static final class HandleDeepLink extends NotificationIntent {
            public static final Parcelable.Creator<HandleDeepLink> CREATOR = new HandleDeepLinkCreator();
            /**
             * Typed as ModalMessage, so only that subtype of MessageContent can be placed here.
             */
            public final MessageItem.MessageContent.ModalMessage notification;

            public HandleDeepLink(MessageItem.MessageContent.ModalMessage modalMessage) {
                super();
                Intrinsics.checkNotNullParameter(modalMessage, "notification");
                this.notification = modalMessage;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof HandleDeepLink)) {
                    return false;
                }
                HandleDeepLink handleDeepLink = (HandleDeepLink) obj;
                // Two of these are equal when their modal messages are equal. The command class
                // plays no other part in the comparison.
                return Intrinsics.areEqual(this.notification, handleDeepLink.notification);
            }

            @Override
            public int hashCode() {
                return this.notification.hashCode();
            }

            @Override
            public String toString() {
                return "HandleDeepLink(notification=" + this.notification + ')';
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeParcelable(this.notification, flags);
            }

            public static final class HandleDeepLinkCreator implements Parcelable.Creator<HandleDeepLink> {
                @Override
                public HandleDeepLink createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The cast to ModalMessage fails if the parcel holds any other content type at
                    // this position.
                    return new HandleDeepLink((MessageItem.MessageContent.ModalMessage) parcel.readParcelable(HandleDeepLink.class.getClassLoader()));
                }

                @Override
                public HandleDeepLink[] newArray(int size) {
                    return new HandleDeepLink[size];
                }
            }
        }
        /**
         * Carries a whole MessageItem rather than a content value. Otherwise its equality and
         * parcel layout match ConsumeNotification.
         */
        public static final class HandleNotification extends NotificationIntent {
            public static final Parcelable.Creator<HandleNotification> CREATOR = new HandleNotificationCreator();
            public final MessageItem notification;

            public HandleNotification(MessageItem messageItem) {
                super();
                Intrinsics.checkNotNullParameter(messageItem, "notification");
                this.notification = messageItem;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof HandleNotification)) {
                    return false;
                }
                HandleNotification handleNotification = (HandleNotification) obj;
                return Intrinsics.areEqual(this.notification, handleNotification.notification);
            }

            @Override
            public int hashCode() {
                return this.notification.hashCode();
            }

            @Override
            public String toString() {
                return "HandleNotification(notification=" + this.notification + ')';
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeParcelable(this.notification, flags);
            }

            public static final class HandleNotificationCreator implements Parcelable.Creator<HandleNotification> {
                @Override
                public HandleNotification createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads the item back with this class's loader. A null read is rejected by the
                    // constructor.
                    return new HandleNotification((MessageItem) parcel.readParcelable(HandleNotification.class.getClassLoader()));
                }

                @Override
                public HandleNotification[] newArray(int size) {
                    return new HandleNotification[size];
                }
            }
        }
        /**
         * Data-free singleton in the notification group, using the usual one-int layout.
         */
        public static final class OpenNotificationSettings extends NotificationIntent {
            public static final OpenNotificationSettings INSTANCE = new OpenNotificationSettings();
            public static final Parcelable.Creator<OpenNotificationSettings> CREATOR = new OpenNotificationSettingsCreator();

            public static final class OpenNotificationSettingsCreator implements Parcelable.Creator<OpenNotificationSettings> {
                @Override
                public OpenNotificationSettings[] newArray(int size) {
                    return new OpenNotificationSettings[size];
                }

                @Override
                public OpenNotificationSettings createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Discards the marker int so the parcel stays aligned.
                    parcel.readInt();
                    return OpenNotificationSettings.INSTANCE;
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(1);
            }

            public OpenNotificationSettings() {
                super();
            }
        }
        /**
         * Pairs a checkbox state with the modal message it belongs to. ListenerMarker is
         * implemented only by this command in this file.
         */
        public static final class UpdateNotificationCheckbox extends NotificationIntent implements ListenerMarker {
            public static final Parcelable.Creator<UpdateNotificationCheckbox> CREATOR = new UpdateNotificationCheckboxCreator();
            public final boolean checked;
            public final MessageItem.MessageContent.ModalMessage notification;

            public UpdateNotificationCheckbox(boolean checked, MessageItem.MessageContent.ModalMessage modalMessage) {
                super();
                // Only the message is null-checked, because the boolean can never be null.
                Intrinsics.checkNotNullParameter(modalMessage, "notification");
                this.checked = checked;
                this.notification = modalMessage;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateNotificationCheckbox)) {
                    return false;
                }
                UpdateNotificationCheckbox updateNotificationCheckbox = (UpdateNotificationCheckbox) obj;
                // Both fields must match. The same message with a different checked value gives a
                // different command.
                return this.checked == updateNotificationCheckbox.checked && Intrinsics.areEqual(this.notification, updateNotificationCheckbox.notification);
            }

            @Override
            public int hashCode() {
                // Built as the boolean's 1 or 0 times 31, plus the message hash. For a message
                // hash of 7, checked gives 38 and unchecked gives 7.
                return (this.checked ? 1 : 0) * 31 + this.notification.hashCode();
            }

            @Override
            public String toString() {
                return "UpdateNotificationCheckbox(checked=" + this.checked + ", notification=" + this.notification + ')';
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                // The boolean is written first, as 1 or 0, and the creator must read it first.
                parcel.writeInt(this.checked ? 1 : 0);
                parcel.writeParcelable(this.notification, flags);
            }

            public static final class UpdateNotificationCheckboxCreator implements Parcelable.Creator<UpdateNotificationCheckbox> {
                @Override
                public UpdateNotificationCheckbox createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Any non-zero int reads as true. Java evaluates arguments left to right, so
                    // the flag is read before the message, matching the write order.
                    return new UpdateNotificationCheckbox(parcel.readInt() != 0, (MessageItem.MessageContent.ModalMessage) parcel.readParcelable(UpdateNotificationCheckbox.class.getClassLoader()));
                }

                @Override
                public UpdateNotificationCheckbox[] newArray(int size) {
                    return new UpdateNotificationCheckbox[size];
                }
            }
        }

        /**
         * Shared constructor for the notification group. It forwards null to the root's marker
         * constructor.
         */
        public NotificationIntent() {
            super(null);
        }
    }
    /**
     * Data-free singleton: it writes one int, and the creator discards that int and returns
     * INSTANCE.
     */
    public static final class ReloadIntent extends MainViewIntent {
        public static final ReloadIntent INSTANCE = new ReloadIntent();
        public static final Parcelable.Creator<ReloadIntent> CREATOR = new ReloadIntentCreator();

        public static final class ReloadIntentCreator implements Parcelable.Creator<ReloadIntent> {
            @Override
            public ReloadIntent[] newArray(int size) {
                return new ReloadIntent[size];
            }

            @Override
            public ReloadIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ReloadIntent.INSTANCE;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

        public ReloadIntent() {
            super(null);
        }
    }
    /**
     * Another data-free singleton with the same layout, kept as a separate class so handlers can
     * tell it apart by type.
     */
    public static final class RefreshIntent extends MainViewIntent {
        public static final RefreshIntent INSTANCE = new RefreshIntent();
        public static final Parcelable.Creator<RefreshIntent> CREATOR = new RefreshIntentCreator();

        public static final class RefreshIntentCreator implements Parcelable.Creator<RefreshIntent> {
            @Override
            public RefreshIntent[] newArray(int size) {
                return new RefreshIntent[size];
            }

            @Override
            public RefreshIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returns the shared instance so identity checks hold after unparceling.
                return RefreshIntent.INSTANCE;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

        public RefreshIntent() {
            super(null);
        }
    }
    /**
     * Data-free singleton with the one-int parcel form used by every field-less command here.
     */
    public static final class ResetIntent extends MainViewIntent {
        public static final ResetIntent INSTANCE = new ResetIntent();
        public static final Parcelable.Creator<ResetIntent> CREATOR = new ResetIntentCreator();

        public static final class ResetIntentCreator implements Parcelable.Creator<ResetIntent> {
            @Override
            public ResetIntent[] newArray(int size) {
                return new ResetIntent[size];
            }

            @Override
            public ResetIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Consumes the marker before returning, as every singleton creator here does.
                return ResetIntent.INSTANCE;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

        public ResetIntent() {
            super(null);
        }
    }
    /**
     * Abstract group for the two screen commands, so both can be matched with one type check.
     */
    public static abstract class ScreenIntent extends MainViewIntent {

        /**
         * Data-free singleton in the screen group. It is written as one int and read back as
         * INSTANCE.
         */
        public static final class CloseScreenIntent extends ScreenIntent {
            public static final CloseScreenIntent INSTANCE = new CloseScreenIntent();
            public static final Parcelable.Creator<CloseScreenIntent> CREATOR = new CloseScreenIntentCreator();

            public static final class CloseScreenIntentCreator implements Parcelable.Creator<CloseScreenIntent> {
                @Override
                public CloseScreenIntent[] newArray(int size) {
                    return new CloseScreenIntent[size];
                }

                @Override
                public CloseScreenIntent createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return CloseScreenIntent.INSTANCE;
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(1);
            }

            public CloseScreenIntent() {
                super();
            }
        }

        /**
         * Partner of CloseScreenIntent with the same one-int layout.
         */
        public static final class OpenScreenIntent extends ScreenIntent {
            public static final OpenScreenIntent INSTANCE = new OpenScreenIntent();
            public static final Parcelable.Creator<OpenScreenIntent> CREATOR = new OpenScreenIntentCreator();

            public static final class OpenScreenIntentCreator implements Parcelable.Creator<OpenScreenIntent> {
                @Override
                public OpenScreenIntent[] newArray(int size) {
                    return new OpenScreenIntent[size];
                }

                @Override
                public OpenScreenIntent createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Returns the shared instance after discarding the marker int.
                    return OpenScreenIntent.INSTANCE;
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(1);
            }

            public OpenScreenIntent() {
                super();
            }
        }

        /**
         * Shared constructor for the screen group. It forwards null to the root's marker
         * constructor.
         */
        public ScreenIntent() {
            super(null);
        }
    }
    /**
     * Data-free singleton with the same layout as the other field-less commands.
     */
    public static final class ShowSettingsIntent extends MainViewIntent {
        public static final ShowSettingsIntent INSTANCE = new ShowSettingsIntent();
        public static final Parcelable.Creator<ShowSettingsIntent> CREATOR = new ShowSettingsIntentCreator();

        public static final class ShowSettingsIntentCreator implements Parcelable.Creator<ShowSettingsIntent> {
            @Override
            public ShowSettingsIntent[] newArray(int size) {
                return new ShowSettingsIntent[size];
            }

            @Override
            public ShowSettingsIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Discards the marker int and returns the shared instance.
                return ShowSettingsIntent.INSTANCE;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

        public ShowSettingsIntent() {
            super(null);
        }
    }

    /**
     * Private, so only code inside MainViewIntent can call it directly. Subclasses use the marker
     * constructor below.
     */
    private MainViewIntent() {
    }

    /**
     * The marker argument is ignored. It exists only so nested subclasses have a non-private path
     * to the private constructor, and they always pass null.
     */
    public MainViewIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
