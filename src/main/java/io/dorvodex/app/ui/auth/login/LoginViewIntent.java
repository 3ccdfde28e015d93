/*
 * Defines the Parcelable messages a login screen sends to its view model: typed input and terms
 * changes, stages of a phone sign-in, permission outcomes, and bare start and cancel signals. The
 * root, Input and SignIn have private constructors, so only classes nested here can extend them,
 * and a receiver can branch on the group a message belongs to. Messages with data compare, hash
 * and print by their fields, and each writes its fields to a Parcel in exactly the order its
 * creator reads them back. Messages without data are singletons: they write one placeholder int,
 * and their creators read and discard it, then return the shared instance.
 */
package io.dorvodex.app.ui.auth.login;

import app.dialog.ViewIntent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.firebase.auth.PhoneAuthProvider;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class LoginViewIntent implements ViewIntent {

    /**
     * Messages that carry what the user typed or chose. Any validity flag is computed by the
     * sender and stored as given; nothing here checks it against the text.
     */
    @Keep
    public static abstract class Input extends LoginViewIntent {

        public static final class AcceptTerms extends Input {
            /**
             * Android looks up this static field by name when rebuilding the object from a Parcel,
             * so it must stay public, static and called CREATOR. Every message class below follows
             * the same rule.
             */
            public static final Parcelable.Creator<AcceptTerms> CREATOR = new ParcelCreator();
            /**
             * The only state, so it alone decides equality, the hash and the parcel form.
             */
            public final boolean termsAccepted;

            public static final class ParcelCreator implements Parcelable.Creator<AcceptTerms> {
                @Override // android.os.Parcelable.Creator
                public final AcceptTerms createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Decodes the int from writeToParcel: 1 reads as true and 0 as false, and any
                    // other nonzero value would also read as true.
                    return new AcceptTerms(parcel.readInt() != 0);
                }

                @Override // android.os.Parcelable.Creator
                public final AcceptTerms[] newArray(int i) {
                    // Gives an array of the requested length whose slots all start null, as the
                    // creator contract requires for typed array reads.
                    return new AcceptTerms[i];
                }
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                // Nothing written holds a file descriptor, so no content flags are reported; the
                // same holds for every class here.
                return 0;
            }

            public final boolean equals(Object obj) {
                // Equal exactly when the flags match, so two separately built AcceptTerms(true)
                // objects compare equal.
                return this == obj || ((obj instanceof AcceptTerms) && this.termsAccepted == ((AcceptTerms) obj).termsAccepted);
            }

            public final int hashCode() {
                // The hash is 1 for true and 0 for false, so equal flags always give equal hashes.
                boolean z = this.termsAccepted;
                if (z) {
                    return 1;
                }
                // Only reached when the flag is false, so this yields 0.
                return z ? 1 : 0;
            }

            public final String toString() {
                return "AcceptTerms(termsAccepted=" + this.termsAccepted + ')';
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Stored as a single int, 1 or 0, which createFromParcel turns back into the flag.
                out.writeInt(this.termsAccepted ? 1 : 0);
            }

            public AcceptTerms(boolean z) {
                // Passes null to the parent's marker constructor, which ignores it and runs
                // Input's private no-argument constructor.
                super(null);
                this.termsAccepted = z;
            }
        }

        /**
         * Carries the current phone text together with the validity flag the sender worked out for
         * it.
         */
        public static final class UpdatePhone extends Input {
            public static final Parcelable.Creator<UpdatePhone> CREATOR = new ParcelCreator();
            public final String phoneNumber;
            public final boolean validPhoneNumber;

            public static final class ParcelCreator implements Parcelable.Creator<UpdatePhone> {
                @Override // android.os.Parcelable.Creator
                public final UpdatePhone createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads the string first and the int second, the same order writeToParcel
                    // uses; changing one side without the other would pair the number with the
                    // wrong bytes.
                    return new UpdatePhone(parcel.readString(), parcel.readInt() != 0);
                }

                @Override // android.os.Parcelable.Creator
                public final UpdatePhone[] newArray(int i) {
                    return new UpdatePhone[i];
                }
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                return 0;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Rejects any other class, including UpdateCode, which has the same field shape.
                if (!(obj instanceof UpdatePhone)) {
                    return false;
                }
                UpdatePhone updatePhone = (UpdatePhone) obj;
                // Both parts must match: the same number text marked valid and marked invalid
                // makes two different messages.
                return Intrinsics.areEqual(this.phoneNumber, updatePhone.phoneNumber) && this.validPhoneNumber == updatePhone.validPhoneNumber;
            }

            public final int hashCode() {
                // Combines the text hash times 31 with a 0 or 1 for the flag; for phoneNumber "1"
                // (hash 49) marked valid this gives 49 * 31 + 1 = 1520.
                int hashCode = this.phoneNumber.hashCode() * 31;
                boolean z = this.validPhoneNumber;
                // Turns the flag into 0 or 1; the check that follows leaves that value unchanged.
                int i = z ? 1 : 0;
                if (i != 0) {
                    i = 1;
                }
                return hashCode + i;
            }

            public final String toString() {
                // The label printed is isValidPhoneNumber while the field is validPhoneNumber, so
                // anything matching this text must use the label.
                return "UpdatePhone(phoneNumber=" + this.phoneNumber + ", isValidPhoneNumber=" + this.validPhoneNumber + ')';
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Text first, then the flag as 1 or 0, matching the read order in the creator.
                out.writeString(this.phoneNumber);
                out.writeInt(this.validPhoneNumber ? 1 : 0);
            }

            public UpdatePhone(String phoneNumber, boolean z) {
                super(null);
                // Throws before any field is set if the number is null, so phoneNumber is never
                // null afterwards and hashCode can call it without a check.
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                this.phoneNumber = phoneNumber;
                this.validPhoneNumber = z;
            }
        }

        /**
         * Same shape and rules as UpdatePhone, applied to the verification code text and its
         * validity flag.
         */
        public static final class UpdateCode extends Input {
            public static final Parcelable.Creator<UpdateCode> CREATOR = new ParcelCreator();
            public final String code;
            public final boolean validCode;

            public static final class ParcelCreator implements Parcelable.Creator<UpdateCode> {
                @Override // android.os.Parcelable.Creator
                public final UpdateCode createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads code then flag, mirroring writeToParcel.
                    return new UpdateCode(parcel.readString(), parcel.readInt() != 0);
                }

                @Override // android.os.Parcelable.Creator
                public final UpdateCode[] newArray(int i) {
                    return new UpdateCode[i];
                }
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                return 0;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateCode)) {
                    return false;
                }
                UpdateCode updateCode = (UpdateCode) obj;
                // Equal only when the code text and the flag both match.
                return Intrinsics.areEqual(this.code, updateCode.code) && this.validCode == updateCode.validCode;
            }

            public final int hashCode() {
                // Code hash times 31 plus 1 when valid or 0 when not; for code "1" (hash 49)
                // marked invalid this gives 1519.
                int hashCode = this.code.hashCode() * 31;
                boolean z = this.validCode;
                int i = z ? 1 : 0;
                if (i != 0) {
                    i = 1;
                }
                return hashCode + i;
            }

            public final String toString() {
                return "UpdateCode(code=" + this.code + ", validCode=" + this.validCode + ')';
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Written in the order the creator reads: code text, then flag as 1 or 0.
                out.writeString(this.code);
                out.writeInt(this.validCode ? 1 : 0);
            }

            public UpdateCode(String code, boolean z) {
                super(null);
                // A null code throws here, so code is never null for equals and hashCode.
                Intrinsics.checkNotNullParameter(code, "code");
                this.code = code;
                this.validCode = z;
            }
        }

        /**
         * Dataless message; with no equals override, two Skip values are equal only when they are
         * the same object.
         */
        public static final class Skip extends Input {
            /**
             * The shared instance senders use and the creator hands back.
             */
            public static final Skip instance = new Skip();
            public static final Parcelable.Creator<Skip> CREATOR = new ParcelCreator();

            public static final class ParcelCreator implements Parcelable.Creator<Skip> {
                @Override // android.os.Parcelable.Creator
                public final Skip createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Consumes the placeholder int so the parcel's read position moves past this
                    // object; the value itself is ignored.
                    parcel.readInt();
                    // Handing back the shared instance keeps identity equality working after a
                    // parcel round trip.
                    return Skip.instance;
                }

                @Override // android.os.Parcelable.Creator
                public final Skip[] newArray(int i) {
                    return new Skip[i];
                }
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                return 0;
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                // A fixed 1 that only marks this object's slot; dropping the write but keeping the
                // read in the creator would shift every later read from the same parcel.
                out.writeInt(1);
            }

            /**
             * Still public, so more instances can be built; each such object differs from instance
             * under identity equality.
             */
            public Skip() {
                super(null);
            }
        }

        /**
         * Private, which limits Input subclasses to the ones nested here.
         */
        private Input() {
            super(null);
        }

        /**
         * The marker argument is ignored; subclasses call this with null to reach the private
         * constructor.
         */
        public /* synthetic */ Input(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Messages for the stages of a phone sign-in, from loading and code sent through verified or
     * complete, plus timeout, reset, cancellation and two error kinds.
     */
    @Keep
    public static abstract class SignIn extends LoginViewIntent {

        /**
         * Dataless singleton; serialized and compared the same way as Skip.
         */
        public static final class Cancelled extends SignIn {
            public static final Cancelled instance = new Cancelled();
            public static final Parcelable.Creator<Cancelled> CREATOR = new ParcelCreator();

            public static final class ParcelCreator implements Parcelable.Creator<Cancelled> {
                @Override // android.os.Parcelable.Creator
                public final Cancelled createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads past the placeholder written by writeToParcel before returning the
                    // shared instance.
                    parcel.readInt();
                    return Cancelled.instance;
                }

                @Override // android.os.Parcelable.Creator
                public final Cancelled[] newArray(int i) {
                    return new Cancelled[i];
                }
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                return 0;
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }

            public Cancelled() {
                super(null);
            }
        }

        /**
         * Reports a failed sign-in step; the throwable may be null when built through the
         * no-argument constructor.
         */
        public static final class SignInError extends SignIn {
            public static final Parcelable.Creator<SignInError> CREATOR = new ParcelCreator();
            /**
             * May be null; equals, hashCode and toString all accept that.
             */
            public final Throwable throwable;

            public static final class ParcelCreator implements Parcelable.Creator<SignInError> {
                @Override // android.os.Parcelable.Creator
                public final SignInError createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The throwable travels as a Java-serialized object and is cast back to
                    // Throwable when read.
                    return new SignInError((Throwable) parcel.readSerializable());
                }

                @Override // android.os.Parcelable.Creator
                public final SignInError[] newArray(int i) {
                    return new SignInError[i];
                }
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                return 0;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Defers to the throwable's own equals; for types that keep Object's equals, only
                // the same throwable object, or null on both sides, makes two errors equal.
                return (obj instanceof SignInError) && Intrinsics.areEqual(this.throwable, ((SignInError) obj).throwable);
            }

            public final int hashCode() {
                Throwable th = this.throwable;
                // A null throwable hashes to 0, which keeps two null-holding errors, which are
                // equal, on the same hash.
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }

            public final String toString() {
                return "SignInError(throwable=" + this.throwable + ')';
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Java serialization of the whole throwable, read back by readSerializable in the
                // creator.
                out.writeSerializable(this.throwable);
            }

            public SignInError() {
                // An error with no cause attached; throwable stays null.
                this(null);
            }

            public SignInError(Throwable th) {
                super(null);
                this.throwable = th;
            }
        }

        /**
         * Dataless singleton with the same placeholder-int parcel form as the others.
         */
        public static final class Reset extends SignIn {
            public static final Reset instance = new Reset();
            public static final Parcelable.Creator<Reset> CREATOR = new ParcelCreator();

            public static final class ParcelCreator implements Parcelable.Creator<Reset> {
                @Override // android.os.Parcelable.Creator
                public final Reset createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return Reset.instance;
                }

                @Override // android.os.Parcelable.Creator
                public final Reset[] newArray(int i) {
                    return new Reset[i];
                }
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                return 0;
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }

            public Reset() {
                super(null);
            }
        }

        /**
         * Dataless singleton, serialized as a placeholder int like the other singletons.
         */
        public static final class Complete extends SignIn {
            public static final Complete instance = new Complete();
            public static final Parcelable.Creator<Complete> CREATOR = new ParcelCreator();

            public static final class ParcelCreator implements Parcelable.Creator<Complete> {
                @Override // android.os.Parcelable.Creator
                public final Complete createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return Complete.instance;
                }

                @Override // android.os.Parcelable.Creator
                public final Complete[] newArray(int i) {
                    return new Complete[i];
                }
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                return 0;
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }

            public Complete() {
                super(null);
            }
        }

        /**
         * Same shape and rules as SignInError, kept as a separate type so a receiver can tell a
         * verification failure from a sign-in failure.
         */
        public static final class VerificationError extends SignIn {
            public static final Parcelable.Creator<VerificationError> CREATOR = new ParcelCreator();
            public final Throwable throwable;

            public static final class ParcelCreator implements Parcelable.Creator<VerificationError> {
                @Override // android.os.Parcelable.Creator
                public final VerificationError createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Deserializes the throwable and casts it back, as SignInError's creator does.
                    return new VerificationError((Throwable) parcel.readSerializable());
                }

                @Override // android.os.Parcelable.Creator
                public final VerificationError[] newArray(int i) {
                    return new VerificationError[i];
                }
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                return 0;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Equality rests on the throwables' own equals, as in SignInError.
                return (obj instanceof VerificationError) && Intrinsics.areEqual(this.throwable, ((VerificationError) obj).throwable);
            }

            public final int hashCode() {
                Throwable th = this.throwable;
                // Null throwable hashes to 0.
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }

            public final String toString() {
                return "VerificationError(throwable=" + this.throwable + ')';
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Whole throwable is written with Java serialization.
                out.writeSerializable(this.throwable);
            }

            public VerificationError() {
                // Error with no attached throwable.
                this(null);
            }

            public VerificationError(Throwable th) {
                super(null);
                this.throwable = th;
            }
        }

        /**
         * Holds the two values from a sent code: the verification id and the token used to force a
         * resend.
         */
        public static final class PhoneCodeSent extends SignIn {
            public static final Parcelable.Creator<PhoneCodeSent> CREATOR = new ParcelCreator();
            /**
             * Required; the constructor rejects null.
             */
            public final PhoneAuthProvider.ForceResendingToken token;
            public final String verificationId;

            public static final class ParcelCreator implements Parcelable.Creator<PhoneCodeSent> {
                @Override // android.os.Parcelable.Creator
                public final PhoneCodeSent createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads the id, then the token, using this class's loader to find the token's
                    // Parcelable class; this order mirrors writeToParcel.
                    return new PhoneCodeSent(parcel.readString(), (PhoneAuthProvider.ForceResendingToken) parcel.readParcelable(PhoneCodeSent.class.getClassLoader()));
                }

                @Override // android.os.Parcelable.Creator
                public final PhoneCodeSent[] newArray(int i) {
                    return new PhoneCodeSent[i];
                }
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                return 0;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PhoneCodeSent)) {
                    return false;
                }
                PhoneCodeSent phoneCodeSent = (PhoneCodeSent) obj;
                // Both the id and the token must be equal for two messages to match.
                return Intrinsics.areEqual(this.verificationId, phoneCodeSent.verificationId) && Intrinsics.areEqual(this.token, phoneCodeSent.token);
            }

            public final int hashCode() {
                // Both fields are non-null after construction, so they are hashed directly: id
                // hash times 31 plus token hash.
                return (this.verificationId.hashCode() * 31) + this.token.hashCode();
            }

            public final String toString() {
                return "PhoneCodeSent(verificationId=" + this.verificationId + ", token=" + this.token + ')';
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeString(this.verificationId);
                // Written as a nested Parcelable, tagged with its class name, which is why the
                // read side needs a class loader; the write flags are passed on unchanged.
                out.writeParcelable(this.token, i);
            }

            public PhoneCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                super(null);
                // Null id or token throws here, so later code can use both without checks.
                Intrinsics.checkNotNullParameter(verificationId, "verificationId");
                Intrinsics.checkNotNullParameter(token, "token");
                this.verificationId = verificationId;
                this.token = token;
            }
        }

        /**
         * Dataless singleton; its creator reads past the placeholder and returns instance.
         */
        public static final class Timeout extends SignIn {
            public static final Timeout instance = new Timeout();
            public static final Parcelable.Creator<Timeout> CREATOR = new ParcelCreator();

            public static final class ParcelCreator implements Parcelable.Creator<Timeout> {
                @Override // android.os.Parcelable.Creator
                public final Timeout createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return Timeout.instance;
                }

                @Override // android.os.Parcelable.Creator
                public final Timeout[] newArray(int i) {
                    return new Timeout[i];
                }
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                return 0;
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }

            public Timeout() {
                super(null);
            }
        }

        /**
         * Dataless singleton with the same placeholder-int parcel form.
         */
        public static final class Verified extends SignIn {
            public static final Verified instance = new Verified();
            public static final Parcelable.Creator<Verified> CREATOR = new ParcelCreator();

            public static final class ParcelCreator implements Parcelable.Creator<Verified> {
                @Override // android.os.Parcelable.Creator
                public final Verified createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return Verified.instance;
                }

                @Override // android.os.Parcelable.Creator
                public final Verified[] newArray(int i) {
                    return new Verified[i];
                }
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                return 0;
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }

            public Verified() {
                super(null);
            }
        }

        /**
         * Dataless singleton with the same placeholder-int parcel form.
         */
        public static final class Loading extends SignIn {
            public static final Loading instance = new Loading();
            public static final Parcelable.Creator<Loading> CREATOR = new ParcelCreator();

            public static final class ParcelCreator implements Parcelable.Creator<Loading> {
                @Override // android.os.Parcelable.Creator
                public final Loading createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return Loading.instance;
                }

                @Override // android.os.Parcelable.Creator
                public final Loading[] newArray(int i) {
                    return new Loading[i];
                }
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                return 0;
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }

            public Loading() {
                super(null);
            }
        }

        /**
         * Private, so SignIn subclasses are limited to the ones nested here.
         */
        private SignIn() {
            super(null);
        }

        /**
         * Reached with a null marker from each nested SignIn class.
         */
        public /* synthetic */ SignIn(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Permission outcomes and requests; unlike Input and SignIn, its constructor is public, so
     * subclasses can also be declared outside this file.
     */
    public static abstract class Permissions extends LoginViewIntent {

        /**
         * Dataless singleton; equality is identity, which the creator keeps by returning instance.
         */
        public static final class Dismiss extends Permissions {
            public static final Dismiss instance = new Dismiss();
            public static final Parcelable.Creator<Dismiss> CREATOR = new ParcelCreator();

            public static final class ParcelCreator implements Parcelable.Creator<Dismiss> {
                @Override // android.os.Parcelable.Creator
                public final Dismiss createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return Dismiss.instance;
                }

                @Override // android.os.Parcelable.Creator
                public final Dismiss[] newArray(int i) {
                    return new Dismiss[i];
                }
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                return 0;
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }

            public Dismiss() {
                // Runs the public Permissions constructor, which reaches the root through its
                // marker constructor.
                super();
            }
        }

        /**
         * Dataless singleton with the same placeholder-int parcel form.
         */
        public static final class Deny extends Permissions {
            public static final Deny instance = new Deny();
            public static final Parcelable.Creator<Deny> CREATOR = new ParcelCreator();

            public static final class ParcelCreator implements Parcelable.Creator<Deny> {
                @Override // android.os.Parcelable.Creator
                public final Deny createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return Deny.instance;
                }

                @Override // android.os.Parcelable.Creator
                public final Deny[] newArray(int i) {
                    return new Deny[i];
                }
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                return 0;
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }

            public Deny() {
                super();
            }
        }

        /**
         * Dataless singleton with the same placeholder-int parcel form.
         */
        public static final class Grant extends Permissions {
            public static final Grant instance = new Grant();
            public static final Parcelable.Creator<Grant> CREATOR = new ParcelCreator();

            public static final class ParcelCreator implements Parcelable.Creator<Grant> {
                @Override // android.os.Parcelable.Creator
                public final Grant createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return Grant.instance;
                }

                @Override // android.os.Parcelable.Creator
                public final Grant[] newArray(int i) {
                    return new Grant[i];
                }
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                return 0;
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }

            public Grant() {
                super();
            }
        }

        /**
         * Carries the names of the permissions being asked for.
         */
        public static final class RequiredPermissions extends Permissions {
            public static final Parcelable.Creator<RequiredPermissions> CREATOR = new ParcelCreator();
            /**
             * Holds the list passed to the constructor, not a copy, so later changes to that list
             * show up in equals and hashCode.
             */
            public final List<String> permissions;

            public static final class ParcelCreator implements Parcelable.Creator<RequiredPermissions> {
                @Override // android.os.Parcelable.Creator
                public final RequiredPermissions createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Rebuilds the names as a new ArrayList from what writeStringList wrote.
                    return new RequiredPermissions(parcel.createStringArrayList());
                }

                @Override // android.os.Parcelable.Creator
                public final RequiredPermissions[] newArray(int i) {
                    return new RequiredPermissions[i];
                }
            }

            @Override // android.os.Parcelable
            public final int describeContents() {
                return 0;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // List equality goes element by element in order, so the same names in a different
                // order make a different message.
                return (obj instanceof RequiredPermissions) && Intrinsics.areEqual(this.permissions, ((RequiredPermissions) obj).permissions);
            }

            public final int hashCode() {
                // Uses the list's own hash, which depends on element order.
                return this.permissions.hashCode();
            }

            public final String toString() {
                return "RequiredPermissions(permissions=" + this.permissions + ')';
            }

            @Override // android.os.Parcelable
            public final void writeToParcel(Parcel out, int i) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Writes the list so that createStringArrayList can read it back in the same
                // order.
                out.writeStringList(this.permissions);
            }

            public RequiredPermissions(List<String> permissions) {
                super();
                // A null list throws here, so permissions is never null for equals and hashCode.
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                this.permissions = permissions;
            }
        }

        /**
         * Public, unlike the other group constructors, and it passes null to the root's marker
         * constructor.
         */
        public Permissions() {
            super(null);
        }
    }

    /**
     * Top-level dataless signal outside the groups; a singleton with the placeholder-int parcel
     * form.
     */
    public static final class Cancel extends LoginViewIntent {
        public static final Cancel instance = new Cancel();
        public static final Parcelable.Creator<Cancel> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements Parcelable.Creator<Cancel> {
            @Override // android.os.Parcelable.Creator
            public final Cancel createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Skips the placeholder so later reads from the parcel stay aligned.
                parcel.readInt();
                return Cancel.instance;
            }

            @Override // android.os.Parcelable.Creator
            public final Cancel[] newArray(int i) {
                return new Cancel[i];
            }
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public Cancel() {
            super(null);
        }
    }

    /**
     * Top-level dataless signal; a singleton serialized the same way as Cancel.
     */
    public static final class Start extends LoginViewIntent {
        public static final Start instance = new Start();
        public static final Parcelable.Creator<Start> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements Parcelable.Creator<Start> {
            @Override // android.os.Parcelable.Creator
            public final Start createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Skips the placeholder so later reads stay aligned.
                parcel.readInt();
                return Start.instance;
            }

            @Override // android.os.Parcelable.Creator
            public final Start[] newArray(int i) {
                return new Start[i];
            }
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public Start() {
            super(null);
        }
    }

    /**
     * Private, so every subclass reaches it through the marker constructor below.
     */
    private LoginViewIntent() {
    }

    /**
     * Ignores its marker argument; each group and top-level class passes null to get here.
     */
    public /* synthetic */ LoginViewIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
