/*
 * Loads bundles from a BuroRepository and maps each BuroBundle to a BundleEntity, either as a list
 * through call or as one bundle by slug through fetch. Both methods follow the same error rule:
 * cancellation is rethrown unchanged, and any other failure is thrown as the mapper's
 * DataIoException.
 */
package app.dossier.repository

import app.mapping.Mapper
import app.exception.DataIoException
import app.remote.RemoteCall
import app.repository.BuroRepository
import app.entity.BundleEntity
import io.dorvodex.dossier.data.dto.BuroBundle
import kotlin.coroutines.cancellation.CancellationException

class DefaultBundleRepository(
    private val bundleDataSource: BuroRepository,
    private val buroBundleToBundleEntityMapper: Mapper<BuroBundle, BundleEntity>,
    private val repositoryErrorMapper: Mapper<Throwable, DataIoException>
) : RemoteCall {

    override suspend fun call(): List<BundleEntity> = try {
        // The list keeps the data source's order, and an empty response gives an empty list.
        bundleDataSource.loadBundles().map { response -> buroBundleToBundleEntityMapper.map(response) }
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: Throwable) {
        throw repositoryErrorMapper.map(throwable)
    }

    override suspend fun fetch(slug: String): BundleEntity = try {
        buroBundleToBundleEntityMapper.map(bundleDataSource.loadBundle(slug))
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: Throwable) {
        throw repositoryErrorMapper.map(throwable)
    }
}
