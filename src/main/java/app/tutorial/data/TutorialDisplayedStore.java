/*
 * Gives the tutorial-shown flags their own store type for injection; all reading and writing comes
 * from DefaultPreferenceSource.
 */
package app.tutorial.data;

import datasource.DefaultPreferenceSource;
import ui.PreferenceStore;

/** The tutorial flags' store, as ViewModelFactory names it: the preference source over the app's long preferences. */
public final class TutorialDisplayedStore extends DefaultPreferenceSource {
    public TutorialDisplayedStore(PreferenceStore store) { super(store); }
}
