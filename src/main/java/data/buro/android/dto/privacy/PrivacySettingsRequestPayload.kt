/*
 * Wraps a PrivacySettings value under the privacy_settings JSON key for Gson.
 */
package data.buro.android.dto.privacy

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class PrivacySettingsRequestPayload(
    @JsonFieldName("privacy_settings")
    val privacySettings: PrivacySettings,
)
