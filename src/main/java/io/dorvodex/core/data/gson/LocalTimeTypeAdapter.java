/*
 * Converts LocalTime values for Gson. It writes hours and minutes only, reads any ISO local time,
 * and maps JSON null to Java null.
 */
package io.dorvodex.core.data.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public final class LocalTimeTypeAdapter extends TypeAdapter<LocalTime> {
    @Override
    public LocalTime read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Apart from JSON null, the input must be a JSON string or number.
        LocalTime parse = LocalTime.parse(jsonReader.nextString());
        return parse;
    }

    @Override
    public void write(JsonWriter out, LocalTime value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Seconds and fractions are dropped on write, so 09:05:30 is written as "09:05" and reads
        // back as 09:05.
        String formatted = value.format(DateTimeFormatter.ofPattern("HH:mm"));
        out.value(formatted);
    }
}
