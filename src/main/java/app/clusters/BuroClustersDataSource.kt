/*
 * Answers the repository with one API call per request; nothing is cached between calls.
 */
package app.clusters

import app.clusters.api.BuroClustersApi
import app.dossier.buro.BuroClusterRepository
import io.dorvodex.dossier.data.dto.clusters.BuroCluster

/** [BuroClusterRepository] over direct/buro/clusters/, all categories (no category_slug). */
class BuroClustersDataSource(private val api: BuroClustersApi) : BuroClusterRepository {
    /**
     * Only the response's data list is returned, and a failed call throws straight to the caller.
     */
    override suspend fun fetchBuroClusters(): List<BuroCluster> = api.getClusters(null).data
}
