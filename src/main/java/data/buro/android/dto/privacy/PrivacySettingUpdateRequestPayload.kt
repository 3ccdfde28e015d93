/*
 * Carries one PrivacySetting under the key privacy_settings, forming the middle layer between the
 * request wrapper and the chosen flag.
 */
package data.buro.android.dto.privacy

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrivacySettingUpdateRequestPayload(

    @SerializedName("privacy_settings")
    val privacySetting: PrivacySetting,

    ) {
    override fun hashCode(): Int {
        // Delegates to the setting's hash, which is only ever 1 or 0, so collisions across setting
        // types are common and equals makes the final decision.
        var result = privacySetting.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrivacySettingUpdateRequestPayload(privacySetting=$privacySetting)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacySettingUpdateRequestPayload) return false

        other.apply {
            if (this@PrivacySettingUpdateRequestPayload.privacySetting != privacySetting) return false
        }

        return true
    }
}
