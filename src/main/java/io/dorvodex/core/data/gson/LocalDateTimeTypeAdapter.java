/*
 * Converts LocalDateTime values to and from ISO strings for Gson, mapping JSON null to Java null
 * in both directions.
 */
package io.dorvodex.core.data.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class LocalDateTimeTypeAdapter extends TypeAdapter<LocalDateTime> {
    @Override
    public LocalDateTime read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            // ISO_DATE_TIME also accepts a trailing offset or zone. LocalDateTime keeps only the
            // local date and time from it.
            return LocalDateTime.parse(jsonReader.nextString(), DateTimeFormatter.ISO_DATE_TIME);
        }
        // The null token must still be consumed, or the reader would stay on it for the next
        // field.
        jsonReader.nextNull();
        return null;
    }

    @Override
    public void write(JsonWriter out, LocalDateTime value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String formatted = value.format(DateTimeFormatter.ISO_DATE_TIME);
        out.value(formatted);
    }
}
