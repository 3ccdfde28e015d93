/*
 * Reads the deadlines and activates one by its string id; both calls suspend.
 */
package repositories

import app.deadline.model.DeadlineEntity
import app.objective.model2.ObjectiveEntity

/** The user's deadlines as entities; activating one answers the objective it opens. */
interface DeadlinesRepository {
    suspend fun getDeadlines(): List<DeadlineEntity>

    suspend fun activateDeadline(id: String): ObjectiveEntity
}
