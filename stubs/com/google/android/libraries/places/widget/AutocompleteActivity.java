package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Places SDK's autocomplete screen: a search field and the matching places of
 * the stand-in server (PlacesClient); a tapped place is the result, back leaves without one.
 */
public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    public EditText search;
    public ListView results;
    private final List<Place> places = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        search = new EditText(this);
        results = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        results.setAdapter(adapter);
        root.addView(search);
        root.addView(results);
        setContentView(root);
        Handler main = new Handler(Looper.getMainLooper());
        search.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable text) {
                String query = text.toString();
                new Thread(() -> {
                    try {
                        List<Place> found = Places.createClient(AutocompleteActivity.this).findPlaces(query);
                        main.post(() -> {
                            if (!query.equals(search.getText().toString())) return;
                            places.clear();
                            places.addAll(found);
                            adapter.clear();
                            for (Place p : found) adapter.add(p.getAddress());
                        });
                    } catch (Exception e) {
                        // Any failure, even in one keystroke's search, closes the screen with
                        // RESULT_ERROR and no data, whereas the SDK attaches a Status that
                        // Autocomplete.getStatusFromIntent reads.
                        main.post(() -> { setResult(RESULT_ERROR); finish(); });
                    }
                }).start();
            }
        });
        results.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, places.get(position)));
            finish();
        });
    }
}
