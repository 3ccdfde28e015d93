/*
 * A fixed list of Places fields (ID, address, address components and location) shared as a single
 * static constant.
 */
package app.places;

import kotlin.collections.ArraysKt;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public final class PlaceFields {

    public static final List<Place.Field> placeFields;

    static {
        placeFields = ArraysKt.asList(new Place.Field[]{Place.Field.ID, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG});
    }

}
