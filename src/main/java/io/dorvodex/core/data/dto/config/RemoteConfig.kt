/*
 * Holds remote app settings that Gson decodes from snake_case JSON: latest and mandatory version
 * codes, a maintenance flag and a chat URL.
 */
package io.dorvodex.core.data.dto.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class RemoteConfig(
        @JsonFieldName("latest_version_code") val latestVersionCode: Int,
        @JsonFieldName("latest_mandatory_version_code") val latestMandatoryVersionCode: Int,
        @JsonFieldName("maintenance") val maintenance: Boolean,
        @JsonFieldName("chat_url") val chatUrl: String
)
