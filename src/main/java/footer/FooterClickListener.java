/*
 * Opens the full-screen Places autocomplete through the fragment's result launcher, asking for the
 * fields in PlaceFields.placeFields; the chosen place comes back to that launcher's callback.
 */
package footer;

import android.view.View;

import app.places.PlaceFields;

import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import io.dorvodex.address.ui.objective.StoreAddressFragment;

/**
 * The store-address pick button (kind 8, the only kind): opens the Places autocomplete for the
 * place fields the screen needs; the pick comes back through the fragment's result launcher.
 */
public final class FooterClickListener implements View.OnClickListener {
    public final StoreAddressFragment fragment;
    public final int kind;

    public FooterClickListener(StoreAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment is not attached at click
        // time.
        fragment.resultLauncher.launch(new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, PlaceFields.placeFields)
                .build(fragment.requireContext()));
    }
}
