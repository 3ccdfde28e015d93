package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Stand-in for the Places SDK's entry point (the SDK is not served here). Instead of Google's
 * service, the client searches the place list of the stand-in server: a test or the start command
 * points it there with {@link #useServer} (the server's base URL and a token it accepts).
 */
public final class Places {
    private static String apiKey;
    static String serverUrl;
    static String token;

    private Places() {}

    public static void initialize(Context context, String key) { apiKey = key; }

    public static boolean isInitialized() { return apiKey != null; }

    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient(serverUrl, token);
    }

    /** Stand-in only: where the place list is served. */
    public static void useServer(String url, String bearerToken) { serverUrl = url; token = bearerToken; }
}
