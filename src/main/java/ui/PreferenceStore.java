/*
 * Contract for reading and writing long preference values by key.
 */
package ui;

public interface PreferenceStore {

    Long readLong(String key);

    void writeLong(String key, long value);

}
