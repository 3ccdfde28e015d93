/*
 * Wraps a PrivacySettingUpdateRequestPayload under the JSON key payload, forming the outer layer
 * of a single-setting update body.
 */
package data.buro.android.dto.privacy

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrivacySettingUpdateRequest(

    @SerializedName("payload")
    val payload: PrivacySettingUpdateRequestPayload,

    ) {
    override fun hashCode(): Int {
        // Hash and equality rest entirely on the payload, so two requests match exactly when their
        // payloads do.
        var result = payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrivacySettingUpdateRequest(payload=$payload)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PrivacySettingUpdateRequest) return false

        other.apply {
            if (this@PrivacySettingUpdateRequest.payload != payload) return false
        }

        return true
    }
}
