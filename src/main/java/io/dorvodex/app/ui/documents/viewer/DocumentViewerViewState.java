/*
 * Models the document viewer's screen states as Parcelable values that each carry an optional
 * document and signature. The abstract base stores both fields and exposes them through getters.
 * Each subclass overrides those getters to return its own copies, so the view model reads them
 * without knowing the concrete state. RunningState allows both values to be null, IdleState
 * requires a document, ErrorState adds a required Throwable, and DoneState carries neither. Each
 * subclass writes its fields to a Parcel in a fixed order, and its CREATOR reads them back in that
 * same order.
 */
package io.dorvodex.app.ui.documents.viewer;

import android.os.Parcel;
import android.os.Parcelable;

import io.dorvodex.core.ui.buro.model.DocumentModel;

import kotlin.jvm.internal.Intrinsics;

import app.signature.model.SignatureResult;

import app.dialog.ViewState;

/**
 * Common base in which the document and signature may both be null; each subclass decides which of
 * them must be present.
 */
public abstract class DocumentViewerViewState implements ViewState {
    public final DocumentModel document;
    public final SignatureResult signature;

    public DocumentViewerViewState(final DocumentModel document, final SignatureResult signature) {
        this.document = document;
        this.signature = signature;
    }

    public DocumentModel getDocument() {
        return this.document;
    }

    public SignatureResult getSignature() {
        return this.signature;
    }

    /**
     * A state whose document and signature are both optional; its equals, hashCode and toString
     * use only its own two fields.
     */
    public static final class RunningState extends DocumentViewerViewState {

        /**
         * Builds a running state with neither a document nor a signature.
         */
        public RunningState() {
            this(null, null);
        }

        public final DocumentModel runningDocument;
        public final SignatureResult runningSignature;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof RunningState)) return false;
            RunningState runningState = (RunningState) obj;
            if (!Intrinsics.areEqual(runningDocument, runningState.runningDocument))
                return false;
            if (!Intrinsics.areEqual(runningSignature, runningState.runningSignature)) return false;
            return true;
        }

        public RunningState(final DocumentModel runningDocument, final SignatureResult runningSignature) {
            super(runningDocument, runningSignature);
            this.runningDocument = runningDocument;
            this.runningSignature = runningSignature;
        }

        @Override
        public final DocumentModel getDocument() {
            return this.runningDocument;
        }

        @Override
        public final SignatureResult getSignature() {
            return this.runningSignature;
        }

        @Override
        public final int hashCode() {

            DocumentModel documentModel = this.runningDocument;
            int i = 0;
            // Hash example: a document hash of 5 and no signature gives 5 * 31 + 0 = 155; a null
            // document contributes 0.
            int hashCode = (documentModel == null ? 0 : documentModel.hashCode()) * 31;
            SignatureResult signatureResult = this.runningSignature;
            if (signatureResult != null) {
                i = signatureResult.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public final String toString() {
            return "Running(document=" + this.runningDocument + ", signature=" + this.runningSignature + ')';
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Writes the document and then the signature; the creator must read them in this order.
         */
        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.runningDocument, flags);
            out.writeParcelable(this.runningSignature, flags);
        }

        public static final Parcelable.Creator<RunningState> CREATOR = new RunningStateCreator();

        /**
         * Rebuilds a RunningState from the parcel, using this class's loader for both nested
         * values; null values come back as null.
         */
        public static final class RunningStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new RunningState((DocumentModel) parcel.readParcelable(RunningState.class.getClassLoader()), (SignatureResult) parcel.readParcelable(RunningState.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int i) {
                return new RunningState[i];
            }
        }
    }

    /**
     * A state that always holds a document and may hold a signature; the view model uses it for a
     * restored document and for a reset after Back.
     */
    public static final class IdleState extends DocumentViewerViewState {
        public final DocumentModel idleDocument;
        public final SignatureResult idleSignature;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof IdleState)) return false;
            IdleState idleState = (IdleState) obj;
            if (!Intrinsics.areEqual(idleDocument, idleState.idleDocument))
                return false;
            if (!Intrinsics.areEqual(idleSignature, idleState.idleSignature)) return false;
            return true;
        }

        public IdleState(final DocumentModel idleDocument, final SignatureResult idleSignature) {
            super(idleDocument, idleSignature);
            // The check runs after super, so a null document throws NullPointerException naming
            // document and no IdleState is built.
            Intrinsics.checkNotNullParameter(idleDocument, "document");
            this.idleDocument = idleDocument;
            this.idleSignature = idleSignature;
        }

        @Override
        public final DocumentModel getDocument() {
            return this.idleDocument;
        }

        @Override
        public final SignatureResult getSignature() {
            return this.idleSignature;
        }

        @Override
        public final int hashCode() {
            // No null guard on the document is needed here because the constructor rejects a null
            // document.
            int hashCode = this.idleDocument.hashCode() * 31;
            SignatureResult signatureResult = this.idleSignature;
            int i = 0;
            if (signatureResult != null) {
                i = signatureResult.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public final String toString() {
            return "Idle(document=" + this.idleDocument + ", signature=" + this.idleSignature + ')';
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.idleDocument, flags);
            out.writeParcelable(this.idleSignature, flags);
        }

        public static final Parcelable.Creator<IdleState> CREATOR = new IdleStateCreator();

        public static final class IdleStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A parcel whose document reads back as null makes the constructor throw.
                return new IdleState((DocumentModel) parcel.readParcelable(IdleState.class.getClassLoader()), (SignatureResult) parcel.readParcelable(IdleState.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int i) {
                return new IdleState[i];
            }
        }
    }

    /**
     * A state for a failed outcome: the document and signature may be null, but the Throwable is
     * required.
     */
    public static final class ErrorState extends DocumentViewerViewState {
        public final DocumentModel errorDocument;
        public final SignatureResult errorSignature;
        public final Throwable error;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ErrorState)) return false;
            ErrorState errorState = (ErrorState) obj;
            if (!Intrinsics.areEqual(errorDocument, errorState.errorDocument))
                return false;
            if (!Intrinsics.areEqual(errorSignature, errorState.errorSignature)) return false;
            if (!Intrinsics.areEqual(error, errorState.error)) return false;
            return true;
        }

        public ErrorState(
                final DocumentModel errorDocument,
                final SignatureResult errorSignature,
                final Throwable error
        ) {
            super(errorDocument, errorSignature);
            // Rejects a null Throwable, reporting the name throwable.
            Intrinsics.checkNotNullParameter(error, "throwable");
            this.errorDocument = errorDocument;
            this.errorSignature = errorSignature;
            this.error = error;
        }

        @Override
        public final DocumentModel getDocument() {
            return this.errorDocument;
        }

        @Override
        public final SignatureResult getSignature() {
            return this.errorSignature;
        }

        @Override
        public final int hashCode() {
            DocumentModel documentModel = this.errorDocument;
            int i = 0;
            int hashCode = (documentModel == null ? 0 : documentModel.hashCode()) * 31;
            SignatureResult signatureResult = this.errorSignature;
            if (signatureResult != null) {
                i = signatureResult.hashCode();
            }
            // Hash example: no document, no signature and an error hash of 7 give 7 + (0 * 31 + 0)
            // * 31 = 7.
            return this.error.hashCode() + (hashCode + i) * 31;
        }

        @Override
        public final String toString() {
            return "Error(document=" + this.errorDocument + ", signature=" + this.errorSignature + ", throwable=" + this.error + ')';
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.errorDocument, flags);
            out.writeParcelable(this.errorSignature, flags);
            // The Throwable is written last, with Java serialization; the creator reads it last in
            // the same way.
            out.writeSerializable(this.error);
        }

        public static final Parcelable.Creator<ErrorState> CREATOR = new ErrorStateCreator();

        public static final class ErrorStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ErrorState((DocumentModel) parcel.readParcelable(ErrorState.class.getClassLoader()), (SignatureResult) parcel.readParcelable(ErrorState.class.getClassLoader()), (Throwable) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int i) {
                return new ErrorState[i];
            }
        }
    }


    /**
     * A state with no document or signature; it overrides neither equals nor hashCode, so two
     * DoneState instances compare by identity.
     */
    public static final class DoneState extends DocumentViewerViewState {

        public DoneState() {
            super(null, null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes a single int marker; the creator reads and discards it, so the read position
            // matches this write.
            out.writeInt(1);
        }

        public static final DoneState INSTANCE;
        public static final Parcelable.Creator<DoneState> CREATOR;

        static {
            INSTANCE = new DoneState();
            CREATOR = new DoneStateCreator();
        }

        public static final class DoneStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Every unparcelled DoneState is the shared INSTANCE, whichever instance was
                // written.
                return DoneState.INSTANCE;
            }

            @Override
            public final Object[] newArray(int i) {
                return new DoneState[i];
            }
        }
    }
}
