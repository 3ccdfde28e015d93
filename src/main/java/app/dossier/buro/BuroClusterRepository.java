/*
 * Loads the list of BuroCluster objects as a Kotlin suspend call. Its Java form takes a
 * Continuation and returns either the result or the suspension marker.
 */
package app.dossier.buro;

import io.dorvodex.dossier.data.dto.clusters.BuroCluster;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BuroClusterRepository {
    Object fetchBuroClusters(Continuation<? super List<BuroCluster>> continuation);
}
