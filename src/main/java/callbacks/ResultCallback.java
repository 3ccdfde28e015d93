/*
 * Turns a Places autocomplete activity result into a fetch-address intent on the store-address
 * view model.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

import io.dorvodex.address.ui.objective.StoreAddressFragment;
import io.dorvodex.address.ui.objective.StoreAddressViewIntent;

/**
 * The store-address screen's activity result (kind 20): the place picked in the Places autocomplete
 * goes to the view model by its id, which fetches its geocoding. A cancelled pick changes nothing.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final StoreAddressFragment fragment;
    public final int kind;

    public ResultCallback(StoreAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // An OK result that carries no intent is ignored as well, as is any code other than OK,
        // such as an autocomplete error.
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            // The place is read back from the result intent; only its id is passed on, and the
            // view model looks up the rest.
            Place place = Autocomplete.getPlaceFromIntent(data);
            fragment.viewModel().handleIntent(new StoreAddressViewIntent.AddressIdIntent.FetchAddressIntent(place.getId()));
        }
    }
}
