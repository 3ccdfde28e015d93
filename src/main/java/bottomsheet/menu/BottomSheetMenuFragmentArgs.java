/*
 * Holds the one required navigation argument of the menu bottom sheet, a BottomSheetMenuContent
 * stored under the key "content". It can be rebuilt from a Bundle or from a SavedStateHandle, and
 * both readers throw IllegalArgumentException when the value is missing or null. Equality, hash
 * and text form all depend on the content alone.
 */
package bottomsheet.menu;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dorvodex.app.ui.menu.model.BottomSheetMenuContent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetMenuFragmentArgs implements NavArgs {
    public final BottomSheetMenuContent content;

    public BottomSheetMenuFragmentArgs(BottomSheetMenuContent content) {
        this.content = content;
    }

    public static BottomSheetMenuFragmentArgs fromBundle(Bundle bundle) {
        BottomSheetMenuContent bottomSheetMenuContent;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Bundle needs a class loader that knows the app's own classes to unparcel the custom
        // content type; without it, reading the value can fail with ClassNotFoundException.
        bundle.setClassLoader(BottomSheetMenuFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("content")) {
            throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
        }
        // The test looks at a fixed class, so it gives the same result on every call; the throw
        // runs only if BottomSheetMenuContent implements neither interface.
        if (Parcelable.class.isAssignableFrom(BottomSheetMenuContent.class) || Serializable.class.isAssignableFrom(BottomSheetMenuContent.class)) {
            bottomSheetMenuContent = (BottomSheetMenuContent) bundle.get("content");
        } else {
            throw new UnsupportedOperationException(BottomSheetMenuContent.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present but maps to null reaches this point and falls through to the throw
        // below.
        if (bottomSheetMenuContent != null) {
            return new BottomSheetMenuFragmentArgs(bottomSheetMenuContent);
        }
        throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
    }

    /** As fromBundle, from the arguments a view model's SavedStateHandle holds. */
    public static BottomSheetMenuFragmentArgs fromSavedStateHandle(SavedStateHandle handle) {
        // Unlike fromBundle, a missing key and a null value produce the same single error here,
        // and no Parcelable check is made.
        BottomSheetMenuContent content = handle.get("content");
        if (content == null) throw new IllegalArgumentException("Argument \"content\" is missing or null.");
        return new BottomSheetMenuFragmentArgs(content);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BottomSheetMenuFragmentArgs)) {
            return false;
        }
        BottomSheetMenuFragmentArgs bottomSheetMenuFragmentArgs = (BottomSheetMenuFragmentArgs) object;
        return Intrinsics.areEqual(this.content, bottomSheetMenuFragmentArgs.content);
    }

    public final int hashCode() {
        // Relies on content being non-null; both factory methods ensure it, while the constructor
        // does not check.
        return this.content.hashCode();
    }

    public final String toString() {
        return "BottomSheetMenuFragmentArgs(content=" + this.content + ")";
    }
}
