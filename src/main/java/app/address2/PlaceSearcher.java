/*
 * Declares a suspending place lookup: an address string goes in and a list of Place results comes
 * back through the Continuation.
 */
package app.address2;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PlaceSearcher {

    Object searchPlaces(String address, Continuation<? super List<? extends Place>> continuation);
}
