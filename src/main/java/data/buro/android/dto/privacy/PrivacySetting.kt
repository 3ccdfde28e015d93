/*
 * Models a single privacy flag as one of five sealed subclasses. Each carries one boolean under
 * its own JSON key, so an update names exactly which setting changes.
 */
package data.buro.android.dto.privacy

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
sealed class PrivacySetting {

    @Keep
    data class Promotion(

        @SerializedName("enable_promotion")
        val enabled: Boolean,

    ) : PrivacySetting() {
        /**
         * Every subclass hashes to 1 or 0, so Promotion(true) and Geolocation(true) share a hash.
         * The generated data-class equals still separates them because it checks the class before
         * comparing the value.
         */
        override fun hashCode(): Int = if (enabled) 1 else 0
    }

    @Keep
    data class Geolocation(

        @SerializedName("enable_geolocation")
        val enabled: Boolean,

    ) : PrivacySetting() {
        override fun hashCode(): Int = if (enabled) 1 else 0
    }

    @Keep
    data class ProfileTracking(

        @SerializedName("enable_profile_tracking")
        val enabled: Boolean,

    ) : PrivacySetting() {
        override fun hashCode(): Int = if (enabled) 1 else 0
    }

    @Keep
    data class PushNotification(

        @SerializedName("enable_push_notification")
        val enabled: Boolean,

    ) : PrivacySetting() {
        override fun hashCode(): Int = if (enabled) 1 else 0
    }

    @Keep
    data class PushPromotion(

        @SerializedName("enable_push_promotion")
        val enabled: Boolean,

    ) : PrivacySetting() {
        override fun hashCode(): Int = if (enabled) 1 else 0
    }

}
