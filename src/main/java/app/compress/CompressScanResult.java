/*
 * Immutable value holder pairing a compression configuration with up to three image files
 * (original, cropped and transformed), with equality, hashing and a string form over all four
 * fields. Only the configuration is required; any of the files may be null.
 */
package app.compress;

import data.buro.android.dto.compressor.CompressConfiguration;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CompressScanResult {

    public final CompressConfiguration configuration;
    public final File originalImageFile;
    public final File croppedImageFile;
    public final File transformedImageFile;

    public CompressScanResult(
            CompressConfiguration configuration,
            File originalImageFile,
            File croppedImageFile,
            File transformedImageFile
    ) {
        // Throws at construction if the configuration is null; the file arguments are not checked,
        // so hashCode and equals must handle null files.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
        this.originalImageFile = originalImageFile;
        this.croppedImageFile = croppedImageFile;
        this.transformedImageFile = transformedImageFile;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompressScanResult)) {
            return false;
        } else {
            CompressScanResult result = (CompressScanResult) other;
            // Intrinsics.areEqual compares null-safely, so two results whose matching file fields
            // are both null count as equal.
            if (!Intrinsics.areEqual(this.configuration, result.configuration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.originalImageFile, result.originalImageFile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.croppedImageFile, result.croppedImageFile)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.transformedImageFile, result.transformedImageFile);
            }
        }
    }

    public int hashCode() {
        // The configuration is read without a null check because the constructor rejects null. The
        // fields combine as ((c*31 + o)*31 + cr)*31 + t, with a null file counting as 0; for
        // example c=1 and all files null gives (31*31)*31 = 29791.
        int hash = this.configuration.hashCode();
        int part = this.originalImageFile == null ? 0 : this.originalImageFile.hashCode();
        hash = (hash * 31 + part) * 31;
        part = this.croppedImageFile == null ? 0 : this.croppedImageFile.hashCode();
        hash = (hash + part) * 31;
        part = this.transformedImageFile == null ? 0 : this.transformedImageFile.hashCode();
        return hash + part;
    }

    @Override
    public String toString() {
        return "CompressScanResult(configuration=" + this.configuration + ", originalImageFile=" + this.originalImageFile + ", croppedImageFile=" + this.croppedImageFile + ", transformedImageFile=" + this.transformedImageFile + ")";
    }
}
