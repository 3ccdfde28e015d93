/*
 * Implements PreferenceSource over a PreferenceStore that is given at construction and kept in a
 * public field.
 */
package datasource;

import repository.PreferenceSource;
import ui.PreferenceStore;

/** The tutorial flags' preference source: reads and writes them as longs in the given store. */
public class DefaultPreferenceSource implements PreferenceSource {
    public final PreferenceStore store;

    public DefaultPreferenceSource(PreferenceStore store) {
        this.store = store;
    }
}
