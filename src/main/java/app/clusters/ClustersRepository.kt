/*
 * Fetches clusters from the data source and maps each one to a ClusterEntity. Cancellation passes
 * through unchanged. Any other failure, whether it comes from the fetch or from mapping, is turned
 * into a DataIoException by the error mapper and thrown.
 */
package app.clusters

import app.cluster.ClusterEntity
import app.exception.DataIoException
import app.dossier.buro.BuroClusterRepository as ClustersDataSource
import app.mapping.Mapper
import io.dorvodex.dossier.data.dto.clusters.BuroCluster
import kotlin.coroutines.cancellation.CancellationException

internal class ClustersRepository(
    private val clustersDataSource: ClustersDataSource,
    private val buroClusterToClusterEntityMapper: Mapper<BuroCluster, ClusterEntity>,
    private val repositoryErrorMapper: Mapper<Throwable, DataIoException>,
) : ClustersRepositoryInterface {

    override suspend fun coReturn(): List<ClusterEntity> {
        try {
            // An empty result from the source gives an empty list.
            return clustersDataSource.fetchBuroClusters()
                .map { buroCluster ->
                    buroClusterToClusterEntityMapper.map(buroCluster)
                }
        } catch (throwable: CancellationException) {
            // Rethrowing cancellation unchanged keeps coroutine cancellation propagating instead
            // of reporting it as a data error.
            throw throwable
        } catch (throwable: Throwable) {
            throw repositoryErrorMapper.map(throwable)
        }
    }
}
