/*
 * Holds all five privacy flags at once, mapped by Gson from the same JSON keys the single-flag
 * PrivacySetting subclasses use, with every flag defaulting to false. equals, hashCode and
 * toString are written by hand, so a new flag must be added to each of them.
 */
package data.buro.android.dto.privacy

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrivacySettings(

    @SerializedName("enable_promotion")
    val isEnablePromotion: Boolean = false,

    @SerializedName("enable_geolocation")
    val isEnableGeolocation: Boolean = false,

    @SerializedName("enable_profile_tracking")
    val isEnableProfileTracking: Boolean = false,

    @SerializedName("enable_push_notification")
    val isEnablePushNotification: Boolean = false,

    @SerializedName("enable_push_promotion")
    val isEnablePushPromotion: Boolean = false

) {
    override fun hashCode(): Int {
        // The flags fold in order as base-31 digits. Only isEnablePromotion true gives 31^4 =
        // 923521, only isEnablePushPromotion true gives 1, and all false gives 0.
        var result = if (isEnablePromotion) 1 else 0
        result = 31 * result + if (isEnableGeolocation) 1 else 0
        result = 31 * result + if (isEnableProfileTracking) 1 else 0
        result = 31 * result + if (isEnablePushNotification) 1 else 0
        result = 31 * result + if (isEnablePushPromotion) 1 else 0
        return result
    }

    override fun toString(): String {
        return "PrivacySettings(isEnablePromotion=$isEnablePromotion, isEnableGeolocation=$isEnableGeolocation, isEnableProfileTracking=$isEnableProfileTracking, isEnablePushNotification=$isEnablePushNotification, isEnablePushPromotion=$isEnablePushPromotion)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacySettings) return false

        other.apply {
            // Inside apply the bare names refer to other, and return false exits equals itself
            // because apply is inline.
            if (this@PrivacySettings.isEnablePromotion != this.isEnablePromotion) return false
            if (this@PrivacySettings.isEnableGeolocation != this.isEnableGeolocation) return false
            if (this@PrivacySettings.isEnableProfileTracking != this.isEnableProfileTracking) return false
            if (this@PrivacySettings.isEnablePushNotification != this.isEnablePushNotification) return false
            if (this@PrivacySettings.isEnablePushPromotion != this.isEnablePushPromotion) return false
        }

        return true
    }
}
