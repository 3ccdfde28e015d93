/*
 * Holds the single required navigation argument, a RenneNorContent, and rebuilds it from a Bundle.
 * fromBundle checks that the key exists, that the content type can be stored in a bundle, and that
 * the stored value is non-null, throwing otherwise. Equality and hashing depend only on the
 * content.
 */
package rennenor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import io.dorvodex.app.ui.signature.scan.model.RenneNorContent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RenneNorFragmentArgs implements NavArgs {

    public final RenneNorContent content;

    public RenneNorFragmentArgs(RenneNorContent content) {
        this.content = content;
    }

    public final RenneNorContent getContent() {
        return this.content;
    }

    public static RenneNorFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so that the bundle can unpack the custom content
        // type.
        bundle.setClassLoader(RenneNorFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("content")) {
            throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(RenneNorContent.class) && !Serializable.class.isAssignableFrom(RenneNorContent.class)) {
            throw new UnsupportedOperationException(RenneNorContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // The key's presence was checked above, so a null result here means an explicit null
            // was stored under "content".
            RenneNorContent content = (RenneNorContent) bundle.get("content");
            if (content == null) {
                throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
            } else {
                return new RenneNorFragmentArgs(content);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RenneNorFragmentArgs)) {
            return false;
        } else {
            RenneNorFragmentArgs that = (RenneNorFragmentArgs) other;
            return Intrinsics.areEqual(this.content, that.content);
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares only the content.
        return this.content.hashCode();
    }

    @Override
    public String toString() {
        return "RenneNorFragmentArgs(content=" + this.content + ')';
    }
}
