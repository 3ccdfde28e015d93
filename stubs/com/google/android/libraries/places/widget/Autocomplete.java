package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

/**
 * Stand-in for the Places SDK's Autocomplete (the SDK is not served here): the intent opens
 * {@link AutocompleteActivity}, which searches the stand-in server's places; the picked place comes
 * back in the result intent.
 */
public final class Autocomplete {
    static final String EXTRA_PLACE = "places.stand-in.place";

    private Autocomplete() {}

    public static Place getPlaceFromIntent(Intent intent) { return intent.getParcelableExtra(EXTRA_PLACE); }

    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;

        /**
         * The field list is ignored, unlike the SDK, which returns only the requested Place
         * fields.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) { this.mode = mode; }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class).putExtra("mode", mode.name());
        }
    }
}
