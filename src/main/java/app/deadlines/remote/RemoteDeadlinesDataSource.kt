/*
 * Fetches deadlines and activates one by id through DeadlineApi, unwrapping each response so
 * callers get the deadline list or the resulting Objective.
 */
package app.deadlines.remote

import app.deadlines.DeadlinesDataSource
import deadline.Deadline
import io.dorvodex.objective.data.dto.Objective
import objective.api.DeadlineApi

class RemoteDeadlinesDataSource(
    private val api: DeadlineApi,
) : DeadlinesDataSource {

    override suspend fun getDeadlines(): List<Deadline> = api.fetchDeadlines().data

    override suspend fun activateDeadline(id: String): Objective = api.activateDeadline(id).objective
}
