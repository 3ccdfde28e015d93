/*
 * Pairs a compression configuration with up to three image files: an original, a cropped one and a
 * transformed one. Only the configuration is required, and any file may be null. equals and
 * hashCode walk the four fields in the same order. A null file equals only another null and hashes
 * as 0.
 */
package app.documents2;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CompressFileResultEntity {
    public final CompressConfigurationEntity configuration;
    public final File croppedImageFile;
    public final File originalImageFile;
    public final File transformedImageFile;

    public CompressFileResultEntity(CompressConfigurationEntity configuration, File originalImageFile, File croppedImageFile, File transformedImageFile) {
        // Only configuration is checked; the file arguments are stored as given, null included.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
        this.originalImageFile = originalImageFile;
        this.croppedImageFile = croppedImageFile;
        this.transformedImageFile = transformedImageFile;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompressFileResultEntity)) {
            return false;
        }
        CompressFileResultEntity compressFileResultEntity = (CompressFileResultEntity) obj;
        // Configuration equality is delegated to CompressConfigurationEntity.equals, so all four
        // settings must match.
        if (!Intrinsics.areEqual(this.configuration, compressFileResultEntity.configuration)) {
            return false;
        }
        File otherOriginal = compressFileResultEntity.originalImageFile;
        File original = this.originalImageFile;
        // Each file pair matches when both are null or when File.equals holds, which compares
        // pathnames rather than file contents.
        if (original == null) {
            if (otherOriginal != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(original, otherOriginal)) {
            return false;
        }
        File otherCropped = compressFileResultEntity.croppedImageFile;
        File cropped = this.croppedImageFile;
        if (cropped == null) {
            if (otherCropped != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(cropped, otherCropped)) {
            return false;
        }
        File otherTransformed = compressFileResultEntity.transformedImageFile;
        File transformed = this.transformedImageFile;
        if (transformed == null) {
            if (otherTransformed != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(transformed, otherTransformed)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier chain over configuration, original, cropped and transformed, in
        // that order, where a null file adds 0. Example: with all three files null the result is
        // configuration.hashCode() times 31 cubed (29791), with int overflow.
        int configurationHash = this.configuration.hashCode() * 31;
        File original = this.originalImageFile;
        int transformedHash = 0;
        int originalHash = (configurationHash + (original == null ? 0 : original.hashCode())) * 31;
        File cropped = this.croppedImageFile;
        int croppedHash = (originalHash + (cropped == null ? 0 : cropped.hashCode())) * 31;
        File transformed = this.transformedImageFile;
        if (transformed != null) {
            transformedHash = transformed.hashCode();
        }
        return croppedHash + transformedHash;
    }

    public final String toString() {
        return "CompressFileResultEntity(configuration=" + this.configuration + ", originalImageFile=" + this.originalImageFile + ", croppedImageFile=" + this.croppedImageFile + ", transformedImageFile=" + this.transformedImageFile + ")";
    }
}
