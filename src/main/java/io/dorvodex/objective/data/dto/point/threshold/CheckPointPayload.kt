/*
 * Holds only the objective UUID, which Gson writes as "objective_uuid"; CheckPointRequest nests
 * it.
 */
package io.dorvodex.objective.data.dto.point.threshold

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckPointPayload(
    @SerializedName("objective_uuid") val objectiveUuid: String,
)
