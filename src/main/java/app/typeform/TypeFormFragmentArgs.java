/*
 * Navigation arguments for the type-form screen, carrying one required content string. fromBundle
 * reads it from a Bundle and rejects a missing key or a null value. Value equality depends only on
 * content.
 */
package app.typeform;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class TypeFormFragmentArgs implements NavArgs {
  public final String content;

  public TypeFormFragmentArgs(String content) {
    this.content = content;
  }

  public static final TypeFormFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // The class loader is set before any read, so values stored in the bundle unpack with this
    // app's classes.
    bundle.setClassLoader(TypeFormFragmentArgs.class.getClassLoader());
    String content;
    // A present key with a null value and an absent key each throw IllegalArgumentException, each
    // with its own message.
    if (bundle.containsKey("content")) {
      content = bundle.getString("content");
      if (content == null) {
        throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
    }
    return new TypeFormFragmentArgs(content);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TypeFormFragmentArgs that = (TypeFormFragmentArgs) object;
    // Null-aware comparison, so two instances whose content is null count as equal.
    if (this.content == null ? that.content != null : !this.content.equals(that.content)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Calls a method on content with no null check, so content must be non-null here, unlike in
    // equals.
    return this.content.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("TypeFormFragmentArgs(");
    sb.append("content=");
    sb.append(this.content);
    sb.append(")");
    return sb.toString();
  }
}
