/*
 * Maps the privacy_settings JSON array to a list of Privacy, left null when the key is missing.
 */
package data.buro.android.dto.privacy

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class PrivacySettingsResponse(
    @JsonFieldName("privacy_settings")
    val privacySettings: List<Privacy>? = null,
)
