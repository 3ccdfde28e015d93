package io.dorvodex.dossier.data.dto

import androidx.annotation.Keep
import app.selrovex.model.BuroHourSavingSimulation
import za.b_2

/**
 * Holds the per-item rows plus a separate "total" row of the same type.
 */
@Keep
data class BuroHourSavingSimulationListResponse(
    @field:b_2("data")
    val data: List<BuroHourSavingSimulation>,
    @field:b_2("total")
    val total: BuroHourSavingSimulation,
)
