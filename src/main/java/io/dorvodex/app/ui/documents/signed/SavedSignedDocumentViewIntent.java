/*
 * The set of user actions the saved-signed-document screen sends to its view model; it holds one
 * action, DeleteDocument. Each action is a parcelable singleton, so writing and reading it keeps
 * identity intact.
 */
package io.dorvodex.app.ui.documents.signed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.ViewIntent;

@Keep
public abstract class SavedSignedDocumentViewIntent implements ViewIntent {

    /**
     * Has no fields, so one shared INSTANCE represents every delete request.
     */
    public static final class DeleteDocument extends SavedSignedDocumentViewIntent {
        public static final DeleteDocument INSTANCE = new DeleteDocument();
        public static final Parcelable.Creator<DeleteDocument> CREATOR = new Creator();

        public DeleteDocument() {
            super(null);
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // Writes only a marker int, since there is no state to save.
            dest.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<DeleteDocument> {
            @Override // android.os.Parcelable.Creator
            public final DeleteDocument createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The marker is read to keep the parcel position in step with writeToParcel;
                // returning INSTANCE keeps the reference comparison in the view model's
                // handleIntent true for a restored intent.
                parcel.readInt();
                return DeleteDocument.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final DeleteDocument[] newArray(int size) {
                return new DeleteDocument[size];
            }
        }
    }

    /**
     * Private, so only nested classes can extend this type; they reach it through the marker
     * constructor below.
     */
    private SavedSignedDocumentViewIntent() {
    }

    public SavedSignedDocumentViewIntent(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
