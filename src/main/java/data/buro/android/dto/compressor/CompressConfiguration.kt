/*
 * Holds image compression options and passes them between Android components as a Parcelable. The
 * parcel writer and CREATOR read and write the four fields positionally in one fixed order.
 * equals, hashCode and toString cover the same four fields, so a new field must be added in all
 * five places.
 */
package data.buro.android.dto.compressor

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CompressConfiguration(
    val imageQuality: Int = DEFAULT_IMAGE_QUALITY,
    val imageSize: Long = -1L,
    val imageType: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    val enableCompressor: Boolean = false
) : Parcelable {
    companion object {

        /**
         * These are the bounds for imageQuality, and the default below sits at the upper bound.
         */
        const val MIN_IMAGE_QUALITY = 1
        const val MAX_IMAGE_QUALITY = 100

        const val DEFAULT_IMAGE_QUALITY = 100

        @JvmField
        val CREATOR: Parcelable.Creator<CompressConfiguration> =
            object : Parcelable.Creator<CompressConfiguration> {
                // Reads in write order: an Int, a Long, the enum name, then an Int flag where any
                // nonzero value means true. valueOf throws if the name is null or matches no
                // CompressFormat constant.
                override fun createFromParcel(parcel: Parcel): CompressConfiguration =
                    CompressConfiguration(
                        imageQuality = parcel.readInt(),
                        imageSize = parcel.readLong(),
                        imageType = Bitmap.CompressFormat.valueOf(parcel.readString()!!),
                        enableCompressor = parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<CompressConfiguration?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(imageQuality)
        writeLong(imageSize)
        writeString(imageType.name)
        // The Boolean is stored as 1 or 0 because the reader turns it back into a Boolean with !=
        // 0.
        writeInt(if (enableCompressor) 1 else 0)
    }

    override fun describeContents(): Int = 0

    override fun hashCode(): Int {
        var result = imageQuality
        // With the defaults of quality 100 and size -1, the partial hash here is 31 * 100 + 0 =
        // 3100, since Long.hashCode of -1 is 0.
        result = 31 * result + imageSize.hashCode()
        result = 31 * result + imageType.hashCode()
        result = 31 * result + if (enableCompressor) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompressConfiguration) return false

        other.apply {
            if (this@CompressConfiguration.imageQuality != imageQuality) return false
            if (this@CompressConfiguration.imageSize != imageSize) return false
            if (this@CompressConfiguration.imageType != imageType) return false
            if (this@CompressConfiguration.enableCompressor != enableCompressor) return false
        }

        return true
    }

    override fun toString(): String {
        return "CompressConfiguration(imageQuality=$imageQuality, imageSize=$imageSize, imageType=$imageType, enableCompressor=$enableCompressor)"
    }
}
