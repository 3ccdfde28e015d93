/*
 * Defines the fixed set of ViewIntent values for the document viewer: three plain actions plus
 * three abstract groups, Signature, Request and Outcome, each holding its own cases. Every value
 * can go through an Android Parcel. Stateless cases are shared singletons that write a single int
 * marker and are read back as that same instance. Cases that carry data write their fields and
 * have a creator that reads them back in the same order. Those data cases also get value equality
 * over their fields through Intrinsics.areEqual, with matching hashCode and toString.
 */
package io.dorvodex.app.ui.documents.viewer;

import app.dialog.ViewIntent;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.core.ui.base.model.link.Link;
import io.dorvodex.core.ui.buro.model.DocumentModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class DocumentViewerViewIntent implements ViewIntent {

    /**
     * Only classes nested in this file can call this private constructor, so each direct subclass
     * is one of the classes below. Signature, Request and Outcome have public constructors, so
     * that limit does not carry over to them.
     */
    private DocumentViewerViewIntent() {
    }

    /**
     * Stateless action with one shared instance. Close does not override equals, so two Close
     * values are equal only when they are the same object, and the creator below keeps that true
     * after unparceling.
     */
    public static final class Close extends DocumentViewerViewIntent {
        /**
         * This is the only instance the code here creates; createFromParcel returns it instead of
         * building a new object.
         */
        public static final Close instance = new Close();

        public static final Parcelable.Creator<Close> CREATOR = new CloseCreator();

        public static final class CloseCreator implements Parcelable.Creator<Close> {
            @Override
            public final Close createFromParcel(final Parcel parcel) {
                // The int is read only to move the parcel position past the marker that
                // writeToParcel wrote, and its value is thrown away. Without this read, the marker
                // would stay in place and be taken by whatever is read next from the same parcel.
                parcel.readInt();
                return Close.instance;
            }

            @Override
            public final Close[] newArray(final int i) {
                // Returns an array of the requested length filled with nulls, as
                // Parcelable.Creator requires when a typed array is unparceled; a length of 0
                // gives an empty array.
                return new Close[i];
            }
        }

        @Override
        public final int describeContents() {
            // 0 means the parcel holds no special contents such as file descriptors. Every class
            // in this file returns 0.
            return 0;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            // The single int 1 is the whole payload. It keeps writing and reading in step, each
            // side handling exactly one int, even though there is nothing to restore.
            out.writeInt(1);
        }

    }

    /**
     * Action that carries one Link, with value equality on that link.
     */
    public static final class OpenLink extends DocumentViewerViewIntent {
        public final Link link;

        public OpenLink(final Link link) {
            this.link = link;
        }

        public static final Parcelable.Creator<OpenLink> CREATOR = new OpenLinkCreator();

        public static final class OpenLinkCreator implements Parcelable.Creator<OpenLink> {
            @Override
            public final OpenLink createFromParcel(final Parcel parcel) {
                // The class loader of OpenLink lets Parcel resolve the concrete Link class it
                // recorded. The result is passed as a Link, so a parcel holding some other
                // Parcelable type there fails with a ClassCastException. A link that was written
                // as null comes back as null.
                return new OpenLink(parcel.readParcelable(OpenLink.class.getClassLoader()));
            }

            @Override
            public final OpenLink[] newArray(final int i) {
                return new OpenLink[i];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenLink)) {
                return false;
            }
            final OpenLink openLink = (OpenLink) o;
            // Intrinsics.areEqual tolerates a null link on either side, as does hashCode below.
            if (!Intrinsics.areEqual(link, openLink.link)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null link hashes as 0, consistent with equals accepting null.
            return link == null ? 0 : link.hashCode();
        }

        @Override
        public final String toString() {
            return "OpenLink(link=" + link + ")";
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            // writeParcelable records the class of the link and then its own data, or a null
            // marker when link is null, which is what createFromParcel expects to read.
            out.writeParcelable(link, flags);
        }

    }

    /**
     * Stateless action built like Close, with the same one-int parcel format. It is a separate
     * type, so a Back is never equal to a Close.
     */
    public static final class Back extends DocumentViewerViewIntent {
        public static final Back instance = new Back();

        public static final Parcelable.Creator<Back> CREATOR = new BackCreator();

        public static final class BackCreator implements Parcelable.Creator<Back> {
            @Override
            public final Back createFromParcel(final Parcel parcel) {
                // Discards the marker written by writeToParcel and hands back the shared instance,
                // keeping identity equality across a parcel.
                parcel.readInt();
                return Back.instance;
            }

            @Override
            public final Back[] newArray(int i) {
                return new Back[i];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(final Parcel out, int flags) {
            out.writeInt(1);
        }

    }

    /**
     * Common supertype for the signature cases below. It adds no state or behavior of its own.
     */
    public abstract static class Signature extends DocumentViewerViewIntent {
        public Signature() {
        }

        /**
         * Pairs a signature string with a document. It also declares Serializable, but the Parcel
         * methods below write the fields directly and do not use Java serialization.
         */
        public static final class CreatedSignature extends Signature implements Serializable {
            public final String signatureUri;
            public final DocumentModel document;

            public CreatedSignature(final DocumentModel document, final String signatureUri) {
                this.signatureUri = signatureUri;
                this.document = document;
            }

            public static final Parcelable.Creator<CreatedSignature> CREATOR = new CreatedSignatureCreator();

            public static final class CreatedSignatureCreator implements Parcelable.Creator<CreatedSignature> {
                @Override
                public final CreatedSignature createFromParcel(final Parcel parcel) {
                    // Reads must follow the write order: string first, then document. The
                    // constructor takes the document first, so the string is read into a local
                    // before the document. If the reads were swapped, readString would consume the
                    // document's bytes.
                    final String signatureUri = parcel.readString();
                    return new CreatedSignature(parcel.readParcelable(CreatedSignature.class.getClassLoader()), signatureUri);
                }

                @Override
                public final CreatedSignature[] newArray(final int i) {
                    return new CreatedSignature[i];
                }
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof CreatedSignature)) {
                    return false;
                }
                final CreatedSignature createdSignature = (CreatedSignature) o;
                final String signatureUri = createdSignature.signatureUri;
                // Both fields must match, and each comparison accepts null on either side.
                if (!Intrinsics.areEqual(this.signatureUri, signatureUri)) {
                    return false;
                }
                if (!Intrinsics.areEqual(document, createdSignature.document)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // The result is 31 times the signatureUri hash plus the document hash; for
                // example, hashes of 10 and 5 give 10 × 31 + 5 = 315. Both fields are
                // dereferenced, so hashCode expects them to be non-null, even though equals
                // accepts null.
                final int i = signatureUri.hashCode() * 31;
                return document.hashCode() + i;
            }

            @Override
            public final String toString() {
                return "CreatedDocument(signatureUri=" + signatureUri + ", document=" + document + ")";
            }

            @Override
            public final void writeToParcel(final Parcel out, final int flags) {
                // This order, string then document, must match the reads in createFromParcel.
                out.writeString(signatureUri);
                out.writeParcelable(document, flags);
            }

        }

        /**
         * Stateless signature case with one shared instance and the same one-int format as Close.
         * It does not override equals, so it is compared by identity.
         */
        public static final class Skip extends Signature {
            public static final Skip instance = new Skip();

            public static final Parcelable.Creator<Skip> CREATOR = new SkipCreator();

            public static final class SkipCreator implements Parcelable.Creator<Skip> {
                @Override
                public final Skip createFromParcel(final Parcel parcel) {
                    // Reading the marker keeps the parcel position correct; returning the shared
                    // instance keeps identity equality.
                    parcel.readInt();
                    return Skip.instance;
                }

                @Override
                public final Skip[] newArray(final int i) {
                    return new Skip[i];
                }
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(final Parcel out, int flags) {
                out.writeInt(1);
            }

        }

        /**
         * Another stateless signature case, built the same way as Skip. It is a distinct type, so
         * it never equals Skip.
         */
        public static final class Idle extends Signature {
            public static final Idle instance = new Idle();

            public static final Parcelable.Creator<Idle> CREATOR = new IdleCreator();

            public static final class IdleCreator implements Parcelable.Creator<Idle> {
                @Override
                public final Idle createFromParcel(final Parcel parcel) {
                    // Skips the one-int marker and returns the shared instance.
                    parcel.readInt();
                    return Idle.instance;
                }

                @Override
                public final Idle[] newArray(final int i) {
                    return new Idle[i];
                }
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(final Parcel out, int flags) {
                out.writeInt(1);
            }

        }

        /**
         * Stateless signature case in the same shape as Skip and Idle.
         */
        public static final class Discard extends Signature {
            public static final Discard instance = new Discard();

            public static final Parcelable.Creator<Discard> CREATOR = new DiscardCreator();

            public static final class DiscardCreator implements Parcelable.Creator<Discard> {
                @Override
                public final Discard createFromParcel(final Parcel parcel) {
                    // Skips the marker written by writeToParcel and returns the shared instance.
                    parcel.readInt();
                    return Discard.instance;
                }

                @Override
                public final Discard[] newArray(int i) {
                    return new Discard[i];
                }
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(final Parcel out, int flags) {
                out.writeInt(1);
            }

        }

        /**
         * Signature case that carries one DocumentModel. The document is written with
         * writeParcelable, so DocumentModel has to be Parcelable.
         */
        public static final class ScanSignature extends Signature {
            public final DocumentModel document;

            public ScanSignature(final DocumentModel document) {
                this.document = document;
            }

            public static final Parcelable.Creator<ScanSignature> CREATOR = new ScanSignatureCreator();

            public static final class ScanSignatureCreator implements Parcelable.Creator<ScanSignature> {
                @Override
                public final ScanSignature createFromParcel(final Parcel parcel) {
                    // A null document that was written with writeParcelable is read back as null,
                    // and the class loader of this class resolves the concrete DocumentModel
                    // class.
                    return new ScanSignature(parcel.readParcelable(ScanSignature.class.getClassLoader()));
                }

                @Override
                public final ScanSignature[] newArray(int i) {
                    return new ScanSignature[i];
                }
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ScanSignature)) {
                    return false;
                }
                final ScanSignature scanSignature = (ScanSignature) o;
                if (!Intrinsics.areEqual(document, scanSignature.document)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Dereferences document, so hashCode expects a non-null document, while equals
                // accepts null.
                return document.hashCode();
            }

            @Override
            public final String toString() {
                return "ScanSignature(document=" + document + ")";
            }

            @Override
            public final void writeToParcel(final Parcel out, final int flags) {
                out.writeParcelable(document, flags);
            }

        }

        /**
         * Same shape as ScanSignature, but a separate type. Because equals checks instanceof
         * against its own class, a PickSignature and a ScanSignature holding equal documents are
         * not equal.
         */
        public static final class PickSignature extends Signature {
            public final DocumentModel document;

            public PickSignature(final DocumentModel document) {
                this.document = document;
            }

            public static final Parcelable.Creator<PickSignature> CREATOR = new PickSignatureCreator();

            public static final class PickSignatureCreator implements Parcelable.Creator<PickSignature> {
                @Override
                public final PickSignature createFromParcel(final Parcel parcel) {
                    // Reads the single document that writeToParcel wrote, using this class's
                    // loader to resolve its concrete class.
                    return new PickSignature(parcel.readParcelable(PickSignature.class.getClassLoader()));
                }

                @Override
                public final PickSignature[] newArray(int i) {
                    return new PickSignature[i];
                }
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PickSignature)) {
                    return false;
                }
                final PickSignature pickSignature = (PickSignature) o;
                if (!Intrinsics.areEqual(document, pickSignature.document)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Relies on document being non-null, unlike equals.
                return document.hashCode();
            }

            @Override
            public final String toString() {
                return "PickSignature(document=" + document + ")";
            }

            @Override
            public final void writeToParcel(final Parcel out, final int flags) {
                out.writeParcelable(document, flags);
            }

        }

        /**
         * Signature case that carries an android.net.Uri for some content.
         */
        public static final class FilterSignature extends Signature {
            public final Uri contentUri;

            public FilterSignature(final Uri contentUri) {
                this.contentUri = contentUri;
            }

            public static final Parcelable.Creator<FilterSignature> CREATOR = new FilterSignatureCreator();

            public static final class FilterSignatureCreator implements Parcelable.Creator<FilterSignature> {
                @Override
                public final FilterSignature createFromParcel(final Parcel parcel) {
                    // The cast to Uri checks the type of the object read from the parcel; the
                    // matching write is writeParcelable in writeToParcel.
                    return new FilterSignature((Uri) parcel.readParcelable(FilterSignature.class.getClassLoader()));
                }

                @Override
                public final FilterSignature[] newArray(int i) {
                    return new FilterSignature[i];
                }
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof FilterSignature)) {
                    return false;
                }
                final FilterSignature filterSignature = (FilterSignature) o;
                if (!Intrinsics.areEqual(contentUri, filterSignature.contentUri)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Dereferences contentUri, so hashCode expects it to be non-null; equals compares
                // with Uri.equals and accepts null.
                return contentUri.hashCode();
            }

            @Override
            public final String toString() {
                return "FilterSignature(contentUri=" + contentUri + ")";
            }

            @Override
            public final void writeToParcel(final Parcel out, final int flags) {
                out.writeParcelable(contentUri, flags);
            }

        }

        /**
         * Holds a Uri. CreatedSignature has a field with the same name that holds a String, so the
         * two are written differently: the String with writeString, this Uri with writeParcelable.
         */
        public static final class StoreSignature extends Signature {
            public final Uri signatureUri;

            public StoreSignature(final Uri signatureUri) {
                this.signatureUri = signatureUri;
            }

            public static final Parcelable.Creator<StoreSignature> CREATOR = new StoreSignatureCreator();

            public static final class StoreSignatureCreator implements Parcelable.Creator<StoreSignature> {
                @Override
                public final StoreSignature createFromParcel(final Parcel parcel) {
                    // Reads back the Uri written by writeToParcel; a null written there comes back
                    // as null.
                    return new StoreSignature((Uri) parcel.readParcelable(StoreSignature.class.getClassLoader()));
                }

                @Override
                public final StoreSignature[] newArray(int i) {
                    return new StoreSignature[i];
                }
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof StoreSignature)) {
                    return false;
                }
                final StoreSignature storeSignature = (StoreSignature) o;
                if (!Intrinsics.areEqual(signatureUri, storeSignature.signatureUri)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Requires a non-null signatureUri, although equals would accept null.
                return signatureUri.hashCode();
            }

            @Override
            public final String toString() {
                return "StoreSignature(signatureUri=" + signatureUri + ")";
            }

            @Override
            public final void writeToParcel(final Parcel out, int flags) {
                out.writeParcelable(signatureUri, flags);
            }

        }

    }

    /**
     * Common supertype for the request cases below. It adds no state or behavior of its own.
     */
    public abstract static class Request extends DocumentViewerViewIntent {
        public Request() {
        }

        /**
         * Stateless request with one shared instance. It uses the same one-int parcel format as
         * Close and is compared by identity.
         */
        public static final class Dismiss extends Request {
            public static final Dismiss instance = new Dismiss();

            public static final Parcelable.Creator<Dismiss> CREATOR = new DismissCreator();

            public static final class DismissCreator implements Parcelable.Creator<Dismiss> {
                @Override
                public final Dismiss createFromParcel(final Parcel parcel) {
                    // Skips the marker and returns the shared instance.
                    parcel.readInt();
                    return Dismiss.instance;
                }

                @Override
                public final Dismiss[] newArray(final int i) {
                    return new Dismiss[i];
                }
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(final Parcel out, int flags) {
                out.writeInt(1);
            }

        }

        /**
         * Asks for the document with this id. The id is written with writeString and read with
         * readString, so a null id survives parceling, and hashCode then gives 0.
         */
        public static final class Fetch extends Request {
            public final String documentId;

            public Fetch(final String documentId) {
                this.documentId = documentId;
            }

            public static final Parcelable.Creator<Fetch> CREATOR = new FetchCreator();

            public static final class FetchCreator implements Parcelable.Creator<Fetch> {
                @Override
                public final Fetch createFromParcel(final Parcel parcel) {
                    return new Fetch(parcel.readString());
                }

                @Override
                public final Fetch[] newArray(final int i) {
                    return new Fetch[i];
                }
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Fetch)) {
                    return false;
                }
                final Fetch fetch = (Fetch) o;
                // Two Fetch values whose ids are both null count as equal, which matches the 0
                // hash given for a null id.
                if (!Intrinsics.areEqual(documentId, fetch.documentId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return documentId == null ? 0 : documentId.hashCode();
            }

            @Override
            public final String toString() {
                return "Fetch(documentId=" + documentId + ")";
            }

            @Override
            public final void writeToParcel(final Parcel out, final int flags) {
                out.writeString(documentId);
            }

        }

        /**
         * Request that carries one DocumentModel, with value equality on it.
         */
        public static final class Update extends Request {
            public final DocumentModel document;

            public Update(final DocumentModel document) {
                this.document = document;
            }

            public static final Parcelable.Creator<Update> CREATOR = new UpdateCreator();

            public static final class UpdateCreator implements Parcelable.Creator<Update> {
                @Override
                public final Update createFromParcel(final Parcel parcel) {
                    // Reads the document written by writeToParcel, resolving its class with this
                    // class's loader.
                    return new Update(parcel.readParcelable(Update.class.getClassLoader()));
                }

                @Override
                public final Update[] newArray(final int i) {
                    return new Update[i];
                }
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Update)) {
                    return false;
                }
                final Update update = (Update) o;
                if (!Intrinsics.areEqual(document, update.document)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Dereferences document, so hashCode needs it to be non-null even though equals
                // accepts null.
                return document.hashCode();
            }

            @Override
            public final String toString() {
                return "Update(document=" + document + ")";
            }

            @Override
            public final void writeToParcel(final Parcel out, final int flags) {
                out.writeParcelable(document, flags);
            }

        }

        /**
         * Stateless request built like Dismiss: a shared instance, a one-int marker and identity
         * equality.
         */
        public static final class Reload extends Request {
            public static final Reload instance = new Reload();

            public static final Parcelable.Creator<Reload> CREATOR = new ReloadCreator();

            public static final class ReloadCreator implements Parcelable.Creator<Reload> {
                @Override
                public final Reload createFromParcel(final Parcel parcel) {
                    // Consumes the marker and returns the shared instance.
                    parcel.readInt();
                    return Reload.instance;
                }

                @Override
                public final Reload[] newArray(int i) {
                    return new Reload[i];
                }
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(final Parcel out, int flags) {
                out.writeInt(1);
            }

        }

        /**
         * Stateless request in the same singleton form as Reload.
         */
        public static final class Cancel extends Request {
            public static final Cancel instance = new Cancel();

            public static final Parcelable.Creator<Cancel> CREATOR = new CancelCreator();

            public static final class CancelCreator implements Parcelable.Creator<Cancel> {
                @Override
                public final Cancel createFromParcel(final Parcel parcel) {
                    // Skips the one-int marker and returns the shared instance.
                    parcel.readInt();
                    return Cancel.instance;
                }

                @Override
                public final Cancel[] newArray(int i) {
                    return new Cancel[i];
                }
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(final Parcel out, int flags) {
                out.writeInt(1);
            }

        }

        /**
         * Stateless request, again a singleton with the one-int format.
         */
        public static final class Save extends Request {
            public static final Save instance = new Save();

            public static final Parcelable.Creator<Save> CREATOR = new SaveCreator();

            public static final class SaveCreator implements Parcelable.Creator<Save> {
                @Override
                public final Save createFromParcel(final Parcel parcel) {
                    // Reading the marker keeps writes and reads in step; the shared instance keeps
                    // identity equality.
                    parcel.readInt();
                    return Save.instance;
                }

                @Override
                public final Save[] newArray(int i) {
                    return new Save[i];
                }
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(final Parcel out, int flags) {
                out.writeInt(1);
            }

        }

    }

    /**
     * Common supertype for the outcome cases below. It adds no state or behavior of its own.
     */
    public abstract static class Outcome extends DocumentViewerViewIntent {
        public Outcome() {
        }

        /**
         * Outcome that wraps a Throwable. The Throwable goes through Java serialization rather
         * than the Parcelable mechanism.
         */
        public static final class Error extends Outcome {
            public final Throwable throwable;

            public Error(final Throwable throwable) {
                this.throwable = throwable;
            }

            public static final Parcelable.Creator<Error> CREATOR = new ErrorCreator();

            public static final class ErrorCreator implements Parcelable.Creator<Error> {
                @Override
                public final Error createFromParcel(final Parcel parcel) {
                    // readSerializable builds a new Throwable object from the serialized form, so
                    // the result is a copy and never the instance that was written.
                    return new Error((Throwable) parcel.readSerializable());
                }

                @Override
                public final Error[] newArray(int i) {
                    return new Error[i];
                }
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Error)) {
                    return false;
                }
                final Error error = (Error) o;
                // Throwable does not override equals, so unless a subclass does, this compares by
                // identity. As a result, an Error read back from a parcel is not equal to the
                // Error that was written.
                if (!Intrinsics.areEqual(throwable, error.throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Uses the identity-based hash of the Throwable unless a subclass overrides
                // hashCode. The throwable must be non-null here.
                return throwable.hashCode();
            }

            @Override
            public final String toString() {
                return "Error(throwable=" + throwable + ")";
            }

            @Override
            public final void writeToParcel(final Parcel out, final int flags) {
                // Serializes the whole exception graph, including the cause chain and the stack
                // trace. An exception that holds a non-serializable field can make this write
                // throw.
                out.writeSerializable(throwable);
            }

        }

        /**
         * Stateless outcome with one shared instance, in the same one-int format as Close, and
         * compared by identity.
         */
        public static final class Completed extends Outcome {
            public static final Completed instance = new Completed();

            public static final Parcelable.Creator<Completed> CREATOR = new CompletedCreator();

            public static final class CompletedCreator implements Parcelable.Creator<Completed> {
                @Override
                public final Completed createFromParcel(final Parcel parcel) {
                    // Discards the marker and returns the shared instance, so every unparceled
                    // Completed is the same object.
                    parcel.readInt();
                    return Completed.instance;
                }

                @Override
                public final Completed[] newArray(int i) {
                    return new Completed[i];
                }
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(final Parcel out, int flags) {
                out.writeInt(1);
            }

        }

    }

}
