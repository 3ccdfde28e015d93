/*
 * Converts LocalDate values to and from ISO calendar-date strings for Gson, mapping JSON null to
 * Java null in both directions.
 */
package io.dorvodex.core.data.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {
    @Override
    public LocalDate read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            // parse without a formatter uses ISO_LOCAL_DATE, the same format write uses, so
            // written values read back unchanged.
            return LocalDate.parse(jsonReader.nextString());
        }
        // Consumes the null token so the reader moves past it.
        jsonReader.nextNull();
        return null;
    }

    @Override
    public void write(JsonWriter out, LocalDate value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String formatted = value.format(DateTimeFormatter.ISO_LOCAL_DATE);
        out.value(formatted);
    }
}
