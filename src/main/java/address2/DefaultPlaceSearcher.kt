/*
 * Moves Places client searches onto the IO dispatcher, so callers on the main thread only suspend
 * while a search runs.
 */
package address2

import app.address2.PlaceSearcher
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Searches places through the Places client, off the main thread. */
class DefaultPlaceSearcher(private val placesClient: PlacesClient) : PlaceSearcher {
    /**
     * The caller suspends until the client call returns, then resumes on its own dispatcher with
     * the client's list.
     */
    override suspend fun searchPlaces(address: String): List<Place> = withContext(Dispatchers.IO) { placesClient.findPlaces(address) }
}
