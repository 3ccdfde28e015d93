package data.buro.android.dto.privacy

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class PrivacySettingsRequestPayload(
    @JsonFieldName("privacy_settings")
    val privacySettings: PrivacySettings,
)
