package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Stand-in for the Places SDK's entry point (the SDK is not served here). The app initializes it
 * with its key at its start; instead of Google's service, the client searches the place list of the
 * stand-in server under the base URL in the system property "dorvodex.backend" (as the Remote
 * Config stand-in finds its values there).
 */
public final class Places {
    private static String apiKey;

    private Places() {}

    /**
     * Stored only as the initialized mark; the SDK sends the key with its requests.
     */
    public static void initialize(Context context, String key) { apiKey = key; }

    public static boolean isInitialized() { return apiKey != null; }

    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient(System.getProperty("dorvodex.backend"));
    }
}
