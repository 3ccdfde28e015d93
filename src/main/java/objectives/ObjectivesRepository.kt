/*
 * One suspending call that returns the whole objectives entity at once.
 */
package objectives

import app.objective.model.BuroObjectivesEntity

/** The buro objectives list: the user's level and objectives (CallWrapper kind 17 calls load). */
interface ObjectivesRepository {
    suspend fun load(): BuroObjectivesEntity
}
