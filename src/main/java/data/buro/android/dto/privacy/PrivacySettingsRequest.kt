/*
 * Wraps a PrivacySettingsRequestPayload under the JSON key payload. equals and hashCode depend
 * only on that payload, so two requests are equal exactly when their payloads are.
 */
package data.buro.android.dto.privacy

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrivacySettingsRequest(

    @SerializedName("payload")
    val payload: PrivacySettingsRequestPayload,

    ) {
    override fun hashCode(): Int {
        var result = payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrivacySettingsRequest(payload=$payload)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PrivacySettingsRequest) return false

        other.apply {
            if (this@PrivacySettingsRequest.payload != payload) return false
        }

        return true
    }
}
