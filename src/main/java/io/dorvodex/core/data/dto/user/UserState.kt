/*
 * Carries a user's counters, feature flags and level progress, decoded from JSON by Gson, and
 * makes them Parcelable so they can travel in Intents or Bundles. writeToParcel writes every field
 * in constructor order, and UserStateCreator reads them back in exactly that order, so both sides
 * must change together. Booleans travel as ints and nullable strings go through writeString and
 * readString.
 */
package io.dorvodex.core.data.dto.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class UserState(
        @JsonFieldName("coupon_count") val couponCount: Int,
        @JsonFieldName("checkin_count") val checkInCount: Int,
        @JsonFieldName("checkin_enabled") val checkInEnabled: Boolean,
        @JsonFieldName("scan_enabled") val scanEnabled: Boolean,
        @JsonFieldName("code_enabled") val codeEnabled: Boolean,
        @JsonFieldName("events_on_map") val eventsOnMap: Int,
        @JsonFieldName("daily_quiz_available") val dailyQuizAvailable: Boolean,
        @JsonFieldName("homepage_image_path") val homepageImagePath: String?,
        @JsonFieldName("notifications_unread") val notificationsUnread: Int,
        @JsonFieldName("avatar_url") val avatarUrl: String?,
        @JsonFieldName("news_count") val newsCount: Int,
        @JsonFieldName("level") val level: Int,
        @JsonFieldName("level_image") val levelImage: String?,
        @JsonFieldName("level_name") val levelName: String,
        @JsonFieldName("level_description") val levelDescription: String?,
        @JsonFieldName("points") val points: Int,
        @JsonFieldName("level_points") val levelPoints: Long,
        @JsonFieldName("level_points_threshold") val levelPointsThreshold: Long,
        @JsonFieldName("objectives_to_complete") val objectivesToComplete: Int,
        @JsonFieldName("products_to_vote") val productsToVote: Int,
        @JsonFieldName("version") val version: Int,
        @JsonFieldName("blocked") val blocked: Boolean
) : Parcelable {


    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is not used. Each boolean becomes 1 or 0, and levelPoints and
     * levelPointsThreshold are the only longs.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(couponCount)
        out.writeInt(checkInCount)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(if (checkInEnabled) 1 else 0)
        out.writeInt(if (scanEnabled) 1 else 0)
        out.writeInt(if (codeEnabled) 1 else 0)
        out.writeInt(eventsOnMap)
        out.writeInt(if (dailyQuizAvailable) 1 else 0)
        // writeString accepts null, so this nullable path round-trips as null.
        out.writeString(homepageImagePath)
        out.writeInt(notificationsUnread)
        out.writeString(avatarUrl)
        out.writeInt(newsCount)
        out.writeInt(level)
        out.writeString(levelImage)
        out.writeString(levelName)
        out.writeString(levelDescription)
        out.writeInt(points)
        // Must be matched by readLong at the same position, or every later field shifts.
        out.writeLong(levelPoints)
        out.writeLong(levelPointsThreshold)
        out.writeInt(objectivesToComplete)
        out.writeInt(productsToVote)
        out.writeInt(version)
        // Last value written; a new field appended here needs a matching read at the end of
        // createFromParcel.
        out.writeInt(if (blocked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserState> = UserStateCreator()
    }

    /**
     * Rebuilds a UserState by reading values in the order writeToParcel wrote them.
     */
    class UserStateCreator : Parcelable.Creator<UserState> {
        override fun createFromParcel(parcel: Parcel): UserState {
            // levelName is the only string asserted with !!, matching its non-null type; the other
            // strings stay nullable.
            return UserState(
                    couponCount = parcel.readInt(),
                    checkInCount = parcel.readInt(),
                    checkInEnabled = parcel.readInt() != 0,
                    scanEnabled = parcel.readInt() != 0,
                    codeEnabled = parcel.readInt() != 0,
                    eventsOnMap = parcel.readInt(),
                    dailyQuizAvailable = parcel.readInt() != 0,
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
        }

        /**
         * Supplies the typed array used when unparceling arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<UserState?> {
            return arrayOfNulls(size)
        }
    }

}
