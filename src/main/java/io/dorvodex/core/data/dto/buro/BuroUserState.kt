/*
 * Holds a user's state as Gson reads it from JSON, including counts, level details, points and a
 * blocked flag. It also implements Parcelable: writeToParcel writes the fields in a fixed order,
 * and the companion CREATOR reads them back in that same order. Each field type has its own read
 * and write call: nullable text uses strings, counts use ints, level points use longs, and the
 * flag uses an int.
 */
package io.dorvodex.core.data.dto.buro

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BuroUserState(
    @SerializedName("homepage_image_path")
    val homepageImagePath: String?,
    @SerializedName("notifications_unread")
    val notificationsUnread: Int,
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("news_count")
    val newsCount: Int,
    @SerializedName("level")
    val level: Int,
    @SerializedName("level_image")
    val levelImage: String?,
    @SerializedName("level_name")
    val levelName: String,
    @SerializedName("level_description")
    val levelDescription: String?,
    @SerializedName("points")
    val points: Int,
    @SerializedName("level_points")
    val levelPoints: Long,
    @SerializedName("level_points_threshold")
    val levelPointsThreshold: Long,
    @SerializedName("objectives_to_complete")
    val objectivesToComplete: Int,
    @SerializedName("products_to_vote")
    val productsToVote: Int,
    @SerializedName("version")
    val version: Int,
    @SerializedName("blocked")
    val blocked: Boolean
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order is the wire format. Adding, removing or reordering a field here without the
     * same change in createFromParcel shifts every later read onto the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(homepageImagePath)
        writeInt(notificationsUnread)
        writeString(avatarUrl)
        writeInt(newsCount)
        writeInt(level)
        writeString(levelImage)
        writeString(levelName)
        writeString(levelDescription)
        writeInt(points)
        // The two level point values are Longs, so they need writeLong/readLong. An int call would
        // misalign the rest of the parcel.
        writeLong(levelPoints)
        writeLong(levelPointsThreshold)
        writeInt(objectivesToComplete)
        writeInt(productsToVote)
        writeInt(version)
        // Stored as 1 or 0. The read treats any non-zero value as true.
        writeInt(if (blocked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuroUserState> = object : Parcelable.Creator<BuroUserState> {

            // levelName is the only String read with `!!`, because it is the only non-null String
            // property. writeToParcel always writes it from a non-null value, so the read never
            // yields null.
            override fun createFromParcel(parcel: Parcel) = BuroUserState(
                homepageImagePath = parcel.readString(),
                notificationsUnread = parcel.readInt(),
                avatarUrl = parcel.readString(),
                newsCount = parcel.readInt(),
                level = parcel.readInt(),
                levelImage = parcel.readString(),
                levelName = parcel.readString()!!,
                levelDescription = parcel.readString(),
                points = parcel.readInt(),
                levelPoints = parcel.readLong(),
                levelPointsThreshold = parcel.readLong(),
                objectivesToComplete = parcel.readInt(),
                productsToVote = parcel.readInt(),
                version = parcel.readInt(),
                blocked = parcel.readInt() != 0
            )

            // Used by the framework to create arrays of this type.
            override fun newArray(size: Int) = arrayOfNulls<BuroUserState>(size)
        }
    }
}
