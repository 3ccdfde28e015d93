/*
 * Searches places for a text input and maps each result to a GeocodingEntity, keeping the order of
 * the source list.
 */
package address2

import app.address2.PlaceSearcher
import app.exception.DataIoException
import app.mapping.Mapper
import app.repository.PlaceRepository
import com.google.android.libraries.places.api.model.Place
import address3.GeocodingEntity
import kotlin.coroutines.cancellation.CancellationException

class PlacesRepositoryImpl(
  private val placesDataSource: PlaceSearcher,
  private val placeToGeocodingEntityMapper: Mapper<Place, GeocodingEntity>,
  private val repositoryErrorMapper: Mapper<Throwable, DataIoException>,
) : PlaceRepository {
  override suspend fun searchPlaces(input: String): List<GeocodingEntity> {
    return try {
      placesDataSource.searchPlaces(input).map(placeToGeocodingEntityMapper::map)
    } catch (e: CancellationException) {
      // Rethrown before the Throwable branch so cancellation keeps propagating instead of becoming
      // a DataIoException; other failures, including ones thrown by the mapper, go through the
      // error mapper.
      throw e
    } catch (e: Throwable) {
      throw repositoryErrorMapper.map(e)
    }
  }
}
