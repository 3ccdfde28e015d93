/*
 * Pairs the simulation list under "data" with a single simulation read from the "total" key.
 */
package io.dorvodex.dossier.data.dto

import androidx.annotation.Keep
import app.selrovex.model.BuroHourSavingSimulation
import com.google.gson.annotations.SerializedName

@Keep
data class BuroHourSavingSimulationListResponse(
    @field:SerializedName("data")
    val data: List<BuroHourSavingSimulation>,
    @field:SerializedName("total")
    val total: BuroHourSavingSimulation,
)
