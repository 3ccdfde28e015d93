/*
 * One suspending search turns an input text into a list of geocoding entities.
 */
package app.repository

import address3.GeocodingEntity

/** Finds places for a text or place id, with their geocoding (address2/PlacesRepositoryImpl). */
interface PlaceRepository {
    suspend fun searchPlaces(input: String): List<GeocodingEntity>
}
