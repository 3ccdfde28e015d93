/*
 * A single suspending call that returns the whole cluster list at once.
 */
package app.clusters

import app.cluster.ClusterEntity

/** The clusters of the user, as entities (ClustersRepository). */
interface ClustersRepositoryInterface {
    suspend fun coReturn(): List<ClusterEntity>
}
