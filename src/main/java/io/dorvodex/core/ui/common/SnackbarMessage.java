/*
 * Models snackbar content as a Parcelable value with two concrete forms: a plain text message, and
 * one that also carries an optional title, an optional image, a dismiss callback and a layout
 * resource id. Each subclass hands its fields to the base constructor and also keeps its own
 * copies, and its overridden getters return those copies. Each subclass writes its fields to a
 * Parcel, and its nested creator reads them back in the same order, so the write and read methods
 * must change together. Both subclasses define value equality and hash codes over their own
 * fields.
 */
package io.dorvodex.core.ui.common;

import helpers.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The base fields are public and final. The getters here return them, but the subclasses override
 * some getters to return their own fields instead.
 */
public abstract class SnackbarMessage implements Parcelable {

    public final Content.Text message;

    public final Content.Text title;

    public final Content.Image image;

    public SnackbarMessage(Content.Text message, Content.Text title, Content.Image image) {
        this.message = message;
        this.title = title;
        this.image = image;
    }

    public Content.Image getImage() {
        return image;
    }

    public Content.Text getMessage() {
        return message;
    }

    public Content.Text getTitle() {
        return title;
    }

    /**
     * Message with text only; the base title and image are null for this type.
     */
    public static final class BasicMessage extends SnackbarMessage {

        public final Content.Text text;

        // Needed for Parcelable.
        public static final Parcelable.Creator<BasicMessage> CREATOR;
        static {
            CREATOR = new BasicMessageCreator();
        }

        public BasicMessage(Content.Text message) {
            super(message, null, null);
            this.text = message;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes only the text, and BasicMessageCreator reads exactly one Content.Text back, so
         * adding a field here needs a matching read there.
         */
        public void writeToParcel(Parcel out, int flags) {
            text.writeToParcel(out, flags);
        }

        public String toString() {
            return "Basic(message=" + text + ")";
        }

        /**
         * Hash and equality depend only on text, so two basic messages with equal text are equal
         * and share a hash.
         */
        public int hashCode() {
            return text.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A BasicMessage and an ExtendedMessage are never equal, even with the same text,
            // because each equals method checks for its own final type.
            if (!(obj instanceof BasicMessage)) {
                return false;
            }
            Content.Text message = ((BasicMessage) obj).text;
            return Intrinsics.areEqual(text, message);
        }

        @Override
        public Content.Text getMessage() {
            return this.text;
        }

        public static final class BasicMessageCreator implements Creator {
            @Override
            public BasicMessage createFromParcel(Parcel parcel) {
                // Reads the single Content.Text that writeToParcel wrote.
                return new BasicMessage(Content.Text.CREATOR.createFromParcel(parcel));
            }

            @Override
            public Object[] newArray(int size) {
                return new BasicMessage[size];
            }
        }
    }

    /**
     * Message with required text, an optional title and image (null when absent), a dismiss
     * callback and a layout resource id.
     */
    public static final class ExtendedMessage extends SnackbarMessage {

        public final Content.Text text;

        public final Content.Text subtitle;

        public final Content.Image picture;

        /**
         * Must be Serializable or null when the message is parcelled, because writeToParcel casts
         * it to Serializable.
         */
        public final Function0<Unit> dismissAction;

        public final int layoutResId;

        public static final class ExtendedMessageCreator implements Parcelable.Creator {

            @Override
            public ExtendedMessage createFromParcel(Parcel parcel) {
                // Java evaluates these arguments left to right, which matches the write order:
                // text, title presence flag and title, image presence flag and image, serialized
                // callback, then layout id. A zero flag yields null and skips reading that value.
                return new ExtendedMessage(
                        Content.Text.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : Content.Text.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : Content.Image.CREATOR.createFromParcel(parcel),
                        (Function0<Unit>) parcel.readSerializable(),
                        parcel.readInt());
            }

            @Override
            public Object[] newArray(int size) {
                return new ExtendedMessage[size];
            }
        }

        public static final Parcelable.Creator<ExtendedMessage> CREATOR;
        static {
            CREATOR = new ExtendedMessageCreator();
        }

        public String toString() {
            StringBuilder sb2 = new StringBuilder("Extended(message=");
            sb2.append(text);
            sb2.append(", title=");
            sb2.append(subtitle);
            sb2.append(", image=");
            sb2.append(picture);
            sb2.append(", dismiss=");
            sb2.append(dismissAction);
            sb2.append(", layoutResId=");
            return HashCombiner.appendAndToString(sb2, layoutResId, ")");
        }

        /**
         * Standard 31-multiplier combination in which null fields count as 0. Example: with a text
         * hash of 1, a null title, image and callback, and layoutResId 5, the steps give 31, 961
         * and 29791, then 29791*31+5 = 923526.
         */
        public int hashCode() {
            int hashCode = text.hashCode() * 31;
            Content.Text title = this.subtitle;
            int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
            Content.Image image = this.picture;
            int hashCode3 = (hashCode2 + (image == null ? 0 : image.hashCode())) * 31;
            Function0<Unit> dismiss = this.dismissAction;
            return Integer.hashCode(layoutResId) + ((hashCode3 + (dismiss != null ? dismiss.hashCode() : 0)) * 31);
        }

        /**
         * Compares all five fields in order, using null-tolerant equality for the object fields,
         * so two null fields count as equal; the callback is compared with its own equals.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExtendedMessage)) {
                return false;
            }
            ExtendedMessage extendedMessage = (ExtendedMessage) obj;
            Content.Text text = extendedMessage.text;
            if (!Intrinsics.areEqual(this.text, text)) {
                return false;
            }
            Content.Text title = extendedMessage.subtitle;
            if (!Intrinsics.areEqual(subtitle, title)) {
                return false;
            }
            Content.Image image = extendedMessage.picture;
            if (!Intrinsics.areEqual(picture, image)) {
                return false;
            }
            Function0<Unit> dismiss = extendedMessage.dismissAction;
            if (!Intrinsics.areEqual(dismissAction, dismiss)) {
                return false;
            }
            return layoutResId == extendedMessage.layoutResId;
        }

        @Override
        public Content.Image getImage() {
            return this.picture;
        }

        public int describeContents() {
            return 0;
        }

        @Override
        public Content.Text getMessage() {
            return this.text;
        }

        @Override
        public Content.Text getTitle() {
            return this.subtitle;
        }

        /**
         * Each nullable field is preceded by a 1 or 0 int that marks whether it is present.
         * ExtendedMessageCreator relies on these markers and on this exact order.
         */
        public void writeToParcel(Parcel out, int flags) {
            text.writeToParcel(out, flags);
            Content.Text title = this.subtitle;
            if (title == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                title.writeToParcel(out, flags);
            }
            Content.Image image = this.picture;
            if (image == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                image.writeToParcel(out, flags);
            }
            out.writeSerializable((Serializable) this.dismissAction);
            out.writeInt(layoutResId);
        }

        /**
         * The base class receives text, title and image too, so the base fields and the subclass
         * fields hold the same references.
         */
        public ExtendedMessage(Content.Text text, Content.Text title, Content.Image image, Function0<Unit> dismissAction, int layoutResId) {
            super(text, title, image);
            this.text = text;
            this.subtitle = title;
            this.picture = image;
            this.dismissAction = dismissAction;
            this.layoutResId = layoutResId;
        }
    }
}
