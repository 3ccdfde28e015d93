/*
 * Builds a new Gson on each get call, because get delegates to createGson, which callers can also
 * use without a Provider. Only LocalDate, LocalTime and LocalDateTime get custom adapters; all
 * other types use Gson's defaults.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.dorvodex.core.data.gson.LocalDateTimeTypeAdapter;
import io.dorvodex.core.data.gson.LocalDateTypeAdapter;
import io.dorvodex.core.data.gson.LocalTimeTypeAdapter;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import javax.inject.Provider;

/**
 * Provides the Gson instance with the java.time type adapters registered.
 */
public final class GsonFactory implements Provider<Gson> {
    public Gson get() { return createGson(); }

    public static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();

        // java.time adapters
        builder.registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter());
        // registerTypeAdapter binds each adapter only to that exact class.
        builder.registerTypeAdapter(LocalTime.class, new LocalTimeTypeAdapter());
        builder.registerTypeAdapter(LocalDateTime.class, new LocalDateTimeTypeAdapter());

        // Each call returns a separate instance, so adapters are not shared between returned Gson
        // objects.
        return builder.create();
    }
}
