/*
 * Value object holding image compression settings: a quality number, a size, a type name and an
 * on/off switch. equals compares all four final fields, and hashCode mixes them in the same order,
 * so equal settings hash alike.
 */
package app.documents2;

import helpers.LongHashCombiner;

import helpers.StringHashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class CompressConfigurationEntity {
    public final boolean enableCompressor;
    public final int imageQuality;
    public final long imageSize;
    public final String imageType;

    /**
     * Defaults are quality 100, size -1, type "JPEG" and compression disabled.
     */
    public CompressConfigurationEntity() {
        this(100, -1L, "JPEG", false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompressConfigurationEntity)) {
            return false;
        }
        CompressConfigurationEntity compressConfigurationEntity = (CompressConfigurationEntity) obj;
        if (this.imageQuality != compressConfigurationEntity.imageQuality || this.imageSize != compressConfigurationEntity.imageSize || !Intrinsics.areEqual(this.imageType, compressConfigurationEntity.imageType) || this.enableCompressor != compressConfigurationEntity.enableCompressor) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashing starts from quality times 31, then passes the running value with multiplier 31
        // through the long and string combiners, and finally adds 1 when compression is enabled.
        int result = Integer.hashCode(this.imageQuality) * 31;
        int withSize = LongHashCombiner.combine(this.imageSize, result, 31);
        return StringHashCombiner.combine(this.imageType, withSize, 31) + (this.enableCompressor ? 1 : 0);
    }

    public final String toString() {
        int quality = this.imageQuality;
        long size = this.imageSize;
        String type = this.imageType;
        boolean enabled = this.enableCompressor;
        return "CompressConfigurationEntity(imageQuality=" + quality + ", imageSize=" + size + ", imageType=" + type + ", enableCompressor=" + enabled + ")";
    }

    public CompressConfigurationEntity(int imageQuality, long imageSize, String imageType, boolean enableCompressor) {
        // imageType is the only reference field and must not be null; the check throws before any
        // field is set.
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        this.imageQuality = imageQuality;
        this.imageSize = imageSize;
        this.imageType = imageType;
        this.enableCompressor = enableCompressor;
    }
}
