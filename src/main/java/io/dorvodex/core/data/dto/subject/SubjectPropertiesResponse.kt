/*
 * Wraps the subject_properties JSON array as a list of SubjectProperty entries for Gson.
 */
package io.dorvodex.core.data.dto.subject

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class SubjectPropertiesResponse(
        @JsonFieldName("subject_properties") val subjectProperties: List<SubjectProperty>
)
