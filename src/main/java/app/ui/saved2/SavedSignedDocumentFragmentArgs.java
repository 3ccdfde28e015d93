/*
 * Navigation arguments for the saved signed document screen: one required, non-null DocumentModel
 * read from a Bundle under the key "document". fromBundle checks in turn that the key is present,
 * that the type is supported and that the value is not null, and throws on each failure. Equality,
 * hash code and text form depend only on that document.
 */
package app.ui.saved2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import io.dorvodex.core.ui.buro.model.DocumentModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SavedSignedDocumentFragmentArgs implements NavArgs {

    public final DocumentModel document;

    public SavedSignedDocumentFragmentArgs(DocumentModel document) {
        this.document = document;
    }

    public static final SavedSignedDocumentFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so that a parcelled DocumentModel is unmarshalled with this app's
        // classes.
        bundle.setClassLoader(SavedSignedDocumentFragmentArgs.class.getClassLoader());
        // A missing key and a key that holds null are rejected separately, with different
        // messages.
        if (!bundle.containsKey("document")) {
            throw new IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue");
        }
        // This checks the class itself, not the value, so if DocumentModel were neither Parcelable
        // nor Serializable, every bundle would fail here.
        if (!Parcelable.class.isAssignableFrom(DocumentModel.class) && !Serializable.class.isAssignableFrom(DocumentModel.class)) {
            throw new UnsupportedOperationException(DocumentModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type stored under the key fails this cast with ClassCastException.
        DocumentModel documentModel = (DocumentModel) bundle.get("document");
        if (documentModel == null) {
            throw new IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value.");
        }
        return new SavedSignedDocumentFragmentArgs(documentModel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedSignedDocumentFragmentArgs)) {
            return false;
        }
        SavedSignedDocumentFragmentArgs savedSignedDocumentFragmentArgs = (SavedSignedDocumentFragmentArgs) obj;
        // areEqual treats two null documents as equal rather than throwing.
        if (!Intrinsics.areEqual(this.document, savedSignedDocumentFragmentArgs.document)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fromBundle never yields a null document. An instance built through the public
        // constructor with null throws NullPointerException here.
        return this.document.hashCode();
    }

    @Override
    public final String toString() {
        return "SavedSignedDocumentFragmentArgs(document=" + this.document + ")";
    }
}
