/*
 * Loads bundles and subject properties, then filters the bundles using a demo flag read from the
 * properties.
 */
package app.data.bundle

import app.remote.RemoteCall
import app.entity.BundleEntity
import fetch.ItemsFetcher

class BundleFilter(
    private val bundleRepository: RemoteCall,
    private val subjectRepository: ItemsFetcher
) {

    data class Params(
        val useScenarios: Boolean = false
    )

    suspend fun filterBundles(params: Params): List<BundleEntity> {
        /**
         * If the property fetch fails, the list falls back to empty, which turns demo bundles off;
         * a failing bundle call is not caught.
         */
        val properties = runCatching { subjectRepository.fetch() }
            .getOrDefault(emptyList())

        val bundles = bundleRepository.call()

        /**
         * The flag is on only when the value equals "true" in any letter case; "yes" or "1" leave
         * it off.
         */
        val useDemoBundles = properties.any {
            it.name == "demo_facile_it" && it.value.toBoolean()
        }

        // Bundles with a partner are kept only when the demo property enables the facile.it partner
        return bundles.filter { bundle ->
            bundle.partner?.let { useDemoBundles && bundle.partner == "facile.it" } ?: true
        }
    }
}
