/*
 * Fetches the objectives from the API and maps the response to an entity. Any failure, including
 * one inside the mappers, leaves through the error mapper.
 */
package objectives

import app.exception.DataIoException
import app.mapping.Mapper
import app.objective.model.BuroObjectivesEntity
import io.dorvodex.objective.data.buro.dto.BuroObjectivesResponse
import selbelix.ObjectivesApi
import kotlin.coroutines.cancellation.CancellationException

/** Loads the buro objectives through ObjectivesApi; failures leave as the mapped DataIoException. */
class DefaultObjectivesRepository(
    private val api: ObjectivesApi,
    private val objectivesResponseMapper: Mapper<BuroObjectivesResponse, BuroObjectivesEntity>,
    private val repositoryErrorMapper: Mapper<Throwable, DataIoException>,
) : ObjectivesRepository {

    override suspend fun load(): BuroObjectivesEntity = try {
        objectivesResponseMapper.map(api.getObjectives())
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: Throwable) {
        // Also covers failures of the response mapper, since map runs inside the try.
        throw repositoryErrorMapper.map(throwable)
    }
}
