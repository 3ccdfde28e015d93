/*
 * Maps each ObjectiveRepository call onto one SelbeLix call. It unwraps response envelopes to
 * return bare objectives and wraps progress data into a store-data request. Exceptions thrown by
 * the API reach the caller unchanged.
 */
package objective.datasource

import api.SelbeLix
import io.dorvodex.objective.data.dto.Objective
import io.dorvodex.objective.data.dto.store.data.StoreDataField
import io.dorvodex.objective.data.dto.store.data.StoreDataRequest
import io.dorvodex.objective.data.dto.store.data.StoreDataRequestPayload
import objective.ObjectiveRepository
import request.DocumentUploadRequest

/**
 * Implements ObjectiveRepository by delegating each call to SelbeLix; it keeps no cache or
 * state, so every call reaches the API.
 */
class DefaultObjectiveDataSource(private val api: SelbeLix) : ObjectiveRepository {

    override suspend fun fetchObjectives(): List<Objective> {
        // Only the objectives field of the response is returned; everything else in the response
        // is dropped.
        return api.fetchObjectives().objectives
    }

    override suspend fun saveObjectiveProgress(documentName: String, objectives: List<StoreDataField>) {
        // The document name and fields are nested in a payload inside the request, and the
        // response of storeData is discarded.
        val request = StoreDataRequest(
            StoreDataRequestPayload(
                documentName,
                objectives)
        )
        api.storeData(request)
    }

    override suspend fun fetchObjectiveByUuid(uuid: String): Objective {
        // The objective is taken out of the response wrapper, so a missing UUID surfaces however
        // the API or its response type reports it.
        return api.fetchObjectiveByUuid(uuid).objective
    }

    override suspend fun syncObjectives(request: DocumentUploadRequest) {
        api.syncObjectives(request)
    }

}
