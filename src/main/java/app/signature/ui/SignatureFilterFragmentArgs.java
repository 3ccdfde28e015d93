/*
 * Navigation argument holder for one required, non-null content value. It is read from a Bundle
 * under the key content, and equality, hashing and text output use that value alone.
 */
package app.signature.ui;

import android.os.Bundle;
import android.os.Parcelable;

import io.dorvodex.app.ui.signature.filter.model.SignatureFilterContent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureFilterFragmentArgs implements androidx.navigation.NavArgs {

    public final SignatureFilterContent content;

    public SignatureFilterFragmentArgs(SignatureFilterContent signatureFilterContent) {
        this.content = signatureFilterContent;
    }

    public static final SignatureFilterFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Lets a parcelled content object be unmarshalled with the app's classes.
        bundle.setClassLoader(SignatureFilterFragmentArgs.class.getClassLoader());
        // A missing key, an unsupported type and a null value each raise a distinct exception,
        // checked in that order.
        if (!bundle.containsKey("content")) {
            throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
        }
        // A reflection check on the declared type, so it fails the same way for every bundle when
        // the type is neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(SignatureFilterContent.class) && !Serializable.class.isAssignableFrom(SignatureFilterContent.class)) {
            throw new UnsupportedOperationException(SignatureFilterContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A stored value of another type throws ClassCastException at this cast.
        SignatureFilterContent signatureFilterContent = (SignatureFilterContent) bundle.get("content");
        if (signatureFilterContent != null) {
            return new SignatureFilterFragmentArgs(signatureFilterContent);
        }
        throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignatureFilterFragmentArgs)) {
            return false;
        }
        SignatureFilterFragmentArgs signatureFilterFragmentArgs = (SignatureFilterFragmentArgs) obj;
        // areEqual is null-safe, so two holders compare by content even if it is null.
        if (!Intrinsics.areEqual(this.content, signatureFilterFragmentArgs.content)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.content.hashCode();
    }

    public final String toString() {
        return "SignatureFilterFragmentArgs(content=" + this.content + ")";
    }
}
