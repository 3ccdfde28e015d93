/*
 * Reads the required content navigation argument from a Bundle and holds it. equals, hashCode and
 * toString all depend on that one value.
 */
package app.ui.saved;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import io.dorvodex.core.ui.buro.document.saved.model.SavedContent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SavedFragmentArgs implements NavArgs {
    public final SavedContent content;

    public static final SavedFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so that the stored SavedContent can be unmarshalled when
        // it is read below.
        bundle.setClassLoader(SavedFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("content")) {
            throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(SavedContent.class) || Serializable.class.isAssignableFrom(SavedContent.class)) {
            SavedContent savedContent = (SavedContent) bundle.get("content");
            if (savedContent != null) {
                return new SavedFragmentArgs(savedContent);
            }
            // Reached when the key is present but maps to null.
            throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(SavedContent.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public SavedFragmentArgs(SavedContent savedContent) {
        this.content = savedContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedFragmentArgs)) {
            return false;
        }
        if (Intrinsics.areEqual(this.content, ((SavedFragmentArgs) obj).content)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "SavedFragmentArgs(content=" + this.content + ')';
    }
}
