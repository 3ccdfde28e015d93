/*
 * Tests the JSON formats of the three java.time adapters through one Gson that has them all
 * registered. Dates use ISO form and survive a round trip, and JSON null becomes null. Times are
 * written as hours and minutes only.
 */
package io.dorvodex.core.data.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import org.junit.Test;

/** The wire formats of the DTOs' java.time fields. */
public class DateAdaptersTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter())
            .registerTypeAdapter(LocalTime.class, new LocalTimeTypeAdapter())
            .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeTypeAdapter())
            .create();

    @Test
    public void datesRoundTripInIsoForm() {
        // 29 February 2024 checks that a leap day is both written and read.
        assertEquals("\"2024-02-29\"", gson.toJson(LocalDate.of(2024, 2, 29)));
        assertEquals(LocalDate.of(2024, 2, 29), gson.fromJson("\"2024-02-29\"", LocalDate.class));
        LocalDateTime at = LocalDateTime.of(2024, 2, 29, 13, 5, 7);
        assertEquals(at, gson.fromJson(gson.toJson(at), LocalDateTime.class));
        // A JSON null reads back as a null LocalDate.
        assertNull(gson.fromJson("null", LocalDate.class));
    }

    @Test
    public void timesAreWrittenAsHoursAndMinutes() {
        // The 30 seconds are dropped, so a LocalTime with seconds does not survive a round trip.
        assertEquals("\"09:05\"", gson.toJson(LocalTime.of(9, 5, 30)));
        assertEquals(LocalTime.of(9, 5), gson.fromJson("\"09:05\"", LocalTime.class));
    }
}
