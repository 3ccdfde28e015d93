package app.selrovex.model

import androidx.annotation.Keep

/** One row of BuroHourSavingSimulationListResponse; nothing in the app reads its fields. */
@Keep
class BuroHourSavingSimulation
