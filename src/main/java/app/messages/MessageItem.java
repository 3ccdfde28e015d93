/*
 * Defines the set of items a message list can hold, each of which can be written to and rebuilt
 * from an Android Parcel. A stateless Placeholder singleton, message content that carries a
 * MessageId, and chat events each pair a CREATOR that reads fields with a writeToParcel that
 * writes them. Message content is either a toast (title, text and image) or a modal (a date, read
 * flag and link, plus optional context and checkbox). Chat events are either a new-message signal
 * with a local flag or a ready singleton. For every type the read order must match the write order
 * exactly, and each nullable number or Boolean is written as an int flag (0 for null, 1 for
 * present) followed by the value only when it is present. The content types, ModalContext and
 * NewChatMessage define value equality over all their fields, with hash codes built by the
 * multiply-by-31 chain.
 */
package app.messages;

import helpers.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;


import io.dorvodex.core.messaging.model.MessageId;
import io.dorvodex.core.ui.base.model.link.Link;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Root of every item variant; it declares no members of its own, so each concrete subclass must
 * supply its own CREATOR, describeContents and writeToParcel.
 */
public abstract class MessageItem implements Parcelable {

    /**
     * Stateless variant shared as a single INSTANCE; it does not override equals, so comparisons
     * are by identity, and the creator below never builds a second object.
     */
    public static final class Placeholder extends MessageItem {

        public static final Placeholder INSTANCE = new Placeholder();

        /**
         * Creator required by the Parcelable contract; newArray only allocates an empty typed
         * array of the requested size.
         */
        public static final Creator<Placeholder> CREATOR = new Creator<Placeholder>() {
            @Override
            public Placeholder createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads and discards the one int that writeToParcel wrote, so the parcel position
                // moves exactly as far as the write did, then returns the shared instance.
                parcel.readInt();
                return Placeholder.INSTANCE;
            }

            @Override
            public Placeholder[] newArray(int i) {
                return new Placeholder[i];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes a marker int whose value the reader never inspects; it exists only so read
            // and write stay the same length.
            parcel.writeInt(1);
        }

    }

    /**
     * Toast Widget and Modal Widget.
     */
    public static abstract class MessageContent extends MessageItem {

        /**
         * Identifier for every content variant; both concrete subclasses pass it here and also
         * keep their own field of the same name, which their getMessageId overrides return.
         */
        public final MessageId messageId;

        public MessageContent(MessageId messageId) {
            super();
            this.messageId = messageId;
        }

        public MessageId getMessageId() {
            return this.messageId;
        }

        /**
         * Toast-style content whose four fields are all required, so construction fails, including
         * from the parcel creator, if any of them is null.
         */
        public static final class ToastMessage extends MessageContent {

            public static final Creator<ToastMessage> CREATOR = new Creator<ToastMessage>() {
                @Override
                public ToastMessage createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Java evaluates arguments left to right, so the MessageId and then title,
                    // message and image are read in the order writeToParcel wrote them; reordering
                    // either side would shift every later field.
                    return new ToastMessage(
                            (MessageId) parcel.readParcelable(
                                    ToastMessage.class.getClassLoader()),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString());
                }

                @Override
                public ToastMessage[] newArray(int i) {
                    return new ToastMessage[i];
                }
            };

            public final MessageId messageId;
            public final String title;
            public final String message;
            public final String image;

            public ToastMessage(MessageId messageId, String title,
                    String message, String image) {
                // Java requires the base constructor to run first, so the inherited messageId is
                // assigned before the null checks below can reject it.
                super(messageId);
                Intrinsics.checkNotNullParameter(messageId, "messageId");
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(image, "image");
                this.messageId = messageId;
                this.title = title;
                this.message = message;
                this.image = image;
            }

            @Override
            public MessageId getMessageId() {
                return this.messageId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                // MessageId goes in as a nested Parcelable, which records its class so
                // readParcelable can rebuild it with this class's loader.
                parcel.writeParcelable(this.messageId, i);
                parcel.writeString(this.title);
                parcel.writeString(this.message);
                parcel.writeString(this.image);
            }

            @Override
            public String toString() {
                // Produces text of the form Toast(messageId=..., title=..., message=...,
                // image=...) with the fields in declaration order.
                MessageId messageId = this.messageId;
                String title = this.title;
                String str = this.message;
                String str2 = this.image;
                StringBuilder sb = new StringBuilder("Toast(messageId=");
                sb.append(messageId);
                sb.append(", title=");
                sb.append(title);
                sb.append(", message=");
                sb.append(str);
                sb.append(", image=");
                sb.append(str2);
                sb.append(")");
                return sb.toString();
            }

            @Override
            public int hashCode() {
                // Combines messageId, title and message with the multiply-by-31 rule, then adds
                // image last; for example, hashes of 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 =
                // 31810.
                return this.image.hashCode()
                        + ((this.messageId.hashCode() * 31 + this.title.hashCode()) * 31 + this.message.hashCode()) * 31;
            }

            @Override
            public boolean equals(Object obj) {
                // Compares the same four fields that hashCode uses, so toasts that are equal
                // always hash alike.
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ToastMessage)) {
                    return false;
                }
                ToastMessage toastMessage = (ToastMessage) obj;
                if (!Intrinsics.areEqual(this.messageId, toastMessage.messageId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.title, toastMessage.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.message, toastMessage.message)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.image, toastMessage.image)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Modal-style content: messageId, title, message, image, date and link are required, read
         * is a mutable flag, and buttonText, context, checkboxText and checkboxInitialChecked are
         * optional.
         */
        public static final class ModalMessage extends MessageContent {

            public static final Creator<ModalMessage> CREATOR = new Creator<ModalMessage>() {
                @Override
                public ModalMessage createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The reads below mirror writeToParcel field for field; because constructor
                    // arguments are evaluated left to right, buttonText is read before link and
                    // the context flag before the context body.
                    MessageId messageId =
                            (MessageId) parcel.readParcelable(ModalMessage.class.getClassLoader());
                    String title = parcel.readString();
                    String message = parcel.readString();
                    String image = parcel.readString();
                    // The date travels through Java serialization rather than as primitive fields.
                    LocalDate localDate = (LocalDate) parcel.readSerializable();
                    // The read flag is stored as an int; any non-zero value becomes true.
                    boolean z = parcel.readInt() != 0;

                    // A zero flag means no context; otherwise the context fields follow inline and
                    // ModalContext's creator parses them directly. The checkbox state is a
                    // presence flag and then, only if present, an int where non-zero means
                    // checked.
                    return new ModalMessage(messageId, title, message, image, localDate, z,
                            parcel.readString(),
                            (Link) parcel.readParcelable(ModalMessage.class.getClassLoader()),
                            parcel.readInt() == 0 ? null : ModalContext.CREATOR.createFromParcel(
                                    parcel),
                            parcel.readString(),
                            parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null);
                }

                @Override
                public ModalMessage[] newArray(int i) {
                    return new ModalMessage[i];
                }
            };

            public final MessageId messageId;
            public final String title;
            public final String message;
            public final String image;
            public final LocalDate date;
            /**
             * The only mutable field; it takes part in equals and hashCode, so changing it changes
             * both the object's hash and what it compares equal to.
             */
            public boolean read;
            /**
             * Optional button label, null allowed, unlike the six checked fields.
             */
            public final String buttonText;
            public final Link link;
            /**
             * Optional extra details; a null context is written as a single 0 flag.
             */
            public final ModalContext context;
            public final String checkboxText;
            /**
             * Tri-state: null means no initial checkbox state was given, otherwise it is true or
             * false.
             */
            public final Boolean checkboxInitialChecked;

            public ModalMessage(MessageId messageId, String title,
                    String message, String image, LocalDate date,
                    boolean z, String str,
                    Link link, ModalContext modalContext,
                    String str2, Boolean bool) {
                super(messageId);
                // Null checks cover messageId, title, message, image, date and link only; the
                // other four reference arguments may be null.
                Intrinsics.checkNotNullParameter(messageId, "messageId");
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(image, "image");
                Intrinsics.checkNotNullParameter(date, "date");
                Intrinsics.checkNotNullParameter(link, "link");
                this.messageId = messageId;
                this.title = title;
                this.message = message;
                this.image = image;
                this.date = date;
                this.read = z;
                this.buttonText = str;
                this.link = link;
                this.context = modalContext;
                this.checkboxText = str2;
                this.checkboxInitialChecked = bool;
            }

            @Override
            public MessageId getMessageId() {
                return this.messageId;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeParcelable(this.messageId, i);
                parcel.writeString(this.title);
                parcel.writeString(this.message);
                parcel.writeString(this.image);
                parcel.writeSerializable(this.date);
                parcel.writeInt(this.read ? 1 : 0);
                parcel.writeString(this.buttonText);
                parcel.writeParcelable(this.link, i);
                // The context is written inline after its presence flag, not through
                // writeParcelable, so no class name is recorded and the reader must call
                // ModalContext's creator itself.
                if (this.context == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    this.context.writeToParcel(parcel, i);
                }

                parcel.writeString(this.checkboxText);
                // For example, Boolean.FALSE writes 1 then 0, Boolean.TRUE writes 1 then 1, and
                // null writes only 0, matching the two-step read in the creator.
                if (this.checkboxInitialChecked == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(this.checkboxInitialChecked ? 1 : 0);
                }

            }

            /**
             * Optional bundle of details attached to a modal; every field may be null, and the
             * no-argument constructor gives a context in which all ten are null.
             */
            public static final class ModalContext implements Parcelable {

                public static final Creator<ModalContext> CREATOR =
                        new Creator<ModalContext>() {
                            @Override
                            public ModalContext createFromParcel(Parcel parcel) {
                                Intrinsics.checkNotNullParameter(parcel, "parcel");
                                // Each boxed number is preceded by a presence flag, and the
                                // conditional reads the flag before the value, so a null level
                                // uses one int and a present level uses two; strings are read
                                // directly in write order.
                                return new ModalContext(parcel.readInt() == 0 ? null :
                                        parcel.readInt(),
                                        parcel.readString(), parcel.readString(),
                                        parcel.readInt() == 0 ? null : parcel.readDouble(),
                                        parcel.readString(), parcel.readString(),
                                        parcel.readString(), parcel.readString(),
                                        parcel.readInt() == 0 ? null : parcel.readLong(),
                                        parcel.readString());
                            }

                            @Override
                            public ModalContext[] newArray(int i) {
                                return new ModalContext[i];
                            }
                        };

                public final Integer level;
                public final String title;
                public final String imageUrl;
                public final Double amount;
                public final String reason;
                public final String message;
                public final String buttonText;
                public final String nickname;
                public final Long receiptId;
                public final String notificationType;

                public ModalContext() {
                    this(null, null, null, null, null, null, null, null, null, null);
                }

                public ModalContext(Integer level, String title,
                        String imageUrl, Double amount, String reason,
                        String message, String buttonText, String nickname,
                        Long receiptId, String notificationType) {
                    this.level = level;
                    this.title = title;
                    this.imageUrl = imageUrl;
                    this.amount = amount;
                    this.reason = reason;
                    this.message = message;
                    this.buttonText = buttonText;
                    this.nickname = nickname;
                    this.receiptId = receiptId;
                    this.notificationType = notificationType;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    Intrinsics.checkNotNullParameter(parcel, "out");
                    // Boxed numbers are written as a flag followed by the value, while strings go
                    // straight to writeString, which accepts null on its own.
                    if (this.level == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(this.level);
                    }

                    parcel.writeString(this.title);
                    parcel.writeString(this.imageUrl);
                    if (this.amount == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeDouble(this.amount);
                    }

                    parcel.writeString(this.reason);
                    parcel.writeString(this.message);
                    parcel.writeString(this.buttonText);
                    parcel.writeString(this.nickname);
                    if (this.receiptId == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeLong(this.receiptId);
                    }

                    parcel.writeString(this.notificationType);
                }

                /**
                 * Lists all ten fields in declaration order as Context(level=..., ...), passing
                 * the last value and the closing parenthesis to HashCombiner.appendAndBuild to
                 * finish the string.
                 */
                @Override
                public String toString() {
                    Integer num = this.level;
                    String str = this.title;
                    String str2 = this.imageUrl;
                    Double d = this.amount;
                    String str4 = this.reason;
                    String str5 = this.message;
                    String str6 = this.buttonText;
                    String str7 = this.nickname;
                    Long l = this.receiptId;
                    String str10 = this.notificationType;
                    StringBuilder sb = new StringBuilder("Context(level=");
                    sb.append(num);
                    sb.append(", title=");
                    sb.append(str);
                    sb.append(", imageUrl=");
                    sb.append(str2);
                    sb.append(", amount=");
                    sb.append(d);
                    sb.append(", reason=");
                    sb.append(str4);
                    sb.append(", message=");
                    sb.append(str5);
                    sb.append(", buttonText=");
                    sb.append(str6);
                    sb.append(", nickname=");
                    sb.append(str7);
                    sb.append(", receiptId=");
                    sb.append(l);
                    sb.append(", notificationType=");
                    return HashCombiner.appendAndBuild(sb, str10, ")");
                }

                @Override
                public int hashCode() {
                    // Folds the ten fields in declaration order: the running value is multiplied
                    // by 31 before the next field's hash is added, and a null field counts as 0.
                    // An all-null context, as from the no-argument constructor, therefore hashes
                    // to 0.
                    Integer num = this.level;
                    int h = (num == null ? 0 : num.hashCode()) * 31;
                    String str = this.title;
                    int h2 = (h + (str == null ? 0 : str.hashCode())) * 31;
                    String str2 = this.imageUrl;
                    int hashCode = (h2 + (str2 == null ? 0 : str2.hashCode())) * 31;
                    Double d = this.amount;
                    int h4 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
                    String str4 = this.reason;
                    int h5 = (h4 + (str4 == null ? 0 : str4.hashCode())) * 31;
                    String str5 = this.message;
                    int h6 = (h5 + (str5 == null ? 0 : str5.hashCode())) * 31;
                    String str6 = this.buttonText;
                    int h7 = (h6 + (str6 == null ? 0 : str6.hashCode())) * 31;
                    String str7 = this.nickname;
                    int h9 = (h7 + (str7 == null ? 0 : str7.hashCode())) * 31;
                    Long l = this.receiptId;
                    int hashCode3 = (h9 + (l == null ? 0 : l.hashCode())) * 31;
                    String str10 = this.notificationType;
                    return hashCode3 + (str10 != null ? str10.hashCode() : 0);
                }

                @Override
                public boolean equals(Object obj) {
                    // Compares, null-tolerantly, the same ten fields that hashCode folds, keeping
                    // the two methods consistent.
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof ModalContext)) {
                        return false;
                    }
                    ModalContext modalContext = (ModalContext) obj;
                    if (!Intrinsics.areEqual(this.level, modalContext.level)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.title, modalContext.title)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.imageUrl, modalContext.imageUrl)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.amount, modalContext.amount)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.reason, modalContext.reason)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.message, modalContext.message)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.buttonText, modalContext.buttonText)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.nickname, modalContext.nickname)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.receiptId, modalContext.receiptId)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.notificationType, modalContext.notificationType)) {
                        return false;
                    }
                    return true;
                }
            }

            /**
             * No file descriptors are written, so the content flags are 0.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public String toString() {
                // Builds Modal(messageId=..., ..., checkboxInitialChecked=...) with every field;
                // the nested context appears through its own toString, or as null.
                MessageId messageId = this.messageId;
                String title = this.title;
                String message = this.message;
                String image = this.image;
                LocalDate date = this.date;
                boolean read = this.read;
                String buttonText = this.buttonText;
                Link link = this.link;
                ModalContext context = this.context;
                String checkboxText = this.checkboxText;
                Boolean checkboxInitialChecked = this.checkboxInitialChecked;
                StringBuilder sb = new StringBuilder("Modal(messageId=");
                sb.append(messageId);
                sb.append(", title=");
                sb.append(title);
                sb.append(", message=");
                sb.append(message);
                sb.append(", image=");
                sb.append(image);
                sb.append(", date=");
                sb.append(date);
                sb.append(", read=");
                sb.append(read);
                sb.append(", buttonText=");
                sb.append(buttonText);
                sb.append(", link=");
                sb.append(link);
                sb.append(", context=");
                sb.append(context);
                sb.append(", checkboxText=");
                sb.append(checkboxText);
                sb.append(", checkboxInitialChecked=");
                sb.append(checkboxInitialChecked);
                sb.append(")");
                return sb.toString();
            }

            @Override
            public int hashCode() {
                // Chains messageId, title, message, image and date with the multiply-by-31 rule;
                // the lines below continue the same chain with the remaining fields.
                int hashCode = (this.date.hashCode() + (((this.messageId.hashCode() * 31 + this.title.hashCode()) * 31 + this.message.hashCode()) * 31 + this.image.hashCode()) * 31) * 31;

                int i2 = this.read ? 1 : 0;
                // i2 is already 1 or 0, so the conditional leaves it unchanged, and read adds 1
                // when true and 0 when false.
                int i4 = (hashCode + (i2 != 0 ? 1 : i2)) * 31;
                int i5 = 0;
                String str = this.buttonText;
                // link is required to be non-null, so its hash is used directly, while a null
                // buttonText adds 0.
                int hashCode2 = (this.link.hashCode() + ((i4 + (str == null ? 0 : str.hashCode()))
                        * 31)) * 31;
                ModalContext modalContext = this.context;
                // A null context, null checkboxText and null checkboxInitialChecked each add 0 to
                // the chain.
                int i6 = (hashCode2 + (modalContext == null ? 0 : modalContext.hashCode())) * 31;
                String str2 = this.checkboxText;
                int h2 = (i6 + (str2 == null ? 0 : str2.hashCode())) * 31;
                Boolean bool = this.checkboxInitialChecked;
                if (bool != null) {
                    i5 = bool.hashCode();
                }

                return h2 + i5;
            }

            @Override
            public boolean equals(Object obj) {
                // Checks every field, including the mutable read flag, so the same message in its
                // read and unread states compares unequal.
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ModalMessage)) {
                    return false;
                }
                ModalMessage modalMessage = (ModalMessage) obj;
                if (!Intrinsics.areEqual(this.messageId, modalMessage.messageId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.title, modalMessage.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.message, modalMessage.message)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.image, modalMessage.image)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.date, modalMessage.date)) {
                    return false;
                }
                if (this.read != modalMessage.read) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.buttonText, modalMessage.buttonText)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.link, modalMessage.link)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.context, modalMessage.context)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.checkboxText, modalMessage.checkboxText)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.checkboxInitialChecked, modalMessage.checkboxInitialChecked)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Base for chat-side items, separate from message content; it adds no state of its own.
     */
    public static abstract class ChatEvent extends MessageItem {

        public ChatEvent(int i) {
            super();
        }

        /**
         * Intermediate base for chat actions; it gives both subclasses a no-argument path to
         * ChatEvent.
         */
        public abstract static class ChatAction extends ChatEvent {

            public ChatAction() {
                super(0);
            }

            /**
             * Signals a new chat message; local is its only state and its whole parcel payload, a
             * single int of 1 or 0.
             */
            public static final class NewChatMessage extends ChatAction {

                public static final Creator<NewChatMessage> CREATOR =
                        new Creator<NewChatMessage>() {
                            @Override
                            public NewChatMessage createFromParcel(Parcel parcel) {
                                Intrinsics.checkNotNullParameter(parcel, "parcel");
                                // Any non-zero int reads back as true for local.
                                return new NewChatMessage(parcel.readInt() != 0);
                            }

                            @Override
                            public NewChatMessage[] newArray(int i) {
                                return new NewChatMessage[i];
                            }
                        };

                public final boolean local;

                /**
                 * The default form sets local to false.
                 */
                public NewChatMessage() {
                    this(false);
                }

                public NewChatMessage(boolean z) {
                    this.local = z;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    Intrinsics.checkNotNullParameter(parcel, "out");
                    parcel.writeInt(this.local ? 1 : 0);
                }

                @Override
                public String toString() {
                    StringBuilder sb = new StringBuilder("NewChatMessage(local=");
                    sb.append(this.local);
                    sb.append(")");
                    return sb.toString();
                }

                @Override
                public int hashCode() {
                    // The hash is 1 when local is true and 0 when it is false, consistent with
                    // equals comparing only that flag.
                    boolean z = this.local;
                    if (z) {
                        return 1;
                    }
                    return z ? 1 : 0;
                }

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof NewChatMessage)) {
                        return false;
                    }
                    NewChatMessage newChatMessage = (NewChatMessage) obj;
                    if (this.local != newChatMessage.local) {
                        return false;
                    }
                    return true;
                }
            }

            /**
             * Stateless ready signal shared as a single INSTANCE and parcelled like Placeholder: a
             * marker int is written, then skipped on read, and the singleton is returned.
             */
            public static final class ChatReady extends ChatAction {

                public static final ChatReady INSTANCE = new ChatReady();

                public static final Creator<ChatReady> CREATOR = new Creator<ChatReady>() {
                    @Override
                    public ChatReady createFromParcel(Parcel parcel) {
                        Intrinsics.checkNotNullParameter(parcel, "parcel");
                        parcel.readInt();
                        return ChatReady.INSTANCE;
                    }

                    @Override
                    public ChatReady[] newArray(int i) {
                        return new ChatReady[i];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    Intrinsics.checkNotNullParameter(parcel, "out");
                    parcel.writeInt(1);
                }

            }
        }
    }

}
