/*
 * Returns whatever GsonFactory.createGson() gives, on each call; nothing here caches it.
 */
package json;

import com.google.gson.Gson;

/**
 * The JSON side of the app: one Gson, with the java.time adapters of {@link GsonFactory}, shared by
 * Retrofit and the Remote Config reader.
 */
public final class AnalyticsModule {
    public Gson gson() {
        return GsonFactory.createGson();
    }
}
