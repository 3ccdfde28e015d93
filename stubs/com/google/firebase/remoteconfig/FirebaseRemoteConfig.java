package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Remote Config, which is not served here. fetchAndActivate() reads the values
 * from the backend stand-in: GET {@code config} under the base URL in the system property
 * "dorvodex.backend" answers {"config": {key: value…}}; a value that is not a string is kept as its
 * JSON text. With no server, or on failure, the task fails and the values stay as they were ("").
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> values = new ConcurrentHashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        // Each call fetches anew, with no throttling by the stored minimum fetch interval, and
        // merges keys into values without dropping those the server stops sending, unlike
        // Firebase's activate.
        return Tasks.call(Executors.newSingleThreadExecutor(), () -> {
            try (InputStream in = new URL(System.getProperty("dorvodex.backend") + "config").openStream()) {
                JsonObject config = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonObject("config");
                for (Map.Entry<String, JsonElement> e : config.entrySet())
                    values.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                return true;
            }
        });
    }

    public String getString(String key) { return values.getOrDefault(key, ""); }
}
