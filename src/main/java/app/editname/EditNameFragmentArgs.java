/*
 * Carries the one navigation argument, content, for the edit-name screen. It can be rebuilt from a
 * Bundle, which checks in turn for a missing key, an unsupported type and a null value, or from a
 * SavedStateHandle, which rejects missing and null alike. Equality, hash and text form all come
 * from content alone.
 */
package app.editname;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import io.dorvodex.core.ui.buro.document.name.edit.model.EditDocumentContent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EditNameFragmentArgs implements NavArgs {
   public final EditDocumentContent content;

   public static final app.editname.EditNameFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The bundle needs this class loader to unmarshal the Parcelable or Serializable content
      // stored in it.
      bundle.setClassLoader(app.editname.EditNameFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("content")) {
         throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
      } else if (!Parcelable.class.isAssignableFrom(EditDocumentContent.class) && !Serializable.class.isAssignableFrom(EditDocumentContent.class)) {
         throw(new UnsupportedOperationException(EditDocumentContent.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum.")));
      } else {
         EditDocumentContent content = (EditDocumentContent)bundle.get("content");
         // The key can exist with a null value, so a separate null check is needed after reading.
         if (content == null) {
            throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
         } else {
            return new app.editname.EditNameFragmentArgs(content);
         }
      }
   }

   public static app.editname.EditNameFragmentArgs fromSavedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
      // Same checks as fromBundle, read from the view model's saved state.
      EditDocumentContent content = handle.get("content");
      // Here a missing key and a null value both read as null, so they give the same error.
      if (content == null) throw new IllegalArgumentException("Required argument \"content\" is missing or null");
      return new app.editname.EditNameFragmentArgs(content);
   }

   public EditNameFragmentArgs(EditDocumentContent content) {
      this.content = content;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof app.editname.EditNameFragmentArgs)) {
         return false;
      } else {
         app.editname.EditNameFragmentArgs args = (app.editname.EditNameFragmentArgs)other;
         // Intrinsics.areEqual compares null-safely, so two args are equal exactly when their
         // contents are equal.
         return !Intrinsics.areEqual(this.content, args.content) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Matches equals, which compares content only.
      return this.content.hashCode();
   }

   @Override
   public final String toString() {
      return "EditNameFragmentArgs(content=" + this.content + ')';
   }
}
