/*
 * Adapts the objective data source to the notifications source interface. Each override calls one
 * data-source method, maps its inputs or results through the injected mappers, and wraps the call
 * in the same try/catch. CancellationException is rethrown unchanged so coroutine cancellation
 * still propagates. Any other Throwable, including a mapper failure, is converted by
 * repositoryErrorMapper and thrown as a DataIoException.
 */
package app.objective.repository

import store.field.StoreDataField2
import notifications.data.NotificationsRemoteSource
import app.exception.DataIoException
import app.mapping.Mapper
import io.dorvodex.objective.data.dto.Objective
import io.dorvodex.objective.data.dto.store.data.StoreDataField
import request.DocumentUploadRequest
import objective.ObjectiveRepository
import app.objective.model2.ObjectiveEntity
import kotlin.coroutines.cancellation.CancellationException

class DefaultObjectiveRepository(
    private val objectiveDataSource: ObjectiveRepository,
    private val objectiveToObjectiveEntityMapper: Mapper<Objective, ObjectiveEntity>,
    private val storeDataFieldEntityToStoreDataFieldMapper: Mapper<StoreDataField2, StoreDataField>,
    private val repositoryErrorMapper: Mapper<Throwable, DataIoException>,
) : NotificationsRemoteSource {

    override suspend fun fetchNotifications(): List<ObjectiveEntity> {
        try {
            val response = objectiveDataSource.fetchObjectives()
            // Mapping happens inside the try, so an error while converting one objective fails the
            // whole call rather than skipping that item.
            return response.map { objective ->
                objectiveToObjectiveEntityMapper.map(objective)
            }
        } catch (error: CancellationException) {
            // This branch must come before the Throwable one; otherwise cancellation would be
            // turned into a DataIoException.
            throw error
        } catch (error: Throwable) {
            throw repositoryErrorMapper.map(error)
        }
    }

    override suspend fun uploadDocument(notificationId: String, version: String) {
        try {
            // version is passed as the first DocumentPart argument and notificationId as the
            // second.
            val request = DocumentUploadRequest(
                DocumentUploadRequest.DocumentPart(
                    version,
                    notificationId
                )
            )
            return objectiveDataSource.syncObjectives(request)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            throw repositoryErrorMapper.map(error)
        }
    }

    /**
     * The id is passed unchanged to the data source's fetchObjectiveByUuid and the single result is mapped to an entity.
     */
    override suspend fun fetchObjectiveByUuid(id: String): ObjectiveEntity {
        try {
            val response = objectiveDataSource.fetchObjectiveByUuid(id)
            return objectiveToObjectiveEntityMapper.map(response)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            throw repositoryErrorMapper.map(error)
        }
    }

    override suspend fun storeData(notificationId: String, settings: List<StoreDataField2>) {
        try {
            // All settings are converted before the save is attempted, so a mapping failure means
            // the data source is never called.
            val request = storeDataFieldEntityToStoreDataFieldMapper.mapAll(settings)
            return objectiveDataSource.saveObjectiveProgress(notificationId, request)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            throw repositoryErrorMapper.map(error)
        }
    }

}
