/*
 * Value record tying an identifier and a user identifier to a tracked LocalDate.
 */
package data.buro.android.db.room.entity

import androidx.annotation.Keep
import java.time.LocalDate

@Keep
data class TrackedExpiredDocument(
    val identifier: String = "",
    val userIdentifier: String,
    val trackedDate: LocalDate,
)
