/*
 * Value holder for a signature file URI string, with equals, hashCode and toString based only on
 * that field, so two instances with the same URI, or both with null, compare equal.
 */
package signature.model;

import kotlin.jvm.internal.Intrinsics;


public final class SignatureEntity {
    public final String fileUri;

    @Override
    public final String toString() {
        return "SignatureEntity(fileUri=" + fileUri + ")";
    }

    public SignatureEntity(String fileUri) {
        this.fileUri = fileUri;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignatureEntity)) {
            return false;
        }
        SignatureEntity other = (SignatureEntity) o;
        // Intrinsics.areEqual treats two nulls as equal and a single null as unequal.
        if (!Intrinsics.areEqual(fileUri, other.fileUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null fileUri hashes as 0, consistent with equals accepting null.
        return fileUri == null ? 0 : fileUri.hashCode();
    }
}
