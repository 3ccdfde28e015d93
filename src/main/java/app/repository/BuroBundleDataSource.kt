/*
 * Reads bundles from the bundle API, unwrapping the list in the response's data field.
 */
package app.repository

import buro.BuroBundleApi
import io.dorvodex.dossier.data.dto.BuroBundle

/** [BuroRepository] over BundleData; the server has no per-slug endpoint, so a bundle is found in the list. */
class BuroBundleDataSource(private val api: BuroBundleApi) : BuroRepository {
    override suspend fun loadBundles(): List<BuroBundle> = api.getBundlesList().data

    /**
     * Fetches the whole list on every call; the first bundle with a matching slug wins, and no
     * match throws.
     */
    override suspend fun loadBundle(bundleId: String): BuroBundle =
        loadBundles().firstOrNull { it.slug == bundleId } ?: throw NoSuchElementException("bundle $bundleId")
}
