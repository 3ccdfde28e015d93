/*
 * The one and only view state of the saved-signed-document screen: a singleton with no fields,
 * parcelable so it can be saved and restored. Reading it back from a parcel returns the same
 * INSTANCE, so the restored state stays the identical object.
 */
package io.dorvodex.app.ui.documents.signed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.ViewState;

@Keep
public final class SavedSignedDocumentViewState implements ViewState {
    /**
     * The private constructor makes this the only instance, besides the arrays newArray creates
     * empty.
     */
    public static final SavedSignedDocumentViewState INSTANCE = new SavedSignedDocumentViewState();
    public static final Parcelable.Creator<SavedSignedDocumentViewState> CREATOR = new Creator();

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    private SavedSignedDocumentViewState() {
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A lone marker int; there is nothing else to write.
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<SavedSignedDocumentViewState> {
        @Override // android.os.Parcelable.Creator
        public final SavedSignedDocumentViewState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the marker written by writeToParcel, then hands back the shared singleton
            // rather than a new object.
            parcel.readInt();
            return SavedSignedDocumentViewState.INSTANCE;
        }

        @Override // android.os.Parcelable.Creator
        public final SavedSignedDocumentViewState[] newArray(int size) {
            return new SavedSignedDocumentViewState[size];
        }
    }
}
