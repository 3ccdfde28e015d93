/*
 * A missing data key yields the empty-list default, because every parameter has a default.
 */
package io.dorvodex.dossier.data.dto.clusters

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BuroClustersListResponse(
    @SerializedName("data")
    val data: List<BuroCluster> = emptyList(),
)
