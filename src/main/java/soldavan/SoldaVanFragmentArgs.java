/*
 * Navigation arguments for the edit fragment, carrying one required content value. fromBundle
 * reads it from a bundle and rejects a missing key or a null value; equality and hash code depend
 * on the content alone.
 */
package soldavan;

import android.os.Bundle;
import android.os.Parcelable;

import io.dorvodex.app.ui.signature.edit.model.SoldaVanContent;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SoldaVanFragmentArgs implements NavArgs {
  public final SoldaVanContent content;

  public static final SoldaVanFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkParameterIsNotNull(bundle, "bundle");
    // Setting the class loader first lets the bundle unmarshal the content class when it was
    // written as a parcel.
    bundle.setClassLoader(SoldaVanFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("content")) {
      throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
    } else {
      SoldaVanContent content;
      // The content type must be parcelable or serializable to come back out of a bundle;
      // otherwise this throws UnsupportedOperationException before any read.
      if (!Parcelable.class.isAssignableFrom(SoldaVanContent.class) && !Serializable.class.isAssignableFrom(SoldaVanContent.class)) {
        throw new UnsupportedOperationException(SoldaVanContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      } else {
        content = (SoldaVanContent)bundle.get("content");
        // A key that is present but holds null is still an error, because the argument is declared
        // non-null.
        if (content == null) {
          throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
        } else {
          return new SoldaVanFragmentArgs(content);
        }
      }
    }
  }

  public SoldaVanFragmentArgs(SoldaVanContent content) {
    this.content = content;
  }

  @Override
  public final String toString() {
    return "SoldaVanFragmentArgs(content=" + this.content + ")";
  }

  @Override
  public final int hashCode() {
    return this.content.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SoldaVanFragmentArgs) {
        SoldaVanFragmentArgs args = (SoldaVanFragmentArgs)other;
        if (Intrinsics.areEqual(this.content, args.content)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
