/*
 * Loads deadlines and activates one through the data source, mapping the results to entities.
 * Every failure except coroutine cancellation is turned into the DataIoException that the error
 * mapper builds.
 */
package deadlines

import app.deadline.model.DeadlineEntity
import app.deadlines.DeadlinesDataSource
import app.exception.DataIoException
import app.mapping.Mapper
import app.objective.model2.ObjectiveEntity
import deadline.Deadline
import io.dorvodex.objective.data.dto.Objective
import repositories.DeadlinesRepository
import kotlin.coroutines.cancellation.CancellationException

/** Deadlines from the data source mapped to entities; any failure leaves as the mapped DataIoException. */
class DefaultDeadlinesRepository(
    private val deadlinesDataSource: DeadlinesDataSource,
    private val deadlineToDeadlineEntityMapper: Mapper<Deadline, DeadlineEntity>,
    private val objectiveToObjectiveEntityMapper: Mapper<Objective, ObjectiveEntity>,
    private val repositoryErrorMapper: Mapper<Throwable, DataIoException>,
) : DeadlinesRepository {
    override suspend fun getDeadlines(): List<DeadlineEntity> = try {
        deadlineToDeadlineEntityMapper.mapAll(deadlinesDataSource.getDeadlines())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Mapper failures land here too, since the mapping calls run inside the try.
        throw repositoryErrorMapper.map(e)
    }

    override suspend fun activateDeadline(id: String): ObjectiveEntity = try {
        objectiveToObjectiveEntityMapper.map(deadlinesDataSource.activateDeadline(id))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        throw repositoryErrorMapper.map(e)
    }
}
