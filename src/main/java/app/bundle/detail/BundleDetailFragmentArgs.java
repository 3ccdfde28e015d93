/*
 * Holds the navigation argument for the bundle detail screen and rebuilds it from a Bundle. A
 * missing, unsupported or null content value raises an exception before any object is built.
 * Equality, hash and text form all go through that single value.
 */
package app.bundle.detail;

import android.os.Bundle;
import android.os.Parcelable;

import io.dorvodex.dossier.ui.bundle.model.BundleModel;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class BundleDetailFragmentArgs implements NavArgs {
   public final BundleModel content;

   public BundleDetailFragmentArgs(BundleModel content) {
      this.content = content;
   }

   public static final BundleDetailFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Bundle unmarshals parcelled values lazily, so the class loader is set first; otherwise the
      // BundleModel class may not be found when content is read.
      bundle.setClassLoader(BundleDetailFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("content")) {
         throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
      }
      // This check runs on every call; if BundleModel implements neither interface, every
      // fromBundle call throws here before the value is read.
      if (!Parcelable.class.isAssignableFrom(BundleModel.class)
              && !Serializable.class.isAssignableFrom(BundleModel.class)) {
         throw new UnsupportedOperationException(BundleModel.class.getName()
                 .concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
      BundleModel content = (BundleModel) bundle.get("content");
      // A key that is present but holds null passes the containsKey check above, so it is rejected
      // separately here.
      if (content == null) {
         throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
      }
      return new BundleDetailFragmentArgs(content);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof BundleDetailFragmentArgs)) {
         return false;
      } else {
         BundleDetailFragmentArgs other = (BundleDetailFragmentArgs) o;
         return Intrinsics.areEqual(this.content, other.content);
      }
   }

   @Override
   public int hashCode() {
      // Relies on content being non-null, which fromBundle ensures.
      return this.content.hashCode();
   }

   @Override
   public String toString() {
      return "BundleDetailFragmentArgs(content=" + this.content + ')';
   }
}
