package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Places SDK's client. The SDK's autocomplete + fetchPlace are folded into one
 * blocking {@link #findPlaces}: GET {server}places?query=… on the stand-in server, which answers
 * {"places":[{id, address, components:[{name, short_name, types}], lat, lng}]} for the places whose
 * id or address contains the query. Like Google's service, it is reached with the app's key, not
 * the user's token.
 */
public final class PlacesClient {
    private final String serverUrl;

    /**
     * The SDK's PlacesClient is an interface obtained from Places.createClient; here it is a class
     * built from a server base URL, to which the query path is appended directly.
     */
    public PlacesClient(String serverUrl) { this.serverUrl = serverUrl; }

    public List<Place> findPlaces(String query) throws IOException {
        // A missing server throws here at once, where the SDK reports failures through the
        // returned Task.
        if (serverUrl == null) throw new IOException("no place source set (dorvodex.backend)");
        HttpURLConnection c = (HttpURLConnection) new URL(serverUrl + "places?query=" + URLEncoder.encode(query, StandardCharsets.UTF_8)).openConnection();
        if (c.getResponseCode() != 200) throw new IOException("places: HTTP " + c.getResponseCode());
        List<Place> places = new ArrayList<>();
        try (InputStreamReader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("places")) {
                JsonObject p = e.getAsJsonObject();
                List<AddressComponent> components = new ArrayList<>();
                if (p.has("components")) for (JsonElement ce : p.getAsJsonArray("components")) {
                    JsonObject co = ce.getAsJsonObject();
                    List<String> types = new ArrayList<>();
                    for (JsonElement t : co.getAsJsonArray("types")) types.add(t.getAsString());
                    components.add(new AddressComponent(co.get("name").getAsString(), co.has("short_name") ? co.get("short_name").getAsString() : null, types));
                }
                places.add(new Place(p.get("id").getAsString(), p.get("address").getAsString(), new AddressComponents(components),
                        p.has("lat") ? new LatLng(p.get("lat").getAsDouble(), p.get("lng").getAsDouble()) : null));
            }
        }
        return places;
    }
}
