/*
 * Maps a Uri to a CreatedSignature view intent for the one DocumentModel held since construction,
 * and parcels that model so the mapper can be restored. toViewIntent pairs the stored document
 * with the uri's string form. Equality, hashing and toString depend on the document alone.
 */
package app.document;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent;
import io.dorvodex.core.ui.buro.model.DocumentModel;

import app.documents.viewer.DocumentViewerMapper;

import kotlin.jvm.internal.Intrinsics;

public final class CreateDocumentFactory implements DocumentViewerMapper<Uri, Object> {

    public static final Parcelable.Creator<CreateDocumentFactory> CREATOR = new CreateDocumentFactoryCreator();

    public final DocumentModel document;

    public CreateDocumentFactory(DocumentModel document) {
        this.document = document;
    }

    @Override
    public final DocumentViewerViewIntent.Signature.CreatedSignature toViewIntent(Uri input) {
        // The intent carries the textual form of the Uri, not the Uri object itself.
        String uri = input.toString();
        return new DocumentViewerViewIntent.Signature.CreatedSignature(document, uri);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreateDocumentFactory)) return false;
        CreateDocumentFactory that = (CreateDocumentFactory) o;
        return Intrinsics.areEqual(document, that.document);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which also compares only the document.
        return document.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateDocumentFactory(document=" + document + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only the document is written. createFromParcel reads it back with this class's loader,
        // so the two must stay in step if fields are added.
        out.writeParcelable(document, flags);
    }

    public static final class CreateDocumentFactoryCreator implements Parcelable.Creator<CreateDocumentFactory> {
        @Override
        public CreateDocumentFactory createFromParcel(Parcel parcel) {
            // readParcelable returns the DocumentModel instance rebuilt from the parcel, cast back
            // to its declared type.
            return new CreateDocumentFactory(
                    (DocumentModel) parcel.readParcelable(CreateDocumentFactory.class.getClassLoader())
            );
        }

        @Override
        public CreateDocumentFactory[] newArray(int size) {
            return new CreateDocumentFactory[size];
        }
    }
}
