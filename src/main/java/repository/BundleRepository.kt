/*
 * One suspending prepare call by dossier uuid, with a remote implementation over DossierApi.
 */
package repository

import dossier.api.DossierApi

/** Prepares a dossier on the server before its objectives open (RepositoryUseCase's repository). */
interface BundleRepository {
    suspend fun prepare(uuid: String)

    /** Over POST direct/buro/dossiers/{dossier_id}/prepare/. */
    class Remote(private val api: DossierApi) : BundleRepository {
        // The API's result is not kept; a failure reaches the caller as the call's exception.
        override suspend fun prepare(uuid: String) { api.prepareDossier(uuid) }
    }
}
