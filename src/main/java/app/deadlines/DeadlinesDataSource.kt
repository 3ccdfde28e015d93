/*
 * Two suspending server calls: list the deadlines, and activate one by its id string.
 */
package app.deadlines

import deadline.Deadline
import io.dorvodex.objective.data.dto.Objective

/** The user's deadlines on the server; activating one answers the objective it opens. */
interface DeadlinesDataSource {
    suspend fun getDeadlines(): List<Deadline>

    suspend fun activateDeadline(id: String): Objective
}
