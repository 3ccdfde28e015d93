package io.dorvodex.core.data.dto.buro

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import za.b_2

@Keep
data class BuroUserState(
    @b_2("homepage_image_path")
    val homepageImagePath: String?,
    @b_2("notifications_unread")
    val notificationsUnread: Int,
    @b_2("avatar_url")
    val avatarUrl: String?,
    @b_2("news_count")
    val newsCount: Int,
    @b_2("level")
    val level: Int,
    @b_2("level_image")
    val levelImage: String?,
    @b_2("level_name")
    val levelName: String,
    @b_2("level_description")
    val levelDescription: String?,
    @b_2("points")
    val points: Int,
    @b_2("level_points")
    val levelPoints: Long,
    @b_2("level_points_threshold")
    val levelPointsThreshold: Long,
    @b_2("objectives_to_complete")
    val objectivesToComplete: Int,
    @b_2("products_to_vote")
    val productsToVote: Int,
    @b_2("version")
    val version: Int,
    @b_2("blocked")
    val blocked: Boolean
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Parcel layout is positional: fifteen fields in declaration order, ints and longs matching
     * their declared types, and createFromParcel must mirror it exactly.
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
        // levelPoints and levelPointsThreshold are Long, so they use writeLong; writing them with
        // writeInt would shift every later read.
        writeLong(levelPoints)
        writeLong(levelPointsThreshold)
        writeInt(objectivesToComplete)
        writeInt(productsToVote)
        writeInt(version)
        // blocked travels as 1 or 0 and is read back as true for any non-zero int.
        writeInt(if (blocked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuroUserState> = object : Parcelable.Creator<BuroUserState> {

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

            override fun newArray(size: Int) = arrayOfNulls<BuroUserState>(size)
        }
    }
}
