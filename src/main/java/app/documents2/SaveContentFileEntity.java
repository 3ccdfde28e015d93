/*
 * Pairs a content URI with its MIME type; the URI may be null while the type is required, and
 * equals compares both fields null-safely.
 */
package app.documents2;

import kotlin.jvm.internal.Intrinsics;

public final class SaveContentFileEntity {
    public final String fileUri;
    public final MimeType2 mimeType;

    public SaveContentFileEntity(String fileUri, MimeType2 mimeType) {
        // Only mimeType is checked; a null fileUri is stored as given.
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.fileUri = fileUri;
        this.mimeType = mimeType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveContentFileEntity)) {
            return false;
        }
        SaveContentFileEntity saveContentFileEntity = (SaveContentFileEntity) obj;
        // mimeType is compared by identity, which works because enum constants are singletons.
        if (!Intrinsics.areEqual(this.fileUri, saveContentFileEntity.fileUri) || this.mimeType != saveContentFileEntity.mimeType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null fileUri hashes as 0, since the constructor and equals
        // accept it.
        return this.mimeType.hashCode() + ((this.fileUri == null ? 0 : this.fileUri.hashCode()) * 31);
    }

    public final String toString() {
        return "SaveContentFileEntity(fileUri=" + this.fileUri + ", mimeType=" + this.mimeType + ")";
    }
}
