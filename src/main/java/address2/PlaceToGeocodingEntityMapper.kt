/*
 * Flattens one Place into a GeocodingEntity. Scalar fields fall back to empty strings or 0.0, and
 * each address part is looked up by its type among the place's components.
 */
package address2

import address3.AddressComponentEntity
import address3.GeocodingEntity
import app.mapping.Mapper
import com.google.android.libraries.places.api.model.Place

/**
 * A place with the fields of app/places/PlaceFields → its geocoding. Components are picked by their
 * Places type; a missing postal code is left blank (the screen then shows its postal-code error).
 */
class PlaceToGeocodingEntityMapper : Mapper<Place, GeocodingEntity> {
    override fun map(input: Place): GeocodingEntity {
        // A place without components gives an empty list, so every lookup below then yields null.
        val components = input.addressComponents?.asList().orEmpty()
        // When several components carry the same type, the first one in the list wins.
        fun find(type: String) = components.firstOrNull { type in it.types }
        fun entity(type: String) = find(type)?.let { AddressComponentEntity(it.shortName, it.name) }
        // The arguments are positional. A place with no latLng lands at latitude 0.0 and longitude
        // 0.0 instead of failing, while a missing street number stays null.
        return GeocodingEntity(
            input.id.orEmpty(), input.address.orEmpty(), find("postal_code")?.name.orEmpty(), find("street_number")?.name,
            input.latLng?.latitude ?: 0.0, input.latLng?.longitude ?: 0.0, entity("route"), entity("locality"),
            entity("administrative_area_level_3"), entity("administrative_area_level_2"), entity("administrative_area_level_1"), entity("country"),
        )
    }

    /**
     * Maps each place in order, giving one entity per place.
     */
    override fun mapAll(list: List<Place>): List<GeocodingEntity> = list.map(::map)
}
